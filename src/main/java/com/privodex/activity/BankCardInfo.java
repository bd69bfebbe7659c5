/*
 * Runs the screen where the user enters the details needed to bind a bank card. Card data comes in
 * the intent extras, and a flag string from the previous screen decides which input rows are shown
 * and which ones TextChangeListener skips when it enables the Next button. When authLevel is 2 or
 * more, the screen first fetches the user's real name and ID number and locks those two fields.
 * Both Next and the code button post a send-SMS request as JSON through TokenAsyncTask. Depending
 * on the reply, the user goes on to BankCardConfirm with the returned cacheId, goes to LinkUser2
 * to link an existing account, or sees an error toast. Every reply is a string shaped 1|payload or
 * 0|code|message, and each callback parses it the same way.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.BindCardRequest;
import com.privodex.request.SendSmsBindCardRequest;
import com.bratenix.paysdk.request.UserRealNameInfoRequest;
import com.privodex.responce.BindCardResponce;
import com.privodex.responce.SendSmsBindCardResponce;
import com.privodex.responce.UserRealNameInfoResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Several fields are package-private because TextChangeListener and TimeCount, in the same
 * package, read them directly: the seven inputs, btnNext and get_confirm_sms.
 */
public class BankCardInfo extends BaseActivity {
	
	EditText confirm_name;
	EditText confirm_id_no;
	EditText confirm_mobile;
	EditText confirm_code;
	EditText cvv2;
	EditText exp_date;
	EditText card_password;
	TextView btnNext;
	TextView get_confirm_sms;
    private FrameLayout btnBack;
    
	/**
	 * Card data taken from the intent extras in onCreate, sent unchanged in every request and
	 * copied into every outgoing bundle.
	 */
	String cardNo;
	String tractId;
	String bankNo;
	String cardType;
	/**
	 * Stays null until a send-SMS reply with respCode 0000000 sets it; the bind request and
	 * BankCardConfirm both take it from here.
	 */
	String cacheId;
	String bankName;
	/**
	 * Holds one char per position of sentFields. Positions 1 to 7 are read, so sentFields needs at
	 * least 8 chars or onCreate throws ArrayIndexOutOfBoundsException; position 2 is also sent as
	 * needSMS.
	 */
	char[] sentFlags;	
	
	private String sentFields;
	private String token;
	String hasPayPasswd;
	private String userId;
	private String authLevel;
	
	private LinearLayout name_ly;
	private LinearLayout certNo_ly;
	private LinearLayout phone_ly;
	private LinearLayout pin_ly;
	private LinearLayout cvn2_ly;
	private LinearLayout expired_ly;
	private View view_name;
	private View view_certNo;
	private View view_expired;
	private View view_cvn2;
	private View view_phone;
	private View view_pin;
	/**
	 * Countdown that drives the label and enabled state of get_confirm_sms while a code request is
	 * pending.
	 */
	private TimeCount time;
	private int clickable = 0;
	private UserRealNameInfoRequest userRealNameInfoRequest;
	UserRealNameInfoResponce userRealNameInfoResponce;
	private BindCardRequest personBindAccountRequest;
	BindCardResponce personBindAccountResponce;
	private SendSmsBindCardRequest sendBindCardSmsRequest;
	SendSmsBindCardResponce sendBindCardSmsResponce;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must be set before the first getResourceID call, which takes it as its context argument.
		context=this;
		super.onCreate(savedInstanceState);
		// Layout and ids are looked up by name in the package returned by getPackageName(), so
		// each name passed below must exist there.
		setContentView(SDKUtils.getResourceID(context, this.getPackageName(), "layout", "yf_sdk_a_bank_card_info"));
		
		// Read from shared preferences through BaseActivity. authLevel must hold an integer string
		// for the parseInt check below, and token goes with every TokenAsyncTask call.
		hasPayPasswd = getStringSpData("hasPayPasswd");
		token = getStringSpData("token");
		userId = getStringSpData("personCustomId");
		authLevel = getStringSpData("authLevel");
		// getExtras() returns null when the intent has no extras, so this screen must be started
		// with a bundle; sentFields in particular must be non-null for toCharArray.
		Bundle extras = this.getIntent().getExtras();
		cardNo = extras.getString("cardNo");
		tractId = extras.getString("tractId");
		bankNo = extras.getString("bankNo");
		sentFields = extras.getString("sentFields");
		cardType = extras.getString("cardType");
		bankName = extras.getString("bankName");
		
