/*
 * Runs a combined card payment page: it loads the user's cards, fetches each card's balance, lets
 * the user tick cards and pays the order by splitting the amount across the ticked cards. The
 * order data and user identity come from stored values read in onCreate and again in onResume, and
 * TempPay "1" switches to the T-prefixed user keys. Every server call goes through TokenAsyncTask
 * to one JSON endpoint and gets back a pipe-separated string whose first field is "1" on success.
 * fukaList is the shared state: getFukaList and the add-card popup fill it, fukaBalance writes
 * balances into it by index, initList draws it, and the row listeners mark the selections that
 * yufuPay reads. In temporary mode the pay button calls linkUser first, which needs the key from
 * getKey and then calls yufuPay once the password is bound.
 */
package com.privodex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;
import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.entity.FukaCardInfo;
import com.privodex.entity.FukaPayCard;
import com.privodex.request.FKPayRequest;
import com.privodex.request.GetFKListRequest;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.privodex.request.GetYFCardBalanceRequest;
import com.privodex.request.PayPwdLinkUserRequest;
import com.privodex.responce.FKPayResponce;
import com.privodex.responce.GetFKListResponce;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.GetYFCardBalanceResponce;
import com.privodex.responce.PayPwdLinkUserResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 福卡组合支付页面
 */

public class FCardCombinPay extends BaseActivity
{
	/**
	 * Set to this activity in onCreate. It serves resource lookups and the device token call in
	 * yufuPay.
	 */
	Context context;
	//福卡列表
	List<FukaCardInfo> fukaList;
	/**
	 * Rebuilt by each yufuPay call to hold the ticked cards the amount will be split over, sorted
	 * by ascending balance before the split.
	 */
	private List<FukaCardInfo> selectList;
	/**
	 * Used only as the loop variable in yufuPay. getFukaList declares its own local of the same
	 * name.
	 */
	FukaCardInfo cardInfo;
	/**
	 * Swap holder for the bubble sort in yufuPay.
	 */
	private FukaCardInfo tempCard;
	//福卡列表
	private ListView fukaListView;
	private TextView addFuka;
	//确定支付按钮
	TextView btnOk;
	//返回
	private FrameLayout btnBack;
	//支付密码
	PassGuardEdit PayPw;
	// 是否忘记支付密码
	private TextView findPw;
	//组合支付金额
	private TextView combinAmount;
	//获取福卡列表接口
	private GetFKListRequest fkListRequest;
	GetFKListResponce fkListResponce;
	//获取单张福卡余额接口
	private GetYFCardBalanceRequest cardBalanceRequest;
	GetYFCardBalanceResponce cardBalanceResponce;
	//获取密码键盘加密密钥接口
	private GetKeyBoardKeyRequest keyBoardKeyRequest;
	/**
	 * Stays null until a getKey reply with a non-empty body arrives. linkUser checks it before
	 * reading the cipher key.
	 */
	GetKeyBoardKeyResponce keyBoardKeyResponce;
	//支付密码关联用户接口
	private PayPwdLinkUserRequest linkUserRequest;
	PayPwdLinkUserResponce linkUserResponce;
	//福卡支付接口
	private FKPayRequest fkPayRequest;
	FKPayResponce fkPayResponce;

	//支付金额
	private int amount;
	//已选择支付金额
	String Balance;
	/**
	 * Set by yufuPay to the formatted shortfall (order amount minus ticked balances) when the
	 * ticked cards don't cover the order.
	 */
	private String strBlength;
	int CNlength;
	//token
	private String token;
	//用户Id
	String personCustomId;
	//商城用户名
	private String mallUserName;
	//商户号
	private String merNo;
	//订单号
	private String orderNo;
	// 判断是不是新用户
	String isNewUser;
	//是否临时支付（即未登录支付）
	String TempPay;
	/**
	 * Replaced by a new adapter on each initList call and never updated in place.
	 */
	BaseAdapter listItemAdapter;

	/**
	 * Sent as-is in the payment request.
	 */
	private String isRealName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the field is ready for every lookup that follows.
		context = this;
		super.onCreate(savedInstanceState);

