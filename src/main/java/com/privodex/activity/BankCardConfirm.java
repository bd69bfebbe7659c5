/*
 * Confirms a bank-card binding using an SMS verification code. onCreate reads the session values
 * from shared preferences and the card details from the launching Intent's extras into fields, and
 * starts a 60-second resend countdown. bindBankCard and get_confirm_smsOnClick both serialize
 * those fields to JSON and post them through TokenAsyncTask with the saved token. Both parse a
 * '|'-separated result string: a leading "1" means the second field holds a JSON response, and
 * anything else means the second field is an error code. The SMS call can replace cacheId, and the
 * next bind request sends that new value.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import cn.com.renvitor.dfp.DeviceUtil;

import com.privodex.request.BindCardRequest;
import com.privodex.request.SendSmsBindCardRequest;
import com.privodex.responce.BindCardResponce;
import com.privodex.responce.SendSmsBindCardResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

/**
 * 银行卡快捷支付详情 - 确认
 * 
 */
public class BankCardConfirm extends BaseActivity {

	private FrameLayout btnBack;

	TextView btnOk;

	TextView findYzm;

	EditText inputYzm;

	private BindCardRequest personBindAccountRequest;

	BindCardResponce personBindAccountResponce;

	private SendSmsBindCardRequest sendBindCardSmsRequest;

	SendSmsBindCardResponce sendBindCardSmsResponce;

	private Context context;

	// 绑定用户的信息
	private String token;
	String phone;
	private String certNo;
	private String name;
	private String cvn2;
	private String exp_date;

	private String personCustomId;
	private String cardNo;
	private String tractId;
	private String cardType;
	String cacheId;
	private String bankNo;
	private String bankName;
	private String needSMS;
	String hasPayPasswd;

	TimeCount time;

	private String authLevel;

	private Bundle bundle = new Bundle();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		setContentView(SDKUtils.getResourceID(context, context.getPackageName(), "layout", "yf_sdk_a_bank_card_confirm"));