		sentFlags = sentFields.toCharArray();
		
		
		confirm_name = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "confirm_name"));
		confirm_id_no = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","confirm_id_no"));
		
		
		// Integer.parseInt throws NumberFormatException if authLevel is null or not numeric. At
		// level 2 or above, the verified name and ID are requested so they can be filled in and
		// locked.
		if(2 <= Integer.parseInt(authLevel)){
			userRealNameInfoRequest = new UserRealNameInfoRequest(getRequestDeviceId(),"UserRealNameInfo.Req");
			//用户id
			userRealNameInfoRequest.setUserId(userId);
			String message = gson.toJson(userRealNameInfoRequest);
			new TokenAsyncTask(this, true, new IResult() {
				@Override
				public void results(final String resultsMessage) {
					// The first char chooses the branch; an empty resultsMessage would make
					// substring throw StringIndexOutOfBoundsException.
					String returnCode = resultsMessage.substring(0, 1); // 0代表失败；1代表成功。
					String strResponce;
					if ("1".equals(returnCode)) { // 成功时，返回值为：1|实际返回信息
						
						// The -1 limit keeps a trailing empty field, so "1|" splits to ["1", ""]
						// and the empty check below skips it; without the limit the split gives
						// ["1"] and index 1 throws.
						strResponce = resultsMessage.split("\\|", -1)[1];
						if(!"".equals(strResponce)) {
							userRealNameInfoResponce = gson.fromJson(strResponce,new TypeToken<UserRealNameInfoResponce>() {}.getType());
							// Fields are filled and disabled only on respCode 0000000; any other
							// code leaves them editable and shows no message.
							if("0000000".equals(userRealNameInfoResponce.getRespCode())){
								//程序返回code正常
								confirm_name.setEnabled(false);
								confirm_id_no.setEnabled(false);
								confirm_name.setText(userRealNameInfoResponce.getCustomName());
								confirm_id_no.setText(userRealNameInfoResponce.getCertNo());
							}
						}
							
					} else {
						// 失败时，返回值为：0|错误代码|错误信息
						String[] results = resultsMessage.split("\\|");
						// 5031004 stores result flag 2 through SDKUtils.setIresult and exits at
						// once, and 2333 shows nothing. Any other code is decoded from the third
						// field and shown.
						if ("5031004".equals(results[1])) {
							showToast("支付超时，请重新支付");
							SDKUtils.setIresult("2");
							exitApp();
						} else if("1234".equals(results[1])){
							showToast("连接超时，请检查网络");
						}else if ("2333".equals(results[1])) {
							
						} else {
							// errorDesc stays null when Errordecode throws, and that null is still
							// passed to showToast.
							String errorDesc = null;
							try {
								 errorDesc = SDKUtils.Errordecode(results[2]);
							} catch (Exception e) {
								e.printStackTrace();
							}
							showToast(errorDesc);
						}
					}
				}

			}).execute("https://pay-sdk.example/appweb/index/json", message, token);
		}
		
		confirm_mobile = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","confirm_mobile"));
		confirm_code = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","confirm_code"));
		card_password = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","card_password"));
		cvv2 = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","cvv2"));
		exp_date = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","exp_date"));
		btnNext = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","btn_next"));
	    btnBack = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "btn_back"));
	    
	    get_confirm_sms = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","get_confirm_sms"));
	    name_ly = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","name_ly"));
	    certNo_ly = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","certNo_ly"));
	    phone_ly = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","phone_ly"));
	    pin_ly = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","pin_ly"));
	    cvn2_ly = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","cvn2_ly"));
	    expired_ly = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","expired_ly"));
	    
	    view_name = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","view_name"));
	    view_certNo = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","view_certNo"));
	    view_phone = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","view_phone"));
	    view_pin = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","view_pin"));
	    view_cvn2 = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","view_cvn2"));
	    view_expired = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id","view_expired"));
	    
	    // isEmpty becomes TextChangeListener's enabledFlags: 0 ID number, 1 SMS flag, 2 CVN2, 3
	    // expiry, 4 card password, 5 name, 6 phone, and true means that field's content is not
	    // checked. For example, sentFields "01100011" hides the CVN2, expiry and password rows, so
	    // Next then needs a name, an ID number and an 11-character phone.
	    boolean[] isEmpty = new boolean[7];
	    
	    if('0'==sentFlags[1]){
	    	 certNo_ly.setVisibility(View.GONE);
	    	 view_certNo.setVisibility(View.GONE);
	    	 isEmpty[0] = true;
	    }
	    // Flag 2 hides no row; its char is only forwarded as needSMS in the requests and bundles.
	    if('0'==sentFlags[2]){
	    	
	    	isEmpty[1] = true;
	    }
	    if('0'==sentFlags[3]){
	    	cvn2_ly.setVisibility(View.GONE);
	    	view_cvn2.setVisibility(View.GONE);
	    	isEmpty[2] = true;
	    }
	    
	    
	    
	    if('0'==sentFlags[4]){
	    	expired_ly.setVisibility(View.GONE);
	    	view_expired.setVisibility(View.GONE);
	    	isEmpty[3] = true;
	    }
	    if('0'==sentFlags[5]){
	    	pin_ly.setVisibility(View.GONE);
	    	view_pin.setVisibility(View.GONE);
	    	isEmpty[4] = true;
	    }
	    if('0'==sentFlags[6]){
	    	name_ly.setVisibility(View.GONE);
	    	view_name.setVisibility(View.GONE);
	    	isEmpty[5] = true;
	    }
	    if('0'==sentFlags[7]){
	    	phone_ly.setVisibility(View.GONE);
	    	view_phone.setVisibility(View.GONE);
	    	isEmpty[6] = true;
	    }
	    
	    // Runs 60000 ms in 1000 ms ticks, and each tick labels the button with millisUntilFinished
	    // / 1000, so 45300 ms left shows 45秒后重发.
	    time = new TimeCount(this,60000, 1000);
	    
	    // One listener serves all seven inputs, and every change rechecks all the shown fields,
	    // not just the edited one; confirm_code is watched but its text is not part of the check.
	    TextChangeListener lisner = new TextChangeListener(this,isEmpty);
	    
	    confirm_name.addTextChangedListener(lisner);
	    confirm_id_no.addTextChangedListener(lisner);
	    confirm_mobile.addTextChangedListener(lisner);
	    confirm_code.addTextChangedListener(lisner);
	    card_password.addTextChangedListener(lisner);
	    cvv2.addTextChangedListener(lisner);
	    exp_date.addTextChangedListener(lisner);
	    
	    // The code button goes straight to the request without the isFastDoubleClick check;
	    // TimeCount disables it once ticks begin.
	    get_confirm_sms.setOnClickListener(new View.OnClickListener() {
	      public void onClick(View view)
	      {
	    	  get_confirm_smsOnClick();
	      }
	     });
	    
	    btnNext.setOnClickListener(new View.OnClickListener() {
	      public void onClick(View view)
	      {
	    	
	    	// The click goes ahead only when isFastDoubleClick returns true, otherwise a
	    	// do-not-repeat toast is shown. Next sends the same send-SMS request as the code
	    	// button.
	    	if(SDKUtils.isFastDoubleClick()){
	    		get_confirm_smsOnClick();
	    	}else{
	    		showToast("请勿连续操作");
	    	}
	      }
	     });
	    
	    btnBack.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view)
		      {
		        // Closes the screen without starting any request or setting a result flag.
		        finish();
		      }
		     });
	    
	    

	}


	/**
	 * Builds a BindCardSign request from the intent data, the entered fields and cacheId. cacheId
	 * is null unless a send-SMS reply with respCode 0000000 came first.
	 */
	private void btnNextOnClick() {
		personBindAccountRequest = new BindCardRequest(getRequestDeviceId(),"BindCardSign.Req");
		//用户id
    	personBindAccountRequest.setUserId(userId);
    	//银行卡号
    	personBindAccountRequest.setCardNo(cardNo);
    	//交易标识
    	personBindAccountRequest.setTractId(tractId);
    	//银行卡类型
    	personBindAccountRequest.setCardType(cardType);
    	//是否短信验证
    	personBindAccountRequest.setNeedSMS(String.valueOf(sentFlags[2]));
    	//银行Id
    	personBindAccountRequest.setBankNo(bankNo);
    	//银行名称
    	personBindAccountRequest.setBankName(bankName);
    	//身份证号
    	personBindAccountRequest.setCertNo(confirm_id_no.getText().toString());
    	//姓名
    	personBindAccountRequest.setName(confirm_name.getText().toString());
    				
		// The device fingerprint and device token come from DeviceUtil, and the send-SMS request
		// makes the same two calls.
		personBindAccountRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));
		//设备token
    	personBindAccountRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));	
    	//验证码
    	personBindAccountRequest.setSmsCode(confirm_code.getText().toString());
    	
    	//手机号
    	personBindAccountRequest.setPhone(confirm_mobile.getText().toString());
    	
    	//cacheId
    	personBindAccountRequest.setCacheId(cacheId);
    	//cvn2
    	personBindAccountRequest.setCvn2(cvv2.getText().toString());
    	//有效期
    	personBindAccountRequest.setExpired(exp_date.getText().toString());
    	
    	String message = gson.toJson(personBindAccountRequest);
		new TokenAsyncTask(this, true, new IResult() {
			@Override
			public void results(final String resultsMessage) {
				String returnCode = resultsMessage.substring(0, 1); // 0代表失败；1代表成功。
				if ("1".equals(returnCode)) { // 成功时，返回值为：1|实际返回信息
					
					// The empty payload check relies on the -1 limit, as in the real-name
					// callback, so "1|" skips all handling instead of throwing.
					if(!"".equals(resultsMessage.split("\\|", -1)[1])) {
						// misc is inspected only when respCode is 0000000; any other respCode ends
						// the callback with no message.
						if("0000000".equals(personBindAccountResponce.getRespCode())){
							//绑卡成功
							// misc为 0000000
							if("0000000".equals(personBindAccountResponce.getMisc())) {
								// isNewUser is cleared before leaving. hasPayPasswd "2" saves the
								// entered phone as mobileNum and opens SetPayPw; any other value
								// opens BankQuickPay.
								SaveStringSpData("isNewUser", "0");
								if("2".equals(hasPayPasswd)){
									SaveStringSpData("mobileNum",confirm_mobile.getText().toString());
									Intent intent = new Intent(BankCardInfo.this, SetPayPw.class);
						    		startActivity(intent);
						    		finish();
									
								} else {
									Intent intent = new Intent(BankCardInfo.this, BankQuickPay.class);
						    		startActivity(intent);
						    		// 销毁当前页面
						    		finish();
								}
							} else if ("0013006".equals(personBindAccountResponce.getMisc())
									||"0013014".equals(personBindAccountResponce.getMisc())
									||"0013030".equals(personBindAccountResponce.getMisc())) {
								// These three misc codes share one path: TempPay, TisNewUser and
								// TpersonCustomId (taken from msgExt) are saved together, and the
								// entered card and identity data go to LinkUser2 in the bundle.
								showToast("手机号已注册，您已拥有安达支付平台账户，请先关联");
								Intent intent = new Intent(BankCardInfo.this, LinkUser2.class);
								SaveStringSpData("isNewUser", "0");
								Map<String, String> mapData = new HashMap<String, String>();
                            	mapData.put("TempPay","2");
                            	mapData.put("TisNewUser","0");
                            	mapData.put("TpersonCustomId",personBindAccountResponce.getMsgExt());
                            	SaveLotStringSpData(mapData);
                            	Bundle bundle = new Bundle();
                            	bundle.putString("cardNo", cardNo);               
                        		bundle.putString("tractId", tractId);
                        		bundle.putString("cardType", cardType);
                        		bundle.putString("bankNo", bankNo);
                        		bundle.putString("bankName", bankName);
                        		bundle.putString("smsCode", confirm_code.getText().toString());
                        		bundle.putString("needSMS", String.valueOf(sentFlags[2]));
                        		bundle.putString("certNo", confirm_id_no.getText().toString());
                        		bundle.putString("cvv2", cvv2.getText().toString());
                        		bundle.putString("name", confirm_name.getText().toString());
                        		bundle.putString("phone", confirm_mobile.getText().toString());
                            	intent.putExtras(bundle);
								startActivity(intent);
		                		finish();
							} else if("0013012".equals(personBindAccountResponce.getMisc())) {
								showToast("绑卡失败，该卡已被其他安达支付平台账户绑定");
							}
							else if("0013013".equals(personBindAccountResponce.getMisc())) {
								showToast("绑卡失败，请联系客服");
							}
							else if("0010011".equals(personBindAccountResponce.getMisc())) {
								showToast("请稍后再次尝试，或联系客服");
							}
							else if("5031004".equals(personBindAccountResponce.getMisc())) {
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");
								// exitApp runs 2000 ms later on a Handler, leaving the toast on
								// screen meanwhile; the failure branch below exits immediately
								// instead.
								Handler handler = new Handler();  
				                 Runnable runnable = new Runnable(){  
				                      public void run() {  
				                    	  exitApp();
				                      }  
				                 };  
				                 handler.postDelayed(runnable, 2000);  
							}
							else if("0070005".equals(personBindAccountResponce.getMisc())) {
								showToast("卡号错误，或不支持该银行。");
							}
							//错误码为 1234表示超时
							else if("1234".equals(personBindAccountResponce.getMisc())){
								showToast("连接超时，请检查网络");
							}
							else {
								showToast("绑卡失败，请重试，或联系客服");
							}
						}
						
					}
				} else {
					// 失败时，返回值为：0|错误代码|错误信息
					String[] results = resultsMessage.split("\\|");
					// Same code table as the real-name callback, except the last case always shows
					// a fixed bind-failed toast.
					if ("5031004".equals(results[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					} else if("1234".equals(results[1])){
						showToast("连接超时，请检查网络");
					}else if ("2333".equals(results[1])) {
						
					} else {
						String errorDesc = null;
						try {
							errorDesc = SDKUtils.Errordecode(results[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast("绑卡失败，请重试，或联系客服");
					}
				}
			}

		}).execute("https://pay-sdk.example/appweb/index/json", message, token);
	}

	/**
	 * Starts the countdown before posting, so ticks keep get_confirm_sms disabled while the
	 * request runs. Only a respCode other than 0000000 stops it early; every other outcome lets it
	 * run out or leaves the screen.
	 */
	final void get_confirm_smsOnClick() {
	        clickable = 1;
	        time.start();       
    	sendBindCardSmsRequest = new SendSmsBindCardRequest(getRequestDeviceId(),"SendSmsBindCardSign.Req");
    	//用户id
    	sendBindCardSmsRequest.setUserId(userId);
    	//银行卡号
    	sendBindCardSmsRequest.setCardNo(cardNo);
    	//交易标识
    	sendBindCardSmsRequest.setTractId(tractId);
    	//银行Id
    	sendBindCardSmsRequest.setBankNo(bankNo);
    	//是否短信验证
    	sendBindCardSmsRequest.setNeedSMS(String.valueOf(sentFlags[2]));
    	//手机号
    	sendBindCardSmsRequest.setPhone(confirm_mobile.getText().toString());
    	//身份证号
    	sendBindCardSmsRequest.setCertNo(confirm_id_no.getText().toString());
    	sendBindCardSmsRequest.setName(confirm_name.getText().toString());
    	sendBindCardSmsRequest.setCardType(cardType);
    	
    	sendBindCardSmsRequest.setCvn2(cvv2.getText().toString());
    	sendBindCardSmsRequest.setExpired(exp_date.getText().toString());
    	// Hidden fields are still read and sent, as empty strings when the user typed nothing into
    	// them.
    	sendBindCardSmsRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this,"",""));
    	//设备token
    	sendBindCardSmsRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));	
		
		String message = gson.toJson(sendBindCardSmsRequest);
		
		
		
		new TokenAsyncTask(this, false, new IResult() {
			@Override
			public void results(final String resultsMessage) {
				String returnCode = resultsMessage.substring(0, 1); // 0代表失败；1代表成功。
				String strResponce;
				if ("1".equals(returnCode)) { // 成功时，返回值为：1|实际返回信息
					
					strResponce = resultsMessage.split("\\|", -1)[1];
					if(!"".equals(strResponce)) {
						sendBindCardSmsResponce = gson.fromJson(strResponce, new TypeToken<SendSmsBindCardResponce>() {}.getType());
						if("0000000".equals(sendBindCardSmsResponce.getRespCode())){
							
							// cacheId is kept both in the field and in shared preferences under
							// "cacheId", and it is the value handed to BankCardConfirm.
							cacheId = sendBindCardSmsResponce.getCacheId();
							SaveStringSpData("cacheId", cacheId);
							
							// misc counts as an error only when it is non-null and not 0000000, so
							// null or 0000000 falls to the else branch and opens BankCardConfirm.
							// For example, misc 0013012 shows the already-bound toast and stays
							// here with the countdown still running.
							if(!"0000000".equals(sendBindCardSmsResponce.getMisc())&&
									null != sendBindCardSmsResponce.getMisc()) {
								if ("0013006".equals(sendBindCardSmsResponce.getMisc())
										||"0013014".equals(sendBindCardSmsResponce.getMisc())
										||"0013030".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("手机号已注册，您已拥有安达支付平台账户，请先关联");
									Intent intent = new Intent(BankCardInfo.this, LinkUser2.class);
									
									Map<String, String> mapData = new HashMap<String, String>();
	                            	mapData.put("TempPay","2");
	                            	mapData.put("TisNewUser","0");
	                            	mapData.put("TpersonCustomId",sendBindCardSmsResponce.getMsgExt());
	                            	SaveLotStringSpData(mapData);
	                            	Bundle bundle = new Bundle();
	                            	bundle.putString("cardNo", cardNo);               
	                        		bundle.putString("tractId", tractId);
	                        		bundle.putString("cardType", cardType);
	                        		bundle.putString("bankNo", bankNo);
	                        		bundle.putString("bankName", bankName);
	                        		bundle.putString("smsCode", confirm_code.getText().toString());
	                        		bundle.putString("needSMS", String.valueOf(sentFlags[2]));
	                        		bundle.putString("certNo", confirm_id_no.getText().toString());
	                        		bundle.putString("cvv2", cvv2.getText().toString());
	                        		bundle.putString("name", confirm_name.getText().toString());
	                        		bundle.putString("phone", confirm_mobile.getText().toString());
	                        		// Besides the data sent by the bind reply's link path, this
	                        		// bundle also carries the expiry date.
	                        		bundle.putString("exp_date", exp_date.getText().toString());
	                            	intent.putExtras(bundle);
									startActivity(intent);
			                		finish();
								} else if("0013012".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("绑卡失败，该卡已被其他安达支付平台账户绑定");
								}
								else if("0013013".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("绑卡失败，请联系客服");
								}
								else if("0010011".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("请稍后再次尝试，或联系客服");
								}
								else if("5031004".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("支付超时，请重新支付");
									SDKUtils.setIresult("2");
									Handler handler = new Handler();  
					                 Runnable runnable = new Runnable(){  
					                      public void run() {  
					                    	  exitApp();
					                      }  
					                 };  
					                 handler.postDelayed(runnable, 2000);  
								}
								else if("0070005".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("卡号错误，或不支持该银行。");
								}
								else if("0013020".equals(sendBindCardSmsResponce.getMisc())) {
									showToast("该卡已被绑定。");
								}
								else if("1234".equals(sendBindCardSmsResponce.getMisc())){
									showToast("连接超时，请检查网络");
								}
								else {
									showToast("绑卡失败，请重试，或联系客服");
								}
							
								
							} else {
								// Success path: isNewUser is cleared, and the card, cacheId and
								// entered identity go to the confirmation screen.
								SaveStringSpData("isNewUser", "0");
								Intent intent = new Intent(BankCardInfo.this, BankCardConfirm.class);
	                    		Bundle bundle = new Bundle(); 
	                    		bundle.putString("cardNo", cardNo);               
		                		bundle.putString("tractId", tractId);
		                		bundle.putString("bankNo", bankNo);
		                		bundle.putString("cardType", cardType);
		                		bundle.putString("bankName", bankName);
		                		bundle.putString("cacheId", cacheId);
		                		bundle.putString("phone", confirm_mobile.getText().toString());
		                		bundle.putString("certNo", confirm_id_no.getText().toString());
		                		bundle.putString("name", confirm_name.getText().toString());
		                		
		                		// cvv2 and exp_date are added only when non-empty, so for hidden
		                		// rows BankCardConfirm gets no key at all rather than an empty
		                		// string.
		                		if(!"".equals(cvv2.getText().toString())){
		                			bundle.putString("cvv2", cvv2.getText().toString());
		                		}
		                		if(!"".equals(exp_date.getText().toString())){
		                			bundle.putString("exp_date", exp_date.getText().toString());
		                		}
		                		bundle.putString("needSMS", String.valueOf(sentFlags[2]));
		                		intent.putExtras(bundle);
		                		startActivity(intent);
		                		finish();
							}
							
							
						} else {
							//错误，恢复获取验证码按钮
							time.cancel();
							// The countdown was stopped just above, so without these two lines the
							// button would stay disabled with a stale seconds label.
							get_confirm_sms.setEnabled(true);
							get_confirm_sms.setText("重新获取");
						}
						
					}
				} else {
					// 失败时，返回值为：0|错误代码|错误信息
					String[] results = resultsMessage.split("\\|");
					if ("5031004".equals(results[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					} else if("1234".equals(results[1])){
						showToast("连接超时，请检查网络");
					}else if ("0013030".equals(results[1])) {
						showToast("身份证号，卡号，手机号已存在，请先登陆关联");
					} else {
						String errorDesc = null;
						try {
							// As in the other callbacks, a decoding exception leaves errorDesc
							// null and that null is shown.
							errorDesc = SDKUtils.Errordecode(results[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorDesc);
					}
				}
			}

		}).execute("https://pay-sdk.example/appweb/index/json", message, token);
	}

}