		// All of these are stored values that the calling screens saved. amount stays an int in
		// the same unit as the card balances.
		token =getStringSpData("token");
		amount =  getIntSpData("amount");
		orderNo = getStringSpData("orderNo");
		merNo = getStringSpData("merNo");
		TempPay = getStringSpData("TempPay");
		isRealName = getStringSpData("isRealName");//是否实名
		mallUserName = getStringSpData("mallUserName");
		// In temporary (not logged in) payment mode the user ID and new-user flag come from the
		// T-prefixed keys. linkUser later saves them under the normal keys.
		if ("1".equals(TempPay)) {
			personCustomId = getStringSpData("TpersonCustomId");
			isNewUser = getStringSpData("TisNewUser");
		} else {
			personCustomId = getStringSpData("personCustomId");
			isNewUser = getStringSpData("isNewUser");
		}
        // Layouts and view IDs are resolved by name at runtime through SDKUtils.getResourceID with
        // this app's package name, not through R constants.
        setContentView(SDKUtils.getResourceID(context, this.getPackageName(), "layout", "yf_sdk_a_fcard_combin_pay"));
        
        
        btnOk = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "fuka_combin_pay_ok"));
        btnBack = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "fuka_combin_pay_back"));
        PayPw = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "fuka_combin_pay_pw"));
        findPw = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "combinPay_find_pay_pw"));
        addFuka = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "combin_add_Fuka"));
        combinAmount = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "combin_amount"));
        fukaListView = findViewById(SDKUtils.getResourceID(context, this.getPackageName(), "id", "fuka_combin_listview"));

		// The keyboard is configured before initPassGuardKeyBoard is called. The server key from
		// getKey is applied separately in linkUser, just before the encrypted output is read.
		PayPw.setMaxLength(30);//你设置的输入长度
		PayPw.setEncrypt(true);//输入框内容是否加密显示
		PayPw.setButtonPressAnim(true);//设置按键是否有点击效果
		PayPw.setWatchOutside(true);//是否监听外部点击事件
		PayPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);//设置输入属性
		PayPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");//设置加密公钥
		PayPw.initPassGuardKeyBoard();//初始化软键盘
		fukaList = new ArrayList<FukaCardInfo>();
		// -1 marks an order amount that could not be loaded, so the page shows a notice instead of
		// a price.
		if (-1!= amount) {
			Balance = changeF2Yuan(amount);
			combinAmount.setText("￥"+Balance);
		}else {
			combinAmount.setText("订单金额未查出");
		}
		// The card list is requested only when a network is present, but getKey below always runs
		// and reports its own failure through the reply handler.
		if (isNetworkAvailable(this)) {
            getFukaList();
        } else {
            showToast("请检查网络连接");
        }
		getKey();
        btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The code goes on only when SDKUtils.isFastDoubleClick() returns true; false
				// shows the repeat-operation toast.
				if (isNetworkAvailable(FCardCombinPay.this)) {
					if (SDKUtils.isFastDoubleClick()) {
						// A temporary payer must bind the password to the user first. linkUser
						// calls yufuPay itself after a successful bind.
						if ("1".equals(TempPay)) {
							linkUser();
						} else {
							yufuPay();
						}
					} else {
						showToast("请勿连续操作");
					}
				} else {
					showToast("请检查网络连接");
				}
			}
        });

        // 找回支付密码
		findPw.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				if (SDKUtils.isFastDoubleClick()) {
					// Opens the password recovery page and closes this one.
					Intent intent = new Intent(FCardCombinPay.this,FindPayPw.class);
					startActivity(intent);
					finish();
				} else {
					showToast("请勿连续操作");
				}
			}
		});
        
        btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Clears temporary-payment mode in storage before closing, so storage no longer
				// marks a temporary payer once this page is gone.
				SaveStringSpData("TempPay", "0");
				finish();
			}
		});
    }

	@Override
	public void onResume() {
		super.onResume();

		// Android calls onResume right after onCreate, so on first open these reads and both
		// requests run a second time. Later resumes pick up whatever is in storage at that moment.
		token =getStringSpData("token");
		amount =  getIntSpData("amount");
		orderNo = getStringSpData("orderNo");
		merNo = getStringSpData("merNo");
		TempPay = getStringSpData("TempPay");
		isRealName = getStringSpData("isRealName");//是否实名
		mallUserName = getStringSpData("mallUserName");

		if ("1".equals(TempPay)) {
			personCustomId = getStringSpData("TpersonCustomId");
			isNewUser = getStringSpData("TisNewUser");
		} else {
			personCustomId = getStringSpData("personCustomId");
			isNewUser = getStringSpData("isNewUser");
		}
		if (-1!= amount) {
			Balance = changeF2Yuan(amount);
			combinAmount.setText("￥"+Balance);
		}else {
			combinAmount.setText("订单金额未查出");
		}
		if (isNetworkAvailable(this)) {
			getFukaList();
		} else {
			showToast("请检查网络连接");
		}
		getKey();
	}

	/**
	 * Queries one card's balance and writes it into fukaList at position. The index must still
	 * point at that card when the reply arrives. Callers pass the index the card was added at.
	 */
	final void fukaBalance(final String cardNo, final int position) {
		cardBalanceRequest = new GetYFCardBalanceRequest(getRequestDeviceId(), "GetYFCardBalance.Req");
		cardBalanceRequest.setCardNo(cardNo);
		String params = gson.toJson(cardBalanceRequest);
		String url = "https://sdk.pay.example/appweb/index/json";
		new TokenAsyncTask(this, true,
				new IResult() {
					@Override
					public void results(String result) {
						// Reply format: "1|body" on success. Otherwise the second field is an
						// error code and the third an encoded message. For example "0|1234|" takes
						// the connection-timeout branch.
						if ("1".equals(result.substring(0, 1))) {
							// The -1 limit keeps trailing empty fields, so "0|9999|" still yields
							// an empty third field instead of a shorter array.
							String[] resultArr = result.split("\\|", -1);
							String result2 = resultArr[1];
							if (!"".equals(result2)) {
								cardBalanceResponce = gson.fromJson(result2, new TypeToken<GetYFCardBalanceResponce>() {}.getType());
									if ("0000000".equals(cardBalanceResponce.getRespCode())) {
										// Replacing the balance and clearing the new flag makes
										// the redrawn row show the amount and enable the checkbox
										// when the balance is above zero.
										fukaList.get(position).setBalance(cardBalanceResponce.getBalance());
										fukaList.get(position).setIsNew("0");
										initList();
									}
							}
						} else {
							String[] resultArr = result.split("\\|", -1);
							// 5031004 ends the session with result "2". 1234 only toasts. 2333 is
							// silent. Any other code shows its decoded message, or an empty toast
							// if decoding throws.
							if ("5031004".equals(resultArr[1])) {
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");
								exitApp();
							}else if ("1234".equals(resultArr[1])) {
								showToast("连接超时，请检查网络");
							}else if (!"2333".equals(resultArr[1])) {
								String errInfo = "";
								try {
									errInfo = SDKUtils.Errordecode(resultArr[2]);
								} catch (Exception e) {
									e.printStackTrace();
								}
								showToast(errInfo);
							}
							// On any failure the card is marked with balance -1, which initList
							// draws as a hidden checkbox and blank balance. yufuPay refuses to pay
							// when such a card is ticked.
							fukaList.get(position).setBalance(-1);
							fukaList.get(position).setIsNew("0");
							initList();
						}
					}
				}

		).execute(url, params, token);
	}

	/**
	 * 获取福卡列表
	 */
   	private void getFukaList() {
   		// Lists the user's cards by personCustomId. Balances come afterwards, one fukaBalance call
   		// per card.
   		fkListRequest = new GetFKListRequest(getRequestDeviceId(), "GetFKList.Req");
   		fkListRequest.setUserId(personCustomId);
   		String params = gson.toJson(fkListRequest);
		String url = "https://sdk.pay.example/appweb/index/json";
		new TokenAsyncTask(this, true, new IResult() {
			@Override
			public void results(String result) {
				if ("1".equals(result.substring(0, 1))) {
					String[] resultArr = result.split("\\|", -1);
					String result2 = resultArr[1];
					if (!"".equals(result2)) {
						fkListResponce = gson.fromJson(result2, new TypeToken<GetFKListResponce>() {}.getType());
						if ("0000000".equals(fkListResponce.getRespCode())) {
							// The list is the answer's cards (this runs on create and on each resume),
							// with no balance. The list is drawn first, and then one balance query per
							// card fills in each slot by its index.
							fukaList.clear();
							for (int i = 0; i < fkListResponce.getCardInfos().size(); i++) {
								FukaCardInfo cardInfo = new FukaCardInfo();
								cardInfo.setCardNo(fkListResponce.getCardInfos().get(i).getCardNo());
								fukaList.add(cardInfo);
							}
							initList();
							// Index i here matches the index each card was added at above, because
							// both loops walk getCardInfos in the same order.
							for (int i = 0; i < fkListResponce.getCardInfos().size(); i++) {
								fukaBalance(fkListResponce.getCardInfos().get(i).getCardNo(), i);
							}
						}
					}
				} else {
					String[] resultArr = result.split("\\|", -1);
					if ("5031004".equals(resultArr[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if ("1234".equals(resultArr[1])) {
						showToast("连接超时，请检查网络");
					}else if (!"2333".equals(resultArr[1])) {
						String errInfo = "";
						try {
							errInfo = SDKUtils.Errordecode(resultArr[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errInfo);
					}
				}
			}
		}).execute(url, params, token);
	}
   	
	/**
	 * 获取key接口
	 */
	private void getKey() {
		// Fetches the key that linkUser passes to the password keyboard. The reply is only stored,
		// so nothing else happens on success.
		keyBoardKeyRequest  = new GetKeyBoardKeyRequest(getRequestDeviceId(), "GetKeyBoardKey.Req");
		String params = gson.toJson(keyBoardKeyRequest);
		String url = "https://sdk.pay.example/appweb/index/json";
		// Passes false as the second argument where every other request here passes true.
		new TokenAsyncTask(this, false,
				new IResult() {
					@Override
					public void results(String result) {
						if ("1".equals(result.substring(0, 1))) {
							String[] resultArr = result.split("\\|", -1);
							String result2 = resultArr[1];
							if (!"".equals(result2)) {
								keyBoardKeyResponce = gson.fromJson(result2, new TypeToken<GetKeyBoardKeyResponce>(){}.getType());
							}
						} else {
							String[] resultArr = result.split("\\|", -1);
							if ("5031004".equals(resultArr[1])) {
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");
								exitApp();
							}else if ("1234".equals(resultArr[1])) {
								showToast("连接超时，请检查网络");
							}else if (!"2333".equals(resultArr[1])) {
								String errInfo = "";
								try {
									errInfo = SDKUtils.Errordecode(resultArr[2]);
								} catch (Exception e) {
									e.printStackTrace();
								}
								showToast(errInfo);
							}
						}
					}
				}
		).execute(url, params, token);
	}
   	
	/**
	 * 初始化福卡列表
	*/
	final void initList() {
			// Redraws the card list by building a fresh adapter over fukaList. It also
			// re-registers the row click and add-card listeners, so it is called after every
			// change to the list.
			listItemAdapter = new BaseAdapter() {
	        	@SuppressLint("InflateParams") @Override
	        	public View getView(final int position, View convertView, ViewGroup parent) {
                    // Reused rows keep any visibility set earlier, so each branch below sets the
                    // states it relies on.
                    if (convertView==null)
                    {
                        convertView = LayoutInflater.from(FCardCombinPay.this).inflate(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"layout", "yf_sdk_a_fcard_combinpay_item"), null);
                    }
                    TextView lastNumText;
                    final CheckBox fukaSelect;
                    TextView balanceText;
                    TextView fukaDelete;
                    LinearLayout lastCardLayout;
                    View isLastCard;
                    FrameLayout deleteLayout;

                    lastNumText = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "fuka_item_last_num"));
                    fukaSelect = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "fuka_item_select"));
                    balanceText = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "fuka_item_balance"));
                    fukaDelete = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "fuka_card_add_delete"));
                    lastCardLayout = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "last_fuka_card_layout"));
					isLastCard = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "is_last_card"));
					deleteLayout = convertView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "layout_delete"));

	        		//判断是否是最后一条
					if (position == fukaList.size()-1) {
                        // Only the last row shows the extra footer views.
                        lastCardLayout.setVisibility(View.VISIBLE);
                        isLastCard.setVisibility(View.VISIBLE);
                    } else {
                        lastCardLayout.setVisibility(View.GONE);
                        isLastCard.setVisibility(View.GONE);
                    }
					// The delete area is always hidden on this page.
					deleteLayout.setVisibility(View.GONE);

	        		// The card number's last four digits (a shorter number is shown whole).
	        		String getLastNum = fukaList.get(position).getCardNo().substring(Math.max(0, fukaList.get(position).getCardNo().length() - 4));
	        		lastNumText.setText(getLastNum);

					// A card with isNew "1" is still waiting for its first balance reply.
					if ("1".equals(fukaList.get(position).getIsNew())) {
						balanceText.setText("请稍候...");
					}else {
						// A balance of 0 leaves the card shown but not tickable. A positive
						// balance enables the checkbox.
						if (-1 != fukaList.get(position).getBalance()) {
							balanceText.setText("余额:￥"+changeF2Yuan(fukaList.get(position).getBalance())+"元");
							if (fukaList.get(position).getBalance()>0) {
								fukaSelect.setEnabled(true);
							}else {
								fukaSelect.setEnabled(false);
							}
						}else {
							// A -1 balance (lookup failed) hides the checkbox entirely.
							fukaSelect.setVisibility(View.GONE);
							balanceText.setText("");
						}
					}

					// The checkbox state always comes from the card model, so recycled rows show
					// the right tick.
					Boolean isSelect = fukaList.get(position).isSelect();
	        		if (isSelect) {
						fukaSelect.setChecked(true);
					}else {
						fukaSelect.setChecked(false);
					}
	        		
	        		// position is captured per row, so the listener updates the card that row was
	        		// drawn for.
	        		fukaSelect.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							boolean isChecked = fukaSelect.isChecked();
							if (isChecked) {
								fukaList.get(position).setSelect(true);
							} else {
								fukaList.get(position).setSelect(false);
							}
							// Balance is recomputed from scratch as the sum of every ticked card
							// with a known balance. For example, ticked balances of 300 and 500
							// give addString("0", …) twice, totalling the formatted value of 800.
							Balance = "0";
							for (int i=0;i<fukaList.size();i++) {
								if (fukaList.get(i).isSelect()) {
									if (-1 != fukaList.get(i).getBalance()) {
										Balance = addString(Balance, changeF2Yuan(fukaList.get(i).getBalance()));
									}
								}
							}
						}
					});
					return convertView;
				}

				@Override
				public long getItemId(int position) {
					return position;
				}

				@Override
				public Object getItem(int position) {
					return fukaList.get(position);
				}

				@Override
				public int getCount() {
					return fukaList.size();
				}
			};
			// The height is recalculated after every new adapter, so the list grows with its rows.
			fukaListView.setAdapter(listItemAdapter);
        SDKUtils.setListViewHeightBasedOnChildren(fukaListView);
        fukaListView.setVisibility(View.VISIBLE);
			// Tapping anywhere on a row toggles the same select flag as the checkbox and
			// recomputes Balance the same way, but does not check whether the card is enabled.
			fukaListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
			@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        	{
					// Both branches differ only in the new flag value. The sum loop that follows
					// is identical.
					Boolean isSelect = fukaList.get(position).isSelect();
					if(isSelect)
					{
						fukaList.get(position).setSelect(false);
						Balance = "0";
						for (int i=0;i<fukaList.size();i++) {
							if (fukaList.get(i).isSelect()) {
								if (-1 != fukaList.get(i).getBalance()) {
									Balance = addString(Balance, changeF2Yuan(fukaList.get(i).getBalance()));
								}
							}
						}
					}
					else {
						fukaList.get(position).setSelect(true);
						Balance = "0";
						for (int i=0;i<fukaList.size();i++) {
							if (fukaList.get(i).isSelect()) {
								if (-1 != fukaList.get(i).getBalance()) {
									Balance = addString(Balance, changeF2Yuan(fukaList.get(i).getBalance()));
								}
							}
						}
					}
				}
		});
		// Opens a bottom popup where the user types a card number to add to the list for this
		// payment.
		addFuka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				// 弹出添加福卡窗口
				LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final PopupWindow popupWindow;
				// The popup inflates its layout by name and looks up its own close, input and
				// confirm views inside it.
				View customView = mInflater.inflate(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"layout", "yf_sdk_a_fcard_combin_pay"), null);
				final EditText fukaNum;
				Button closeBtn;
				Button btnOk;

				closeBtn = customView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "clo_btn"));
				fukaNum = customView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "ed_fuka"));
				btnOk = customView.findViewById(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"id", "confirm_btn"));

				// 创建PopupWindow实例
				popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				// 设置动画效果
				popupWindow.setAnimationStyle(SDKUtils.getResourceID(FCardCombinPay.this,getPackageName(),"style", "AnimationPreview"));
				// 点击其他地方消失
				customView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Any touch on the popup's root view dismisses it. Returning false lets
						// the touch continue to child views.
						popupWindow.dismiss();
						return false;
					}
				});
				closeBtn.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						popupWindow.dismiss();
					}
				});
				btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only an empty number is rejected. Duplicates of existing cards are added
						// again.
						String num = fukaNum.getText().toString();
						if ("".equals(num)) {
							showToast("卡号不能为空");
						}else {
							// The new card starts with an unknown balance and isNew "1", so its
							// row shows the waiting text until fukaBalance answers for the last
							// index.
							FukaCardInfo addCard = new FukaCardInfo();
							addCard.setIsNew("1");
							addCard.setSelect(false);
							addCard.setBalance(-1);
							addCard.setCardNo(num);
							fukaList.add(addCard);
							// 更新listView
							initList();
							// 查询余额
							fukaBalance(num, fukaList.size()-1);
							popupWindow.dismiss();
						}
					}
				});
				// 设置好参数之后再show
				popupWindow.showAtLocation(customView, Gravity.BOTTOM, 0, 0);
				// Dims the page while the popup is shown. The dismiss listener below restores full
				// opacity however the popup closes.
				technicianPopupWindowBackgroundAlpha(0.6f);
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						technicianPopupWindowBackgroundAlpha(1.0f);
					}
				});
            }
        });
	}

	/**
	 * 组合支付
	 */
	final void yufuPay() {
		// Splits the order amount over the ticked cards and sends the payment. Nothing is sent
		// unless every ticked card before the loop stops has a known balance and their total
		// covers the amount.
		Boolean selectNoBalance = true;
		int count = 0;
		selectList = new ArrayList<>();
		int balanceAmount = amount;
		tempCard = new FukaCardInfo();
		List<FukaPayCard> sortedList = new ArrayList<>();
		FukaPayCard payCard;
		int selectAmount = 0;
		// count counts ticked cards with a known balance, zero included. Zero-balance cards are
		// counted but not added to selectList.
		for (int i=0;i<fukaList.size();i++) {
			cardInfo = fukaList.get(i);
			if (cardInfo.isSelect()) {
				// A ticked card whose balance lookup failed stops the scan. If it was the first
				// ticked card, count is 0 and the "choose a card" toast appears; otherwise nothing
				// is sent and no toast is shown.
				if (-1 == cardInfo.getBalance()) {
					selectList.add(cardInfo);
					selectNoBalance = false;
					break;
				}else {
					if (cardInfo.getBalance() != 0) {
						selectList.add(cardInfo);
					}
					count++;
					selectAmount = selectAmount + cardInfo.getBalance();
				}
			}
		}
		int length = selectList.size();
		if (0 != count) {
			if (selectNoBalance) {
				// If the total falls short, the else branch only records the shortfall in
				// strBlength.
				if (selectAmount >= balanceAmount) {
					// Bubble sort by ascending balance, so the smallest cards are used up first.
					for (int j = 0; j < length; j++) {
						for (int k = 0; k < length - j - 1; k++) {
							if (selectList.get(k).getBalance() > selectList.get(k + 1).getBalance()) {
								tempCard = selectList.get(k);
								selectList.set(k, selectList.get(k + 1));
								selectList.set(k + 1, tempCard);
							}
						}
					}
					// Greedy split. With an order of 1000 and cards of 300, 500 and 800: 300 is
					// taken (700 left), then 500 (200 left), then the 800 card pays only 200 and
					// the loop stops.
					for (int l=0;l<length;l++) {
						payCard = new FukaPayCard();
						if (balanceAmount > 0) {
							// This card covers the remainder, so it pays just that remainder and
							// no later card is used.
							if (selectList.get(l).getBalance() >= balanceAmount) {
								payCard.setCardNo(selectList.get(l).getCardNo());
								payCard.setAmount(balanceAmount);
								sortedList.add(payCard);
								break;
							}else {
								balanceAmount = balanceAmount - selectList.get(l).getBalance();
								payCard.setCardNo(selectList.get(l).getCardNo());
								payCard.setAmount(selectList.get(l).getBalance());
								sortedList.add(payCard);
							}
						}else {
							break;
						}
					}
					for (int m = 0; m < sortedList.size(); m++) {
					}
					// The request carries the split list, the encrypted password output and the
					// order and user fields loaded from storage.
					fkPayRequest = new FKPayRequest(getRequestDeviceId(), "FKPay.Req");
					fkPayRequest.setUserId(personCustomId);
					fkPayRequest.setOrderNo(orderNo);
					// The output reflects the cipher key that linkUser sets. On the direct path no
					// key is set in this code before the read.
					fkPayRequest.setPaypwd(PayPw.getOutput0());
					fkPayRequest.setPaySource("01");
					fkPayRequest.setMerNo(merNo);
					fkPayRequest.setMallUserName(mallUserName);
					fkPayRequest.setIsNewUser(isNewUser);
					fkPayRequest.setInfos(sortedList);
					fkPayRequest.setIsRealName(isRealName);
					// Device fingerprint and device token are attached to the payment, not to the
					// other requests.
					String devicesInfo = DeviceUtil.getDevicesInfo(FCardCombinPay.this, "", "");
                    fkPayRequest.setDeviceFinger(devicesInfo);
                    fkPayRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));

                    String params = gson.toJson(fkPayRequest);
					String url = "https://sdk.pay.example/appweb/index/json";
					// Each ending outcome sets an SDK result code and exits after a 2000 ms delay,
					// so the toast stays visible: "1" success, "2" timeout, "6" duplicate, "7"
					// expired.
					new TokenAsyncTask(this, true, new IResult() {
						@Override
						public void results(String result) {
							String errInfo = null;
							if ("1".equals(result.substring(0,1))) {
								String[] resultArr = result.split("\\|", -1);
								String result2 = resultArr[1];
								if (!"".equals(result2)) {
									fkPayResponce = gson.fromJson(result2, new TypeToken<FKPayResponce>() {}.getType());
									// A success reply with any other response code does nothing,
									// and the user stays on the page.
									if ("0000000".equals(fkPayResponce.getRespCode())) {
										showToast("支付成功,返回订单页");
										SDKUtils.setIresult("1");
										//收款成功后处理。等待两秒返回到调用方
										new Handler().postDelayed(new Runnable() {
											public void run() {
												exitApp();
											}
										}, 2000);
									}
								}
							}else {
								String[] resultArr = result.split("\\|", -1);
								if ("5031004".equals(resultArr[1])) {
									showToast("支付超时，请重新支付");
									SDKUtils.setIresult("2");
									new Handler().postDelayed(new Runnable() {
										public void run() {
											exitApp();
										}
									}, 2000);
								}else if ("1000010".equals(resultArr[1])) {
									// 1000010 means the order was already paid.
									showToast("支付失败，重复支付");
									SDKUtils.setIresult("6");
									new Handler().postDelayed(new Runnable() {
										public void run() {
											exitApp();
										}
									}, 2000);
								}else if ("1000015".equals(resultArr[1])) {
									showToast("支付失败，订单过期");
									SDKUtils.setIresult("7");
									new Handler().postDelayed(new Runnable() {
										public void run() {
											exitApp();
										}
									}, 2000);
								}else if ("5031022".equals(resultArr[1])) {
									showToast("该订单需要实名认证");
									// Real-name verification opens a new page without finishing
									// this one, so onResume reloads the stored values when the
									// user comes back.
									Intent intent = new Intent(FCardCombinPay.this,ConfirmRealName.class);
									startActivity(intent);
								}else if ("1234".equals(resultArr[1])) {
									showToast("连接超时，请检查网络");
								}else if (!"2333".equals(resultArr[1])) {
									// Any other code except the silent 2333 shows the decoded
									// message. errInfo stays null if decoding throws.
									try {
										errInfo = SDKUtils.Errordecode(resultArr[2]);
									} catch (Exception e) {
										e.printStackTrace();
									}
									showToast(errInfo);
								}
								
							}
						}
					}
					).execute(url, params, token);
				}else {
					// Here balanceAmount still equals amount, so for an order of 1000 with ticked
					// cards totalling 600 this stores the formatted value of 400.
					strBlength = changeF2Yuan(balanceAmount-selectAmount);
				}
			}
		}else {
			// Reached when no ticked card has a known balance.
			showToast("请选择福卡，进行支付");
		}
	}
   	
	/**
   	 * 链接用户
   	 */
	public void linkUser() {
    	// This needs keyBoardKeyResponce, which is set only after getKey succeeds. Pressing pay
    	// before that reply arrives leaves it null, so the key is requested again.
    	if (keyBoardKeyResponce == null) {
    		showToast("请稍候...");
    		getKey();
    		return;
    	}
    	// The key must be set before getOutput0 below, because the output is encrypted with it.
    	PayPw.setCipherKey(keyBoardKeyResponce.getMsgExt());//设置服务返回的密码键盘密钥
    	// Binds the entered payment password to this user and merchant. Only after that succeeds
    	// does the payment itself run.
    	linkUserRequest = new PayPwdLinkUserRequest(getRequestDeviceId(), "PayPwdLinkUser.Req");
    	linkUserRequest.setUserId(personCustomId);
    	linkUserRequest.setMerNo(merNo);
    	linkUserRequest.setPaypwd(PayPw.getOutput0());
    	linkUserRequest.setMallUserName(mallUserName);
		String params = gson.toJson(linkUserRequest);
		String url = "https://sdk.pay.example/appweb/index/json";
		new TokenAsyncTask(this,true,
				new IResult() {
					@Override
					public void results(String result) {
						if ("1".equals(result.substring(0, 1))) {
							String[] resultArr = result.split("\\|", -1);
							String result2 = resultArr[1];
							linkUserResponce = gson.fromJson(result2, new TypeToken<PayPwdLinkUserResponce>(){}.getType());
							// On success the binding is saved, so later screens treat the user as
							// a logged-in, existing user. An empty body parses to null.
							if (linkUserResponce != null && "0000000".equals(linkUserResponce.getRespCode())) {
								//保存邦定结果
								Map<String, String> spData = new HashMap<>();
								// Saves the bound user as a regular, existing user in one batch.
								spData.put("authLevel", linkUserResponce.getAuthLevel());
								spData.put("isNewUser", "0");
								spData.put("personCustomId", personCustomId);
								spData.put("TempPay", "0");
								spData.put("mobileNum", linkUserResponce.getMobile());
								spData.put("hasPayPasswd", linkUserResponce.getHasPayPasswd());
								SaveLotStringSpData(spData);
								// The fields are updated too, because yufuPay reads isNewUser from
								// the field and the next button press reads TempPay.
								TempPay = "0";
								isNewUser = "0";
								// 支付
								yufuPay();
							}
						}else {
							String[] resultArr = result.split("\\|", -1);
							if ("5031004".equals(resultArr[1])) {
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");
								exitApp();
							}else if ("1234".equals(resultArr[1])) {
								showToast("连接超时，请检查网络");
							}else if (!"2333".equals(resultArr[1])) {
								try {
									// The decoded message is not used. Any other error code shows
									// the fixed wrong-password text.
									SDKUtils.Errordecode(resultArr[2]);
								} catch (Exception e) {
									e.printStackTrace();
								}
								showToast("支付密码错误");
							}
						}
					}
				} 

		).execute(url, params, token);
	}
}
