/*
 * Runs a quick bank-card payment screen. onCreate reads order and user data from stored
 * preferences and starts async requests for a keyboard key and the card list. The list callback
 * picks a card for queryPayCardBin, whose response sets tractId, cardType and the flag string that
 * shows or hides the SMS, CVN2 and expiry inputs. A shared TextWatcher enables the pay button once
 * each required input is long enough. btnOnClick then builds the payment from values those earlier
 * responses filled in. A popup list lets the user switch cards, which reruns the card-bin query.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;
import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.entity.CardInfos;
import com.privodex.request.GetCardListRequest;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.privodex.request.QueryPayCardBinRequest;
import com.privodex.request.QuickPayRequest;
import com.bratenix.paysdk.request.SendQuickPaySmsRequest;
import com.privodex.responce.GetCardListResponce;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.QueryPayCardBinResponce;
import com.privodex.responce.QuickPayResponce;
import com.privodex.responce.SendQuickPaySmsResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.List;

public class BankQuickPay extends BaseActivity{
	Context context;
	private TextView single_add_bankcard;//添加新卡
	ListView bankcard_listview;
	TextView banklist_btn;//银行卡列表按钮
	private TextView back_pay_btn;//银行卡列表返回按钮
	TextView btn;//确认支付；
	private TextView zhzfmm;
	PopupWindow popView;
	/**
	 * Gate checked by the pay button: only 1 lets btnOnClick run. It is set to 1 when an SMS is
	 * requested or when the card's flags need no SMS, and reset to 0 when they do need one.
	 */
	int clickable = 0;//点击标识
	/**
	 * post is the confirmed card's position in cardInfos and tempPost the position tapped in the
	 * open popup; refresh picks which one the adapter marks as checked (true marks post, false
	 * marks tempPost).
	 */
	int post = 0;
	int tempPost = 0;
	boolean refresh = true;
	/**
	 * Card tapped in the popup; it is handed to queryPayCardBin only when the selection is
	 * confirmed.
	 */
	CardInfos cardNo1;
	private TextView quickAmount;//快捷支付金额
	private String Balance;
	private int Blength;
	private FrameLayout btn_back;
	private String bankNo;//卡编号
	private String phone;//手机号
	
	private String cacheId;
	private String isNewUser;
	private String cardNo;
	private String expired;//有效期
	private String orderNo;//订单号
	private String merNo;//商户号
	private String userId;//用户交易Id
	
	private String transFields;//快捷支付交易控制
	/**
	 * cardType and tractId below are filled only by the card-bin response, and both are sent with
	 * the SMS and payment requests, so they stay null until that response arrives.
	 */
	String cardType;//卡类别
	private String mallUserName;//商城用户名
	private String token;
	String tractId;//交易标识
	/**
	 * Read from preferences in onCreate, where -1 is treated as no amount available; it is also
	 * sent as transAmt in the SMS request.
	 */
	private int amount;//支付金额
	int CNlength;
	private LinearLayout select_bank_ly;
	LinearLayout smsCode_ly;
	LinearLayout cvn2_ly;
	LinearLayout date_ly;
	private TextView bankname;
	private TextView cardno;
	private String bankName;
	EditText confirm_code;
	EditText date;
	EditText cvv2;
	
	private GetKeyBoardKeyRequest keyBoardKeyRequest;
	GetKeyBoardKeyResponce keyBoardResponce;
	private QueryPayCardBinRequest queryCardBinRequest;
	QueryPayCardBinResponce queryCardBinResponce;
	/**
	 * Filled by the card-list response; the popup adapter treats null as an empty list.
	 */
	List<CardInfos> cardInfos;// 银行卡列表
	private BaseAdapter listItemAdapter1;//银行卡列表Adapter
	private String TempPay;//一次性支付标识
	private TimeCount time;

	/**
	 * One instance watches all four inputs and recomputes the pay button state from scratch on
	 * each change, so it does not matter which field changed.
	 */
	PayInputEidtLisener textChangeLisner1 = new PayInputEidtLisener(this);//输入框监听
	TextView get_confirm_sms;
	private View view_cvn2;
	
	PassGuardEdit et;
	private char[] ch = new char[7];
	private boolean[] inputFlags = new boolean[7];
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		// Every layout and view id here is looked up by name through SDKUtils.getResourceID with
		// this activity as context, which is why context is assigned first.
		setContentView(SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_a_bank_quick_pay"));
		orderNo = getStringSpData("orderNo");//订单号
		merNo = getStringSpData("merNo");//商户号
		token = getStringSpData("token");
		mallUserName = getStringSpData("mallUserName");//商城用户名
		TempPay = getStringSpData("TempPay");//一次性支付标识
		amount = getIntSpData("amount");//订单金额
		// A TempPay value of "1" selects the T-prefixed preference keys for the user id and
		// new-user flag; any other value uses the regular keys.
		if("1".equals(TempPay)){
			userId = getStringSpData("TpersonCustomId");
			isNewUser = getStringSpData("TisNewUser");
		}else{
			userId = getStringSpData("personCustomId");//交易id
			isNewUser = getStringSpData("isNewUser");
		}
		
		//请求keyBoardKey
		keyBoardFunction();
		
		// This request and the keyboard-key request run asynchronously, so neither result exists
		// yet when the views below are bound; the card-list callback is what triggers
		// queryPayCardBin.
		getCardListfunction();//获取银行卡列表	
		select_bank_ly = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "select_bank_ly"));
		
		
		confirm_code = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "confirm_code"));//快捷支付验证码
		cvv2 = findViewById( SDKUtils.getResourceID( context, getPackageName(), "id", "cvv2" ) );
		date = findViewById( SDKUtils.getResourceID( context, getPackageName(), "id", "date" ) );
		date_ly = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "date_ly"));
		cvn2_ly = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "cvn2_ly"));
		smsCode_ly = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "smsCode_ly"));
		get_confirm_sms = findViewById( SDKUtils.getResourceID( context, getPackageName(), "id", "get_confirm_sms" ) );//发送信息		
		
		
		
		btn_back = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "btn_back"));
		zhzfmm = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "zhzfmm"));//忘记密码		
		quickAmount = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "quick_amount"));//支付金额文本
		bankname  = findViewById(SDKUtils.getResourceID(this, this.getPackageName(), "id", "bankname"));//银行名称
		cardno = findViewById(SDKUtils.getResourceID(this, this.getPackageName(), "id", "cardno"));//卡后四位
		btn = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "btn"));
		et = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "pay_pwd"));//支付密码		
		
		//加密键盘
		et.setMaxLength(30);//设置可输入最大长度
		et.setEncrypt(true);//设置是否对输入内容进行加密
		et.setButtonPressAnim(true);//设置键盘按钮是否开启按下动画
		et.setWatchOutside(true);//设置是否监听主布局触摸事件显示键盘
		et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);//控制小键盘的显示
		// The key is configured before initPassGuardKeyBoard is called on the next line, along
		// with the length, encryption and input-type settings above.
		et.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		et.initPassGuardKeyBoard();//初始化加密键盘
		
				
		// Any value other than -1 is converted by changeF2Yuan and shown after the ￥ sign.
		if(amount!=-1){
			Balance = changeF2Yuan(amount);
			quickAmount.setText("￥"+Balance);//显示金额
		}else{
			quickAmount.setText("金额未查出");//显示金额
		}
		
		// 60000 ms total with 1000 ms ticks gives a one-minute resend countdown; the timer is
		// started only from get_confirm_smsOnClick.
		time = new TimeCount(this, 60000, 1000);//CountDownTimer的方法  到时间结束   和步长
		
		get_confirm_sms.setOnClickListener(new View.OnClickListener() {//发送
			@Override
			public void onClick(View view) {		
				get_confirm_smsOnClick();
			}
		});
		
		// All four inputs share one watcher, so editing any of them re-evaluates whether the pay
		// button is enabled.
		confirm_code.addTextChangedListener(textChangeLisner1);//验证码		
		cvv2.addTextChangedListener(textChangeLisner1);//cvv2
		date.addTextChangedListener(textChangeLisner1);//日期
		et.addTextChangedListener(textChangeLisner1);//加密键盘
		btn_back.setOnClickListener(new View.OnClickListener() {//返回按钮
			@Override
			public void onClick(View view) {
				// TempPay is reset to "0" before closing, so later reads of the user id use the
				// regular preference keys.
				SaveStringSpData("TempPay", "0");
				finish();
			}
		});	
		
		zhzfmm.setOnClickListener(new View.OnClickListener() {//进入找回支付密码界面
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BankQuickPay.this, FindPayPw.class);
				startActivity(intent);
				finish();
			}
		});		
		
		btn.setOnClickListener(new View.OnClickListener() {//确认支付
			@Override
			public void onClick(View view) {
				// A true result from isFastDoubleClick is the accepted case. clickable must then
				// be 1, set by requesting an SMS or by flags without an SMS requirement, before
				// btnOnClick runs; otherwise a toast is shown.
				if (SDKUtils.isFastDoubleClick()) {//防止连点
				if(clickable == 1){//等于 1时传送支付信息
					btnOnClick();	
				}else{
					showToast("密码长度不足");
				}
				} else {
					showToast("请勿连续操作");					
				}
			}
			});
		//点击选择银行卡
		select_bank_ly.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//关闭软键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// The soft keyboard is hidden for both text inputs so it does not cover the popup
				// that opens from the bottom.
				imm.hideSoftInputFromWindow(cvv2.getWindowToken(),0);
				imm.hideSoftInputFromWindow(confirm_code.getWindowToken(),0);
				
				// A tap toggles the popup, and each opening calls initPopup, which builds a fresh
				// popup and list.
				if (popView != null && popView.isShowing()) {

					popView.dismiss();
				} else {
					// 调用initPopup（）初始化popupWindows
					initPopup();
					popView.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}
		});
	}
	
	//点击确认支付
	final void btnOnClick(){
		// keyBoardResponce arrives asynchronously from keyBoardFunction. If it is still missing, a
		// new request is fired and the user must tap again, so no payment is sent without it.
		if(keyBoardResponce == null){
			keyBoardFunction();
			showToast("网络异常，请稍后重试");
			return;
		}
		// The msgExt of the keyboard-key response is applied to et just before getOutput0 is read
		// as the payment password below.
		et.setCipherKey(keyBoardResponce.getMsgExt());
		// cacheId, bankNo, cardNo, expired and phone come from the card last passed to
		// queryPayCardBin, and tractId and cardType from its card-bin response. The CVN2 and SMS
		// code are read from the inputs at tap time, even when their layouts are hidden.
		QuickPayRequest quickPayRequest = new QuickPayRequest(getRequestDeviceId(),"QuickPaySign.Req");
		quickPayRequest.setMerNo(merNo);//商户号
		quickPayRequest.setUserId(userId);//用户交易id
		quickPayRequest.setCacheId(cacheId);//快捷支付请求参数id
    	quickPayRequest.setIsNewUser(isNewUser);//是否是新用户
		quickPayRequest.setOrderNo(orderNo);//订单号
		quickPayRequest.setPaypwd(et.getOutput0());//支付密码
		quickPayRequest.setPaySource("01");//支付来源
		quickPayRequest.setTractId(tractId);//交易标识
		quickPayRequest.setBankNo(bankNo);//银行卡编号
		quickPayRequest.setOutAccount(cardNo);//卡号
		quickPayRequest.setOutAcctType(cardType);//卡类型
		quickPayRequest.setExpired(expired);//有效期
		quickPayRequest.setCvn2(cvv2.getText().toString());//cvn2
		quickPayRequest.setSmsCode(confirm_code.getText().toString());//验证码
		quickPayRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));//设备指纹
		quickPayRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));//反欺诈设备id
		quickPayRequest.setPhone(phone);//手机号
		quickPayRequest.setMallUserName(mallUserName);//商城用户名
		String param = gson.toJson(quickPayRequest);	
		TokenAsyncTask task = new TokenAsyncTask(this, true,
				new IResult() {
					@Override
					public void results(String str) {
						String result = str;
						// TokenAsyncTask results begin with "1" on success, with the JSON body as
						// the second "|"-separated field.
						String StringId=result.substring(0, 1);
						String errorCode = null;
						if("1".equals(StringId)){
							// The -1 limit keeps trailing empty fields, so a result of "1|" yields
							// arr[1] as "" and parsing is skipped instead of indexing past the
							// array.
							String arr[] = result.split("\\|", -1);
							String ss = arr[1];
							if (!"".equals(ss)) {
								QuickPayResponce quickPayResponce = gson.fromJson(
										ss, new TypeToken<QuickPayResponce>() {
										}.getType());
								// Only respCode "0000000" is acted on: it records "1" and exits.
								// Any other respCode on this path produces no feedback.
								if("0000000".equals(quickPayResponce.getRespCode())){			                        	
									showToast("支付成功");
									SDKUtils.setIresult("1");//记录支付结果
									exitApp();		
								}
							}
						}else{
							// On failure the second field is a code compared below, and the third
							// field is passed to Errordecode for the toast.
							String ss[] = result.split("\\|");
							// The timeout, repeat-payment and expired-order codes each record
							// their own result ("2", "6", "7") and close the screen. "1234" only
							// shows a toast and "2333" is ignored, so the user stays on the
							// screen.
							if("5031004".equals(ss[1])){
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");//记录支付结果
								exitApp();		
							}else if("1234".equals(ss[1])){//连接超时
								showToast("连接超时，请检查网络");
							}else if("2333".equals(ss[1])){//不提示							
							}else if("1000010".equals(ss[1])){//支付失败 请重复支付
								showToast("支付失败，重复支付");
								SDKUtils.setIresult("6");//记录支付结果
								exitApp();		
							}else if("1000015".equals(ss[1])){//支付失败 订单过期
								showToast("支付失败，订单过期");
								SDKUtils.setIresult("7");//记录支付结果
								exitApp();		
							}else{							
								// If Errordecode throws, errorCode stays null and that null is
								// what showToast receives.
								try {
									errorCode = SDKUtils.Errordecode(ss[2]);
								} catch ( Exception e ) {
									e.printStackTrace( );
								}
								showToast(errorCode);
							}
						}
					}
				});
		task.execute("https://sdk.example/metappweb/index/json",param,token);
	}

	//获取银行卡列表方法
	private void getCardListfunction(){
		GetCardListRequest getCardListRequest = new GetCardListRequest(getRequestDeviceId(), "GetCardList.Req");
		getCardListRequest.setUserId(userId);//用户交易id			
		String param = gson.toJson(getCardListRequest);	
		TokenAsyncTask task = new TokenAsyncTask(this, true,
				new IResult() {
					@Override
					public void results(String str) {
						String result = str;
						String StringId=result.substring(0, 1);
						String errorCode = null;
						if("1".equals(StringId)){
							String arr[] = result.split("\\|", -1);
							String ss = arr[1];
							if (!"".equals(ss)) {
								GetCardListResponce getCardListResponce = gson.fromJson(ss, new TypeToken<GetCardListResponce>() {}.getType());								
								cardInfos = getCardListResponce.getCardInfos();	
								// Picks the first card whose getDefAccount() is 2, otherwise card
								// 0 once the last index is reached. For example, values 1,2,1
								// select index 1 and values 1,1,1 select index 0 at i=2; an empty
								// list selects no card.
								for(int i = 0; i<cardInfos.size();i++){
									if(2 == cardInfos.get(i).getDefAccount()){	
												queryPayCardBin(cardInfos.get(i));
												break;
									}else if(i == cardInfos.size()-1){//最下标的值												
												queryPayCardBin(cardInfos.get(0));
												break;
									}
								}								
							}							
						}else{
							String ss[] = result.split("\\|");
							if("5031004".equals(ss[1])){
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");//记录支付结果
								exitApp();		
							}else if("1234".equals(ss[1])){//连接超时
								showToast("连接超时，请检查网络");
							}else if("2333".equals(ss[1])){//不提示							
							}else{							
								try {
									errorCode = SDKUtils.Errordecode(ss[2]);
								} catch ( Exception e ) {
									e.printStackTrace( );
								}
								showToast(errorCode);
							}
						}
					}
				});
		task.execute("https://sdk.example/metappweb/index/json",param,token);
	}
	
	public void queryPayCardBin(CardInfos cardInfos){
		cardNo = cardInfos.getCardNo();//卡号
		bankName = cardInfos.getBankName();	
		expired = cardInfos.getExpireDate();//有效时间
		bankNo = cardInfos.getBankNo();//银行卡编号
		phone = cardInfos.getMobile();//手机号	
		cacheId = cardInfos.getCacheId();//快捷请求参数id		
		bankname.setText(bankName);
		String str = cardNo;
		// Only the last four digits are displayed; a number ending in 1234 shows " (1234)".
		String lastCardNo = str.substring(str.length() - 4,
				str.length());
		cardno.setText(" (" + lastCardNo + ")");
		//查询卡bin信息
		queryCardBinRequest = new QueryPayCardBinRequest(getRequestDeviceId(), "QueryPayCardBin.Req");
		queryCardBinRequest.setCardNo(cardNo);//卡号
		queryCardBinRequest.setCacheId(cacheId);//快捷请求参数id									
		String param = gson.toJson(queryCardBinRequest);	
		TokenAsyncTask task = new TokenAsyncTask(this, true,
				new IResult() {
					@Override
					public void results(String str) {
						String result = str;
						String StringId=result.substring(0, 1);
						String errorCode = null;
						if("1".equals(StringId)){
							String arr[] = result.split("\\|");
							String ss = arr[1];
							// This response supplies tractId, cardType and the flag string, so the
							// inputs shown and what btnOnClick sends follow the card most recently
							// queried.
							queryCardBinResponce = gson.fromJson(ss, new TypeToken<QueryPayCardBinResponce>() {}.getType());									
							tractId = queryCardBinResponce.getTractId();//交易标识								
							cardType = queryCardBinResponce.getCardType();//卡类别	
							// setTransFields both stores the flags and toggles the input layouts;
							// the pay button itself is re-evaluated only on the next text change.
							textChangeLisner1.setTransFields(queryCardBinResponce.getTransFields());
						}else{
							String ss[] = result.split("\\|");
							try {
								errorCode = SDKUtils.Errordecode(ss[2]);
							} catch ( Exception e ) {
								e.printStackTrace( );
							}
							showToast(errorCode);
						}
					}
				});
		task.execute("https://sdk.example/metappweb/index/json",param,token);
	}
	
	 //发送短信方法
	final void get_confirm_smsOnClick(){
		// clickable is set and the countdown starts before the request is sent, so the resend
		// button locks and payment is unlocked whatever the response turns out to be.
		clickable = 1;
		time.start();			
		SendQuickPaySmsRequest sendQuickPaySmsRequest =new SendQuickPaySmsRequest(getRequestDeviceId(),"SendQuickPaySms.Req");
		sendQuickPaySmsRequest.setUserId(userId);//获取用户交易Id
		sendQuickPaySmsRequest.setBankNo(bankNo);//bankNo
		sendQuickPaySmsRequest.setTractId(tractId);
		sendQuickPaySmsRequest.setCardNo(cardNo);//卡号
		sendQuickPaySmsRequest.setCardType(cardType);//卡类型
		sendQuickPaySmsRequest.setPhone(phone);//手机号
		sendQuickPaySmsRequest.setTransAmt(amount);//支付金额
		String param = gson.toJson(sendQuickPaySmsRequest);	
		TokenAsyncTask task = new TokenAsyncTask(this, false,
				new IResult() {
					@Override
					public void results(String str) {
						String result = str;
						String StringId=result.substring(0, 1);
						String errorCode = null;
						if("1".equals(StringId)){
							String arr[] = result.split("\\|", -1);
							String ss = arr[1];
							if (!"".equals(ss)) {
								SendQuickPaySmsResponce sendQuickPaySmsResponce = gson.fromJson(
										ss, new TypeToken<SendQuickPaySmsResponce>() {
										}.getType());
								// Success needs no action because the running countdown already
								// handles the button; other respCodes re-enable it labelled 重新获取.
								if("0000000".equals(sendQuickPaySmsResponce.getRespCode())){
							//获取验证码成功
								}else{
									get_confirm_sms.setEnabled(true);	
									get_confirm_sms.setText("重新获取");								
								}
							}
						}else{
							String ss[] = result.split("\\|");
							if("5031004".equals(ss[1])){
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");//记录支付结果
								exitApp();		
							}else if("1234".equals(ss[1])){//连接超时
								showToast("连接超时，请检查网络");
							}else if("2333".equals(ss[1])){//不提示							
							}else{							
								try {
									errorCode = SDKUtils.Errordecode(ss[2]);
								} catch ( Exception e ) {
									e.printStackTrace( );
								}
								showToast(errorCode);
							}
						}
					}
				});
		task.execute("https://sdk.example/metappweb/index/json",param,token);
	}
	
	//弹页初始化
	final void initPopup(){
		// Opening the popup restores marking of the confirmed position post rather than any
		// earlier tap.
		refresh = true;
		// 获取整个popupWindows布局文件信息
		LayoutInflater layoutInflater = getLayoutInflater();		
		View view = layoutInflater.inflate(
				SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_w_pop_bank_card_list"), null, false);	
		bankcard_listview = view.findViewById( SDKUtils.getResourceID( context, getPackageName(), "id", "bankcard_listview" ) );
		single_add_bankcard = view.findViewById( SDKUtils.getResourceID( context, getPackageName(), "id", "single_add_bankcard" ) );//添加银行卡
		banklist_btn = view.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "select_bank_single_ok"));//确定选择
		back_pay_btn = view.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "back_pay_btn"));//关闭按钮
		// Confirm stays disabled until a row is tapped, and that same tap sets cardNo1, so
		// confirming always passes a card chosen in this popup.
		banklist_btn.setEnabled(false);
			
		//快速支付银行卡列表
		listItemAdapter1 = new BaseAdapter() {
			@Override
			public int getCount() {
				// A null list yields zero rows, so opening the popup before the card-list response
				// shows an empty list.
				return cardInfos == null ? 0 : cardInfos.size();
			}
			@Override
			public Object getItem( int position ) {
				return cardInfos.get(position);
			}
			@Override
			public long getItemId(int id) {
				return id;
			}
			// A single holder field is reused and reassigned on each getView call, whether created
			// or taken from the tag.
			ViewHolder holder;
			@Override
			public View getView(final int position, View convertView, ViewGroup parent){
				if (convertView == null){
					holder = new ViewHolder(BankQuickPay.this);
					convertView = View.inflate( BankQuickPay.this, SDKUtils.getResourceID( BankQuickPay.this.context,
							BankQuickPay.this.context.getPackageName( ), "layout", "yf_sdk_w_item_bank_single" ), null );
					holder.SingleItemCardNo = convertView.findViewById(SDKUtils.getResourceID(BankQuickPay.this.context, BankQuickPay.this.context.getPackageName(), "id", "ItemCardNo"));
					holder.SingleItemText=convertView.findViewById(SDKUtils.getResourceID(BankQuickPay.this.context, BankQuickPay.this.context.getPackageName(), "id", "list_bankname"));
					convertView.setTag(holder);
				}else{
					holder=(ViewHolder)convertView.getTag();
				}
				// Adds the check to the list's checked positions while the matching row is bound:
				// post while refresh is true, tempPost after a tap.
				if( refresh == true ){
					if(post==position){
						bankcard_listview.getCheckedItemPositions( ).put(post, true);
					}
				}else{
					if(tempPost==position){
						bankcard_listview.getCheckedItemPositions( ).put(tempPost, true);
					}
				}
				CardInfos cardInfos1 = cardInfos.get(position);
				CNlength = cardInfos1.getCardNo().length();
				// Masks all but the last four digits; a number ending 5678 is shown as
				// "(****5678)".
				holder.SingleItemCardNo.setText("(****" + cardInfos1.getCardNo().substring(CNlength - 4, CNlength) + ")");
				holder.SingleItemText.setText(cardInfos1.getBankName());
				return convertView;
			}
		};
		bankcard_listview.setAdapter(listItemAdapter1);//银行卡列表内容
		// Called after the adapter is set, so the list height is measured from its rows.
		SDKUtils.setListViewHeightBasedOnChildren( bankcard_listview );//优化悬浮器显示条数
		
		//关闭按钮
		back_pay_btn.setOnClickListener( new View.OnClickListener( ) {
			@Override
			public void onClick( View v ) {
				popView.dismiss( );
			}
		} );
		
		bankcard_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {//点击银行卡列表获取当前位置
							@Override
							public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
								// A tap only records the position and card and switches marking to
								// tempPost; nothing changes until the confirm button is pressed.
								tempPost = position;
								refresh = false;
								banklist_btn.setEnabled(true);
								cardNo1 = cardInfos.get(position);
							}
		});
		
		//添加银行卡
		single_add_bankcard.setOnClickListener( new View.OnClickListener( ) {
			@Override
			public void onClick( View v ) {
				// Adding a card opens BankCardBin and closes both the popup and this screen.
				Intent intent = new Intent(BankQuickPay.this,BankCardBin.class);
				startActivity(intent);			
				popView.dismiss( );
				finish();
			}
		} );

		// Created with zero size; the width and height set next decide its real dimensions.
		popView = new PopupWindow(view, 0, 0);
		popView.setContentView( view );
		popView.setWidth(LinearLayout.LayoutParams.FILL_PARENT);// 设置视图的宽
		popView.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);// 设置视图的高
		popView.setFocusable(true);
		popView.setAnimationStyle(SDKUtils.getResourceID(context, getPackageName(), "style", "PopupAnimation"));
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		popView.setBackgroundDrawable(dw);
		popView.setFocusable(true);
		// 刷新状态
		popView.update();
		//确定按钮选择
		banklist_btn.setOnClickListener( new View.OnClickListener( ) {
			@Override
			public void onClick( View v ) {
				// Confirming copies tempPost into post, switches marking back to post and reruns
				// the card-bin query for cardNo1, which updates the shown card and the required
				// inputs.
				post=tempPost;
				refresh = true;
				queryPayCardBin(cardNo1);
				popView.dismiss( );
			}
		} );
	}
	
	//key_board方法
	private void keyBoardFunction(){
		//请求keyBoardKey
		keyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(), "GetKeyBoardKey.Req");				
		// The response is stored in keyBoardResponce whatever its respCode, and btnOnClick only
		// checks that it is non-null.
		String param = gson.toJson(keyBoardKeyRequest);	
		TokenAsyncTask task = new TokenAsyncTask(this, false,
				new IResult() {
					@Override
					public void results(String str) {
						String result = str;
						String StringId=result.substring( 0, 1);
						String errorCode = null;
						if("1".equals(StringId)){
							String arr[] = result.split("\\|", -1);
							String ss = arr[1];
							if (!"".equals(ss)) {
								keyBoardResponce = gson.fromJson(ss, new TypeToken<GetKeyBoardKeyResponce>() {}.getType());									
								if("0000000".equals(keyBoardResponce.getRespCode())){	
									}
								}
							}else{
								String ss[] = result.split("\\|");
								if("5031004".equals(ss[1])){
									showToast("支付超时，请重新支付");
									SDKUtils.setIresult("2");//记录支付结果
									exitApp();	
								}else if("1234".equals(ss[1])){//连接超时
									showToast("连接超时，请检查网络");
								}else if("2333".equals(ss[1])){//不提示							
								}else{							
									try {
										errorCode = SDKUtils.Errordecode(ss[2]);
									} catch ( Exception e ) {
										e.printStackTrace( );
									}
									showToast(errorCode);
								}
							}
						}
					});
		task.execute("https://sdk.example/metappweb/index/json",param,token);
	}

	/**
	 * Decides whether the pay button is enabled, using the flag string from the card-bin response
	 * and the lengths of the four inputs.
	 */
	static class PayInputEidtLisener implements TextWatcher{
		final BankQuickPay activity;
		String transFields = null;
		
		PayInputEidtLisener(BankQuickPay activity){
			this.activity = activity;
		}

		@Override
		public void afterTextChanged(Editable editable) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int added) {
			
			if(null != transFields){
				char[] transFlags = transFields.toCharArray();
				// Starts at -3 and gains 1 for each of four conditions, so only all four met gives
				// 1. With flags requiring only SMS: a 6-char password gives -2, a 5-digit code
				// leaves -2, and the two unrequired fields bring it to 0 (disabled); a 6th digit
				// gives 1 (enabled).
				int count = -3;
				
				//密码
				if(activity.et.length() >= 6)
					count += 1;
				
				//smsCode
				if('1' == transFlags[2]){
					if(activity.confirm_code.getText().toString().length() >= 6)
						count += 1;
				}else{
					count += 1;
				}
				
				//cvn2
				if('1' == transFlags[3]){
					if(activity.cvv2.getText().toString().length() >= 3)
						count += 1;
				}else{
					count += 1;
				}
				
				//date
				if('1' == transFlags[4]){
					if(activity.date.getText().toString().length() >= 4)
						count += 1;
				}else{
					count += 1;
				}
				
				if(1 == count){
					activity.btn.setEnabled(true);
				}else{
					activity.btn.setEnabled(false);
				}
			}else{
				// transFields is null until the card-bin response arrives, so every keystroke
				// before then shows this toast and leaves the button unchanged.
				activity.showToast("支付信息查询失败，请尝试重新选卡");
			}
		}
		
		/**
		 * Characters at indexes 2, 3 and 4 flag the SMS code, CVN2 and expiry date, and '1' shows
		 * the matching layout. For example, "00110" shows SMS and CVN2 and hides the date; the
		 * string needs at least five characters.
		 */
		public void setTransFields(String fields){
			transFields = fields;
			char[] transFlags = transFields.toCharArray();
			if('1' == transFlags[2]){
				activity.smsCode_ly.setVisibility(View.VISIBLE);
				activity.clickable = 0;
			}else{
				activity.clickable = 1;
				activity.smsCode_ly.setVisibility(View.GONE);	
			}
			if('1' == transFlags[3]){
				activity.cvn2_ly.setVisibility(View.VISIBLE);
			}else{
				activity.cvn2_ly.setVisibility(View.GONE);	
			}
			if('1' == transFlags[4]){
				activity.date_ly.setVisibility(View.VISIBLE);
			}else{
				activity.date_ly.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 验证码读秒
	 * 
	 */
	static class TimeCount extends CountDownTimer {
		/**
		 * Holds the activity so each tick can update its resend button.
		 */
		final BankQuickPay activity;
		public TimeCount( BankQuickPay activity, long millisInFuture, long countDownInterval ) {
			//参数依次为总时长  和计时的时间间隔
			super( millisInFuture, countDownInterval );
			this.activity = activity;
		}

		@Override
		//计时结束调用
		public void onFinish() {
			activity.get_confirm_sms.setText("重新获取" );
			activity.get_confirm_sms.setEnabled( true );
		}

		@Override
		//计时过程显示
		public void onTick( long millisUntilFinished ) {
			activity.get_confirm_sms.setEnabled( false );
			// Shows whole seconds left, so 59000 ms remaining reads 59秒后重发; each tick also keeps
			// the button disabled.
			activity.get_confirm_sms.setText( new StringBuilder().append( millisUntilFinished / 1000 ).append( "秒后重发" ).toString() );
		}
		
		/**
		 * Restores the initial label and re-enables the resend button.
		 */
		public void onCancel(){
			activity.get_confirm_sms.setText( "获取验证码" );
			activity.get_confirm_sms.setEnabled( true );
		}

	}

	//适配器利用holder更快
	static class ViewHolder{
		/**
		 * Caches the two row TextViews on the row view's tag so getView can skip findViewById on
		 * recycled rows.
		 */
		final BankQuickPay activity;
		TextView SingleItemText;
		TextView SingleItemCardNo;
		ViewHolder(BankQuickPay activity){
			this.activity = activity;
		}
	}
}
