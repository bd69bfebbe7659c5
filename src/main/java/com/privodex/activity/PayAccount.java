/*
 * Lets a user set a six-digit payment password and register a payment account, then initializes
 * the payment SDK and opens the pay-method screen. onCreate reads the order and user extras, sets
 * up both encrypted keypad fields, and starts getKey, which stores the keyboard cipher key in
 * keyBoardKeyResponce. The confirm button calls userManagerPayAccountFunction, which needs that
 * key; it posts both encrypted passwords and, on success, calls Init. Init saves the returned
 * session values to shared preferences and opens SelectPayWay, or leaves through exitApp. Each
 * network callback parses the same pipe-separated result string, and failures record a result code
 * through SDKUtils.setIresult.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.bratenix.paysdk.request.SDKInitRequest;
import com.bratenix.paysdk.request.UserManagerPayAccountRequest;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.SDKInitResponce;
import com.privodex.responce.UserManagerPayAccountResponce;
import com.privodex.task.EmptyAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for setting the payment password; its fields are filled by onCreate and by the three
 * network callbacks.
 */
public class PayAccount extends BaseActivity {

	SDKInitResponce sdkInitResponce;
	/**
	 * Null until a getKey call succeeds; userManagerPayAccountFunction refuses to submit while it
	 * is null.
	 */
	GetKeyBoardKeyResponce keyBoardKeyResponce;
	UserManagerPayAccountResponce userManagerPayAccountResponce;
	private SDKInitRequest sdkInitRequest;
	private GetKeyBoardKeyRequest keyBoardKeyRequest;
	private UserManagerPayAccountRequest userManagerPayAccountRequest;
	private Bundle bundle;
	private Context context;
	private FrameLayout btnBack;
	String mallUserName;
	String orderNo;
	String phone;
	String isRealName;
	// 个人客户号
	String personCustomId;
	String merNo;
	TextView btnOk;
	// 新密码
	PassGuardEdit setPayPw;
	// 确认新密码
	PassGuardEdit confirmPayPw;
	// 用户Id
	private String userId;