		btnBack = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
				"bank_card_confirm_back"));
		btnOk = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id", "bank_card_confirm_ok"));
		findYzm = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
				"bank_card_confirm_get_yzm"));
		inputYzm = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
				"bank_card_confirm_input_yzm"));
		// 60000 ms total with a 1000 ms interval gives about 60 ticks. The timer starts at once,
		// so the resend button is disabled as soon as the screen opens.
		time = new TimeCount(60000, 1000);
		time.start();

		token = getStringSpData("token");
		hasPayPasswd = getStringSpData("hasPayPasswd");
		personCustomId = getStringSpData("personCustomId");

		authLevel = getStringSpData("authLevel");
		// This replaces the empty Bundle from the field initializer. All card and identity fields
		// below come from the extras.
		bundle = getIntent().getExtras();
		cardNo = bundle.getString("cardNo");
		tractId = bundle.getString("tractId");
		cardType = bundle.getString("cardType");
		bankNo = bundle.getString("bankNo");
		bankName = bundle.getString("bankName");
		cacheId = bundle.getString("cacheId");
		needSMS = bundle.getString("needSMS");
		certNo = bundle.getString("certNo");
		// The extra is named "cvv2" but is stored in cvn2. It and exp_date are assigned only when
		// present, so otherwise they stay null and are sent as null in both requests.
		if (bundle.getString("cvv2") != null)
			cvn2 = bundle.getString("cvv2");
		if (bundle.getString("exp_date") != null)
			exp_date = bundle.getString("exp_date");
		name = bundle.getString("name");
		phone = bundle.getString("phone");

		inputYzm.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The confirm button is enabled only at exactly six characters. For example,
				// typing a fifth character leaves it disabled, and a seventh disables it again.
				if (6 == inputYzm.getText().length()) {
					btnOk.setEnabled(true);
				}
				if (6 != inputYzm.getText().length()) {
					btnOk.setEnabled(false);
				}
			}
		});

		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (isNetworkAvailable(BankCardConfirm.this)) {
					// bindBankCard runs only when SDKUtils.isFastDoubleClick() returns true. A
					// false result only shows a toast.
					if (SDKUtils.isFastDoubleClick()) {
						bindBankCard();
					} else {
						showToast("请勿连续操作");
					}
				} else {
					showToast("请检查网络连接");
				}
			}
		});

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		findYzm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				// Clicking restarts the countdown before the SMS request goes out, which disables
				// the button again on the next tick.
				time.start();
				get_confirm_smsOnClick();
			}
		});
	}

	/**
	 * 绑定银行卡
	 */
	final void bindBankCard() {
		// Most fields come from onCreate. The SMS code is read from the input at click time, and
		// cacheId may have been replaced by the latest SMS response.
		personBindAccountRequest = new BindCardRequest(getRequestDeviceId(), "BindCardSign.Req");
		personBindAccountRequest.setUserId(personCustomId);
		personBindAccountRequest.setCardNo(cardNo);
		personBindAccountRequest.setTractId(tractId);
		personBindAccountRequest.setCardType(cardType);
		personBindAccountRequest.setNeedSMS(needSMS);
		personBindAccountRequest.setBankNo(bankNo);
		personBindAccountRequest.setBankName(bankName);
		personBindAccountRequest.setCertNo(certNo);
		personBindAccountRequest.setName(name);
		personBindAccountRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(BankCardConfirm.this, "", ""));
		personBindAccountRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));
		personBindAccountRequest.setSmsCode(inputYzm.getText().toString());
		personBindAccountRequest.setPhone(phone);
		personBindAccountRequest.setCacheId(cacheId);
		personBindAccountRequest.setCvn2(cvn2);
		personBindAccountRequest.setExpired(exp_date);

		final String map = gson.toJson(personBindAccountRequest);
		new TokenAsyncTask(BankCardConfirm.this, true, new IResult() {

			@Override
			public void results(final String result) {
				// The limit of -1 keeps trailing empty fields. "1|" splits into ["1", ""], so
				// eors[1] exists and the empty check skips parsing. Without the limit it would
				// split into ["1"] only.
				if ("1".equals(result.substring(0, 1))) {
					final String[] eors = result.split("\\|", -1);
					final String str = eors[1];
					if (!"".equals(str)) {
						personBindAccountResponce = gson.fromJson(str, new TypeToken<BindCardResponce>() {
						}.getType());
						final String respCode = personBindAccountResponce.getRespCode();
						// misc is examined only when respCode is "0000000". Any other respCode
						// produces no message.
						if ("0000000".equals(respCode)) {
							final String misc = personBindAccountResponce.getMisc();
							// A null misc counts as success, the same as "0000000". The user is
							// marked as not new and routed by hasPayPasswd: "2" saves the phone
							// and opens SetPayPw, and any other value opens BankQuickPay. finish()
							// removes this screen from the back stack.
							if ("0000000".equals(misc) || misc == null) {
								// 绑卡成功，跳转
								SaveStringSpData("isNewUser", "0");
								if ("2".equals(hasPayPasswd)) {
									SaveStringSpData("mobileNum", phone);
									final Intent intent = new Intent(BankCardConfirm.this, SetPayPw.class);
									startActivity(intent);
									finish();
								} else {
									final Intent intent = new Intent(BankCardConfirm.this, BankQuickPay.class);
									startActivity(intent);
									finish();
								}
							} else if ("0013012".equals(misc)) {
								// 绑卡失败，该卡已被其他支付平台账户绑定
								showToast("绑卡失败，该卡已被其他示例支付平台账户绑定");
							} else if ("0013013".equals(misc)) {
								// 绑卡失败，请联系客服
								showToast("绑卡失败，请联系客服");
							} else if ("0010011".equals(misc)) {
								// 请稍后再次尝试，或联系客服
								showToast("请稍后再次尝试，或联系客服");
							} else if ("5031004".equals(misc)) {
								// 支付超时，请重新支付
								showToast("支付超时，请重新支付");
								// Sets the SDK result to "2" and exits the app after 2000 ms, so
								// the toast is shown before the exit.
								SDKUtils.setIresult("2");
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										exitApp();
									}
								}, 2000);
							} else if ("0070005".equals(misc)) {
								// 卡号错误，或不支持该银行。
								showToast("卡号错误，或不支持该银行。");
							} else if ("1234".equals(misc)) {
								// 连接超时，请检查网络
								showToast("连接超时，请检查网络");
							} else {
								// 绑卡失败，请重试，或联系客服
								showToast("绑卡失败，请重试，或联系客服");
							}
						}

					}
				} else {
					// On the non-"1" path, eors[1] is an error code. "2333" shows nothing. Any
					// unlisted code passes eors[2] to Errordecode, ignores its return value and
					// shows the generic failure toast.
					final String[] eors = result.split("\\|");
					if ("5031004".equals(eors[1])) {
						// 支付超时，请重新支付
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						// Unlike the same code in the JSON branch, the exit here happens
						// immediately with no delay.
						exitApp();
					} else if ("1234".equals(eors[1])) {
						showToast("连接超时，请检查网络");
					} else if ("2333".equals(eors[1])) {
					} else {
						try {
							SDKUtils.Errordecode(eors[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast("绑卡失败，请重试，或联系客服");
					}
				}
			}
		}).execute("https://api.paysdk.example/metappweb/index/json", map, this.token);
	}

	/**
	 * 获取确认验证码的数据
	 */
	final void get_confirm_smsOnClick() {
		// Carries the same card fields as the bind request but no SMS code or cacheId. The
		// response supplies a new cacheId.
		sendBindCardSmsRequest = new SendSmsBindCardRequest(getRequestDeviceId(), "SendSmsBindCardSign.Req");
		sendBindCardSmsRequest.setUserId(personCustomId);
		sendBindCardSmsRequest.setCardNo(cardNo);
		sendBindCardSmsRequest.setTractId(tractId);
		sendBindCardSmsRequest.setBankNo(bankNo);
		sendBindCardSmsRequest.setNeedSMS(needSMS);
		sendBindCardSmsRequest.setPhone(phone);
		sendBindCardSmsRequest.setCertNo(certNo);
		sendBindCardSmsRequest.setName(name);
		sendBindCardSmsRequest.setCardType(cardType);
		sendBindCardSmsRequest.setCvn2(cvn2);
		sendBindCardSmsRequest.setExpired(exp_date);
		sendBindCardSmsRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(BankCardConfirm.this, "", ""));
		sendBindCardSmsRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));

		final String map = gson.toJson(sendBindCardSmsRequest);
		new TokenAsyncTask(BankCardConfirm.this, false, new IResult() {

			@Override
			public void results(final String result) {
				if ("1".equals(result.substring(0, 1))) {
					final String[] eors = result.split("\\|", -1);
					final String str = eors[1];
					if (!"".equals(str)) {
						sendBindCardSmsResponce = gson.fromJson(str, new TypeToken<SendSmsBindCardResponce>() {
						}.getType());
						final String respCode = sendBindCardSmsResponce.getRespCode();
						if ("0000000".equals(respCode)) {
							// The new cacheId overwrites the one from the Intent and is also saved
							// to preferences, so the next bindBankCard call sends it.
							cacheId = sendBindCardSmsResponce.getCacheId();
							SaveStringSpData("cacheId", cacheId);
							final String misc = sendBindCardSmsResponce.getMisc();
							// Only the three listed misc codes show a message. Any other code
							// besides success or null is ignored silently.
							if (!"0000000".equals(misc) && misc != null) {
								if ("0010011".equals(misc)) {
									// 请稍后再次尝试，或联系客服
									showToast("请稍后再次尝试，或联系客服");
								} else if ("5031004".equals(misc)) {
									// 支付超时，请重新支付
									showToast("支付超时，请重新支付");
									SDKUtils.setIresult("2");
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											exitApp();
										}
									}, 2000);
								} else if ("1234".equals(misc)) {
									showToast("连接超时，请检查网络");
								}
							}
						} else {
							// If respCode is not "0000000", the resend button is re-enabled right
							// away so the user can request again.
							findYzm.setEnabled(true);
							findYzm.setText("重新获取");
						}
					}
				} else {
					final String[] eors = result.split("\\|");
					final String respCode = eors[1];
					if ("5031004".equals(respCode)) {
						// 支付超时，请重新支付
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					} else if ("1234".equals(respCode)) {
						showToast("连接超时，请检查网络");
					} else {
						// The error text from Errordecode is what the user sees, unlike the bind
						// path, which shows a fixed message.
						String msg = null;
						try {
							msg = SDKUtils.Errordecode(eors[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(msg);
					}
				}
			}
		}).execute("https://api.paysdk.example/metappweb/index/json", map, this.token);
	}

	/**
	 * 倒计时，控制获取验证码按钮的文字和可用状态
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(final long millisInFuture, final long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {
			findYzm.setText("重新获取");
			findYzm.setEnabled(true);
		}

		public void onCancel() {
			findYzm.setText("获取验证码");
			findYzm.setEnabled(true);
		}

		@Override
		public void onTick(final long millisUntilFinished) {
			// The seconds shown come from integer division. For example, 59400 ms remaining
			// displays as 59.
			findYzm.setEnabled(false);
			findYzm.setText(millisUntilFinished / 1000 + "秒后重发");
		}
	}
}