	/**
	 * SDK 初始化，保存返回的用户信息后进入支付方式选择界面
	 */
	final void Init() {
		// Builds the init request from the intent extras and userId. On response code 0000000 it
		// replaces the stored preferences with values from this screen and from the response.
		String Url = null;
		String s = null;
		sdkInitRequest = new SDKInitRequest(getRequestDeviceId(), "SDKInit.Req");
		sdkInitRequest.setMerNo(merNo);
		sdkInitRequest.setOrderNo(orderNo);
		sdkInitRequest.setMallUserName(mallUserName);
		sdkInitRequest.setPhone(phone);
		sdkInitRequest.setUserId(userId);
		Url = "https://pay-sdk.example/metappweb/index/json";
		s = gson.toJson(sdkInitRequest);

		Log.e("TAG", "333");
		new EmptyAsyncTask(this, true, new IResult() {
			@Override
			public void results(String result) {
				// A result starting with 1 is a success, and the payload follows the first pipe.
				// The -1 limit keeps a trailing empty field, so a result of "1|" gives an empty
				// payload that is skipped rather than an index error.
				if ("1".equals(result.substring(0, 1))) {
					String userSendDetail_D = result.split("\\|", -1)[1];
					if (!"".equals(userSendDetail_D)) {
						sdkInitResponce = gson.fromJson(userSendDetail_D,
								new TypeToken<SDKInitResponce>() {
								}.getType());
						if ("0000000".equals(sdkInitResponce.getRespCode())) {
							// Preferences are cleared before the new map is written, so no value
							// from an earlier session survives.
							clearSpData();
							Map<String, String> map = new HashMap<String, String>();
							map.put("merNo", merNo);
							// TempPay标识当前支付类型
							// 0普通
							map.put("TempPay", "0");
							// 商户用户名
							map.put("mallUserName", mallUserName);
							// 个人客户号
							map.put("personCustomId",
									sdkInitResponce.getPersonCustomId());
							// 是否有密码
							map.put("hasPayPasswd",
									sdkInitResponce.getHasPayPasswd());
							map.put("token", sdkInitResponce.getToken());
							// 商户订单号
							map.put("orderNo", orderNo);
							// 用户认证级别
							map.put("authLevel",
									sdkInitResponce.getAuthLevel());
							// 是否实名认证
							map.put("isRealName", isRealName);

							// 返回的手机号为空时使用传入的手机号
							if (sdkInitResponce.getMobile() != null
									&& !"".equals(sdkInitResponce.getMobile())) {
								map.put("mobileNum", sdkInitResponce.getMobile());

							} else {
								map.put("mobileNum", phone);
							}
							// An authLevel of -1 marks a new user; for example, an authLevel of
							// "2" stores isNewUser as "0".
							if ("-1".equals(sdkInitResponce.getAuthLevel())) {
								// 是新用户
								map.put("isNewUser", "1");
							} else {
								// 不是新用户
								map.put("isNewUser", "0");
							}
							// The amount is saved on its own as an int, while the other values go
							// in one batch as strings.
							SaveIntSpData("amount", sdkInitResponce.getAmount());
							SaveLotStringSpData(map);
							String amount = String.valueOf(sdkInitResponce
									.getAmount());

							if (amount == null && "0".equals(amount)
									|| "null".equals(amount)) {
								showToast("订单查询失败");
								SDKUtils.setIresult("8");
								exitApp();
							} else {
								// finish removes this screen, so pressing back on SelectPayWay
								// does not return to password entry.
								Intent intent = new Intent(PayAccount.this,
										SelectPayWay.class);
								startActivity(intent);

								finish();
							}

						}
					}

				} else {

					// On failure the second field holds a status code and the third an encoded
					// error; for example, status 5031004 shows the payment-timeout toast and
					// records code 2. Unlike the other two callbacks, every failure branch here
					// calls exitApp.
					String[] a = result.split("\\|");
					String result2 = a[1];
					if ("5031004".equals(result2)) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					} else if ("1234".equals(result2)) {
						showToast("连接超时，请检查网络");
						SDKUtils.setIresult("4");
						exitApp();
					} else if ("2333".equals(result2)) {
						SDKUtils.setIresult("4");
						showToast("请求无响应，请稍后再试");
						exitApp();
					} else {
						try {
							// The decoded text is not used here; a decode exception is only
							// printed, then the system-error toast and result code 5 follow.
							SDKUtils.Errordecode(a[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast("系统异常，请稍后再试");
						SDKUtils.setIresult("5");
						exitApp();
					}
				}
			}
		}).execute(Url, s);
	}

	/**
	 * 获取密码键盘的加密密钥
	 */
	private void getKey() {
		String Url = null;
		String s = null;
		keyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(),
				"GetKeyBoardKey.Req");
		Url = "https://pay-sdk.example/metappweb/index/json";
		s = gson.toJson(keyBoardKeyRequest);
		// The callback only stores the parsed response. A 2333 status is ignored and a 1234 status
		// shows a toast without exiting, so the screen stays open and the submit button can retry
		// getKey.
		new EmptyAsyncTask(this, false, new IResult() {
			@Override
			public void results(String result) {
				String Errorcode = null;
				if ("1".equals(result.substring(0, 1))) {
					String userSendDetail_D = result.split("\\|", -1)[1];
					if (!"".equals(userSendDetail_D)) {
						keyBoardKeyResponce = gson.fromJson(userSendDetail_D,
								new TypeToken<GetKeyBoardKeyResponce>() {
								}.getType());
						if ("0000000".equals(keyBoardKeyResponce.getRespCode())) {
						}
					}

				} else {
					String[] a = result.split("\\|");
					String result2 = a[1];
					if ("5031004".equals(result2)) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					} else if ("1234".equals(result2)) {
						Log.e("TAG", "连接超时，请检查网络");
						showToast("连接超时，请检查网络");
					} else if ("2333".equals(result2)) {
					} else {
						try {
							Errorcode = SDKUtils.Errordecode(a[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(Errorcode);
					}

				}

			}
		}).execute(Url, s);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// All extras are read before super.onCreate, and getString is called on the bundle
		// directly, so the launching intent must carry extras.
		context = this;
		bundle = this.getIntent().getExtras();
		merNo = bundle.getString("merNo");
		orderNo = bundle.getString("orderNo");
		mallUserName = bundle.getString("mallUserName");
		phone = bundle.getString("phone");
		isRealName = bundle.getString("isRealName");
		userId = bundle.getString("userId");
		super.onCreate(savedInstanceState);
		setContentView(SDKUtils.getResourceID(context, getPackageName(),
				"layout", "yf_sdk_a_pay_account"));
		setPayPw = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "set_account_pay_pw"));
		btnOk = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "pay_account_ok"));
		confirmPayPw = findViewById(SDKUtils.getResourceID(
				context, getPackageName(), "id", "confirm_account_pay_pw"));
		btnBack = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "pay_account_back"));
		// Each field accepts at most six digits from the number pad and encrypts its content with
		// the given public key; initPassGuardKeyBoard is called only after these settings.
		setPayPw.useNumberPad(true);
		setPayPw.setMaxLength(6);
		setPayPw.setEncrypt(true);
		// 按键的时候 有动画
		setPayPw.setButtonPressAnim(true);
		setPayPw.setWatchOutside(true);
		// 输入类型：多行文本
		setPayPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		// 设置公钥
		setPayPw
				.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		// 初始化控件
		setPayPw.initPassGuardKeyBoard();

		// 确认支付密码
		confirmPayPw.useNumberPad(true);
		confirmPayPw.setMaxLength(6);
		confirmPayPw.setEncrypt(true);
		confirmPayPw.setWatchOutside(true);
		confirmPayPw.setButtonPressAnim(true);
		confirmPayPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		// 设置公钥
		confirmPayPw
				.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		// 初始化控件
		confirmPayPw.initPassGuardKeyBoard();
		// The key fetch starts as soon as the fields are set up, so it runs while the user types.
		getKey();
		// One listener serves both fields because its check reads both of them on every change.
		TextChangeListener listener = new TextChangeListener(this);
		setPayPw.addTextChangedListener(listener);
		confirmPayPw.addTextChangedListener(listener);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back records result code 3 before closing.
				SDKUtils.setIresult("3");
				finish();
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(PayAccount.this)) {
					// Submission goes ahead only when SDKUtils.isFastDoubleClick returns true;
					// otherwise a do-not-repeat toast is shown.
					if (SDKUtils.isFastDoubleClick()) {
						userManagerPayAccountFunction();
					} else {
						showToast("请勿连续操作");
					}
				} else {
					showToast("请检查网络连接");

				}
			}
		});
	}

	/**
	 * 账户管理注册支付服务
	 */
	public void userManagerPayAccountFunction() {
		// The cipher key must be set before getOutput0 is read. With no key, the fetch is retried
		// and the user has to tap again.
		if (keyBoardKeyResponce == null) {
			showToast("系统异常，请稍后再试");
			getKey();
			return;
		}
		// The key comes from the msgExt field of the keyboard response and goes into both fields
		// before their outputs are read.
		setPayPw.setCipherKey(keyBoardKeyResponce.getMsgExt());
		confirmPayPw.setCipherKey(keyBoardKeyResponce.getMsgExt());
		String Url = null;
		String s = null;
		userManagerPayAccountRequest = new UserManagerPayAccountRequest(
				getRequestDeviceId(), "UserManagerPayAccount.Req");
		userManagerPayAccountRequest.setUserId(userId);
		userManagerPayAccountRequest.setPayPwd(setPayPw.getOutput0());
		userManagerPayAccountRequest.setConfirmPayPwd(confirmPayPw.getOutput0());
		Url = "https://pay-sdk.example/metappweb/index/json";
		s = gson.toJson(userManagerPayAccountRequest);
		new EmptyAsyncTask(this, true, new IResult() {
			@Override
			public void results(String result) {
				if ("1".equals(result.substring(0, 1))) {
					String userSendDetail_D = result.split("\\|", -1)[1];
					if (!"".equals(userSendDetail_D)) {
						userManagerPayAccountResponce = gson.fromJson(
								userSendDetail_D,
								new TypeToken<UserManagerPayAccountResponce>() {
								}.getType());
						// On success the customer id is kept and Init runs, which continues into
						// SDK init and the pay-method screen. Any other response code only shows a
						// toast and leaves the user on this screen.
						if ("0000000".equals(userManagerPayAccountResponce
								.getRespCode())) {
							personCustomId = userManagerPayAccountResponce
									.getPersonCustomId();
							Init();
						} else {
							showToast("系统异常，请稍后再试");
						}
					}
				} else {
					String Errorcode = null;
					String[] a = result.split("\\|");
					String result2 = a[1];
					// Only the timeout status exits here; other failures keep the screen open for
					// another try.
					if ("5031004".equals(result2)) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					} else if ("1234".equals(result2)) {
						showToast("连接超时，请检查网络");
					} else if ("2333".equals(result2)) {
					} else {
						try {
							Errorcode = SDKUtils.Errordecode(a[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(Errorcode);
					}
				}
			}
		}).execute(Url, s);
	}

	/**
	 * 两个密码框都输入满6位时才可点击确定
	 */
	static class TextChangeListener implements TextWatcher {

		/**
		 * Keeps the activity so the listener can read both password fields and toggle its button.
		 */
		final PayAccount activity;

		TextChangeListener(PayAccount activity) {
			this.activity = activity;
		}

		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Both lengths are checked on every change, so the order of typing doesn't matter.
			// Since each field holds at most six characters, the button is enabled only when both
			// hold exactly six, and deleting from either one disables it again.
			if (activity.setPayPw.getText().length() >= 6
					&& activity.confirmPayPw.getText().length() >= 6) {

				activity.btnOk.setEnabled(true);
			}else {
				activity.btnOk.setEnabled(false);
			}
		}
	}

}
