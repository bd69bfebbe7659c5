/*
 * Resets the user's payment password. A keyboard cipher key is fetched first, then an SMS code is
 * requested, then the code and two encrypted password entries are submitted, and finally the user
 * is sent back to the screen that the stored flags select. onCreate reads the token, mobile
 * number, PayWay and TempPay from stored data and wires up the views. Every request posts JSON
 * through TokenAsyncTask and gets back a '|'-separated reply whose first character is '1' for a
 * normal response. The SMS button starts a 60-second countdown and sets clickable, and the text
 * watcher waits for that flag before it enables the confirm button.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.privodex.request.SendResetPayPwdSmsRequest;
import com.bratenix.paysdk.request.SendSimpleSmsRequest;
import com.privodex.request.UserResetPayPwdRequest;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.SendResetPayPwdSmsResponce;
import com.privodex.responce.SendSimpleSmsResponce;
import com.privodex.responce.UserResetPayPwdResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

public class FindPayPw extends BaseActivity  {
	TextView btnOk;// 修改按钮
	TextView findYzm;// 获取验证码
	EditText inputYzm;// 输入验证码
	private GetKeyBoardKeyRequest getKeyBoardKeyRequest;
	GetKeyBoardKeyResponce getKeyBoardKeyResponce;
	private SendSimpleSmsRequest SendSimpleSmsRequest;
	SendSimpleSmsResponce sendSimpleSmsResponce;
	private SendResetPayPwdSmsRequest sendResetPayPwdSmsRequest;
	SendResetPayPwdSmsResponce sendResetPayPwdSmsResponce;
	private UserResetPayPwdRequest userResetPayPwdRequest;
	UserResetPayPwdResponce userResetPayPwdResponce;
	TimeCount time;
	private Context context;
	PassGuardEdit setNewPayPw,confirmNewPayPw;
	/**
	 * Stays 0 until the SMS button is tapped, which sets it to 1; nothing sets it back, so one tap
	 * unlocks the confirm button for as long as this screen is open.
	 */
	int clickable = 0;

	private String Authorization;
	private String personCustomId;
	/**
	 * Set to '1' or '2', it selects the TpersonCustomId user id and the SMS-by-user-id request;
	 * '2' also makes every exit go to LinkUser2 with the intent extras.
	 */
	String TempPay;
	/**
	 * Replaced by the launching intent's extras only when TempPay is '2'; otherwise it stays this
	 * empty Bundle.
	 */
	Bundle bundle = new Bundle();
	String payWay;
	private String moblieNum;
	private FrameLayout btnBack;
	private String fukaNum,fukaPayPw,fukaCvn;
	
	
	/**
	 * 设置支付密码 (UserResetPayPwd.Req)
	 */
	final void findPayPw() {
		// The encrypted outputs need a cipher key, so this only requests one and returns; the user
		// must press confirm again after getKey's reply has stored the response.
		if (getKeyBoardKeyResponce == null) {
			getKey();
			return;
		}
		// Both fields get the same server-issued msgExt before getOutput0 is read below, so the
		// key must be set first.
		setNewPayPw.setCipherKey(getKeyBoardKeyResponce.getMsgExt());
		confirmNewPayPw.setCipherKey(getKeyBoardKeyResponce.getMsgExt());
		userResetPayPwdRequest = new UserResetPayPwdRequest(getRequestDeviceId(), "UserResetPayPwd.Req");
		userResetPayPwdRequest.setMoblieNum(moblieNum);//手机号
		userResetPayPwdRequest.setUserId(personCustomId);//用户ID
		userResetPayPwdRequest.setMobileMac(inputYzm.getText().toString());//验证码
		userResetPayPwdRequest.setNewPayPassWord1(setNewPayPw.getOutput0());//新支付密码
		userResetPayPwdRequest.setNewPayPassWord2(confirmNewPayPw.getOutput0());//确认新支付密码
		String userResetPayPwdJsonString = gson.toJson(userResetPayPwdRequest);

		new TokenAsyncTask(FindPayPw.this, true, new IResult() {
			@Override
			public void results(String result) {
				String respCode;
				// A leading '1' marks a normal reply whose second field is the response JSON. The
				// -1 limit keeps trailing empty fields, so a reply of "1|" gives an empty msg[1],
				// which the next check skips, rather than a one-element array.
				if ("1".equals(result.substring(0, 1))) {// 先判断收到的信息报文是否为错误信息
					String msg[] = result.split("\\|", -1);
					String userResetPayPwdJsonString = msg[1];
					if (!"".equals(userResetPayPwdJsonString)) {
						userResetPayPwdResponce = gson.fromJson(userResetPayPwdJsonString, new TypeToken<UserResetPayPwdResponce>() {
						}.getType());
						respCode = userResetPayPwdResponce.getRespCode();

						// Only the all-zero response code shows the toast and navigates; any other
						// code leaves the screen open without a message.
						if ("0000000".equals(respCode)) {
							showToast("支付密码修改成功");
							// TempPay '2' is checked before payWay. Otherwise a payWay of '1', '2'
							// or '3' picks the payment screen to return to, and any other value
							// leaves the user here after the toast.
							if ("2".equals(TempPay)) {
								Intent intent=new Intent(FindPayPw.this,LinkUser2.class);
								// Re-reads the extras from the launching intent so they are passed
								// on to LinkUser2.
								bundle = getIntent().getExtras();
							    intent.putExtras(bundle);
								startActivity(intent);
								finish();
							}
							else if ("1".equals(payWay)) {
						//判断是哪个应至付款界面
									Intent intent=new Intent(FindPayPw.this,BankQuickPay.class);
										startActivity(intent);
										finish();
					    }else if ("2".equals(payWay)) {						
									Intent intent=new Intent(FindPayPw.this,FCardSinglePay.class);
									startActivity(intent);	
									finish();
				        }
					    else if ("3".equals(payWay)) {						
									Intent intent=new Intent(FindPayPw.this,FCardCombinPay.class);
									startActivity(intent);	
									finish();
				        }


						}

					}
				} else {// 错误码与错误信息
					// Error replies are split without a limit, and msg[1] holds the error code.
					// 5031004 sets the SDK result to "2" and exits the app, 1234 shows a network
					// toast, and 2333 is ignored. Any other code has msg[2] decoded for the toast;
					// if Errordecode throws, showToast receives null.
					String msg[] = result.split("\\|");
					String errorMsg = null;

					if ("5031004".equals(msg[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						FindPayPw.this.exitApp();

					} else if ("1234".equals(msg[1])) {
						showToast("连接超时，请检查网络");
					} else {
						if ("2333".equals(msg[1])) {
						} else {
							try {
								errorMsg = SDKUtils.Errordecode(msg[2]);
							} catch (Exception e) {
								e.printStackTrace();
							}
							showToast(errorMsg);
						}
					}
				}
			}
		}).execute(new String[] { "http://sdk-server.example/appweb/index/json", userResetPayPwdJsonString, Authorization });
	}

	/**
	 * 获取键盘密钥 (GetKeyBoardKey.Req)
	 */
	private void getKey() {
		// The reply only stores getKeyBoardKeyResponce and nothing acts on its response code, so
		// findPayPw tests the field for null rather than for success.
		getKeyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(), "GetKeyBoardKey.Req");
		String getKeyBoardKeyJsonString = gson.toJson(getKeyBoardKeyRequest);
		new  TokenAsyncTask(FindPayPw.this, false, new IResult() {
			@Override
			public void results(String result) {
				String respCode;
				if ("1".equals(result.substring(0, 1))) {// 先判断收到的信息报文是否为错误信息
					String msg[] = result.split("\\|", -1);
					String getKeyBoardKeyJsonString = msg[1];
					if (!"".equals(getKeyBoardKeyJsonString)) {
						getKeyBoardKeyResponce = gson.fromJson(getKeyBoardKeyJsonString, new TypeToken<GetKeyBoardKeyResponce>() {
						}.getType());
						respCode = getKeyBoardKeyResponce.getRespCode();

						if ("0000000".equals(respCode)) {
						}

					}
				} else {// 错误码与错误信息
					String msg[] = result.split("\\|");
					String errorMsg = null;

					if ("5031004".equals(msg[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						FindPayPw.this.exitApp();

					} else if ("1234".equals(msg[1])) {
						showToast("连接超时，请检查网络");
					} else {
						if ("2333".equals(msg[1])) {
						} else {
							try {
								errorMsg = SDKUtils.Errordecode(msg[2]);
							} catch (Exception e) {
								e.printStackTrace();
							}
							showToast(errorMsg);
						}
					}
				}

			}
		}).execute(new String[] { "http://sdk-server.example/appweb/index/json", getKeyBoardKeyJsonString, Authorization });
	}

	/**
	 * 发送支付密码重置验证码 (SendResetPayPwdSms.Req)
	 */
	final void getSmsByID() {
		// Used when TempPay is '1' or '2', and identifies the user by personCustomId instead of a
		// phone number. The countdown started by the button runs whatever this request returns.
		sendResetPayPwdSmsRequest = new SendResetPayPwdSmsRequest(getRequestDeviceId(), "SendResetPayPwdSms.Req");
		sendResetPayPwdSmsRequest.setUserId(personCustomId);//用户ID
		String sendResetPayPwdSmsJsonString = gson.toJson(sendResetPayPwdSmsRequest);

		new TokenAsyncTask(FindPayPw.this, false, new IResult() {
			@Override
			public void results(String result) {
				String respCode;
				if ("1".equals(result.substring(0, 1))) {// 先判断收到的信息报文是否为错误信息
					String msg[] = result.split("\\|", -1);
					String sendResetPayPwdSmsJsonString = msg[1];
					if (!"".equals(sendResetPayPwdSmsJsonString)) {
						sendResetPayPwdSmsResponce = gson.fromJson(
								sendResetPayPwdSmsJsonString, new TypeToken<SendResetPayPwdSmsResponce>() {
								}.getType());
						respCode = sendResetPayPwdSmsResponce.getRespCode();

						if ("0000000".equals(respCode)) {
						}

					}
				} else {// 错误码与错误信息
					String msg[] = result.split("\\|");
					String errorMsg = null;

					if ("5031004".equals(msg[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						FindPayPw.this.exitApp();

					} else if ("1234".equals(msg[1])) {
						showToast("连接超时，请检查网络");
					} else {
						if ("2333".equals(msg[1])) {
						} else {
							try {
								errorMsg = SDKUtils.Errordecode(msg[2]);
							} catch (Exception e) {
								e.printStackTrace();
							}
							showToast(errorMsg);
						}
					}
				}
			}
		}).execute(new String[] { "http://sdk-server.example/appweb/index/json", sendResetPayPwdSmsJsonString, Authorization });
	}
	/**
	 * 通用短信验证码获取 (SendSimpleSms.Req)
	 */
	final void sendSms() {
		// Runs when TempPay is neither '1' nor '2'; it sends to the stored mobile number with mac
		// type "3".
		SendSimpleSmsRequest = new SendSimpleSmsRequest(getRequestDeviceId(), "SendSimpleSms.Req");
		SendSimpleSmsRequest.setMobileNum(moblieNum);// 手机号码
		SendSimpleSmsRequest.setMacType("3");// 验证码类型
		String sendSimpleSmsJsonString = gson.toJson(SendSimpleSmsRequest);

		new TokenAsyncTask(FindPayPw.this, false, new IResult() {
			@Override
			public void results(String result) {
				String code;
				if ("1".equals(result.substring(0, 1))) {// 先判断收到的信息报文是否为错误信息
					String msg[] = result.split("\\|", -1);
					String sendSimpleSmsJsonString = msg[1];
					if (!"".equals(sendSimpleSmsJsonString)) {
						sendSimpleSmsResponce = gson.fromJson(sendSimpleSmsJsonString,
								new TypeToken<SendSimpleSmsResponce>() {
						}.getType());
						code = sendSimpleSmsResponce.getRespCode();
						if ("0000000".equals(code)) {

						}

					}
				} else {// 错误码与错误信息
					String msg[] = result.split("\\|");
					String errorMsg = null;

					if ("5031004".equals(msg[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						FindPayPw.this.exitApp();

					} else if ("1234".equals(msg[1])) {
						showToast("连接超时，请检查网络");
					} else {
						if ("2333".equals(msg[1])) {
						} else {
							try {
								errorMsg = SDKUtils.Errordecode(msg[2]);
							} catch (Exception e) {
								e.printStackTrace();
							}
							showToast(errorMsg);

						}

					}
				}

			}
		}).execute(new String[] { "http://sdk-server.example/appweb/index/json", sendSimpleSmsJsonString, Authorization });
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// context is assigned before super.onCreate so the resource lookups below can use it;
		// layouts and ids are resolved by name through SDKUtils.getResourceID.
		context=this;
		super.onCreate(savedInstanceState);
		setContentView(SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_a_find_pay_pw"));

		// 60,000 ms in total with 1,000 ms ticks gives the 60-second resend countdown.
		time = new TimeCount(60000, 1000);
		Authorization = getStringSpData("token");
		moblieNum = getStringSpData("mobileNum");
		payWay = getStringSpData("PayWay");
		TempPay = getStringSpData("TempPay");
		// '1' and '2' both read the TpersonCustomId key; only '2' also keeps the intent extras for
		// the LinkUser2 return.
		if("1".equals(TempPay)){
			 personCustomId = getStringSpData("TpersonCustomId");
		}else if("2".equals(TempPay)){
			 personCustomId = getStringSpData("TpersonCustomId");
			 bundle = getIntent().getExtras();
		}else{
			 personCustomId = getStringSpData("personCustomId");
		}
		btnOk = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "find_pay_pw_ok"));
		btnBack=findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "find_pay_pw_back"));
		setNewPayPw = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "set_new_pay_pw"));
		confirmNewPayPw = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "confirm_new_pay_pw"));
		findYzm = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "find_get_yzm"));
		inputYzm = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "find_input_yzm"));
		// Both password fields get the same setup: number pad, length capped at 6, encryption on
		// and the same public key, all set before initPassGuardKeyBoard is called.
		setNewPayPw.useNumberPad(true);
		setNewPayPw.setMaxLength(6);
		setNewPayPw.setEncrypt(true);
		setNewPayPw.setButtonPressAnim(true);// 设置按键点击效果
		setNewPayPw.setWatchOutside(true);
		setNewPayPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		setNewPayPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		setNewPayPw.initPassGuardKeyBoard();

		confirmNewPayPw.useNumberPad(true);
		confirmNewPayPw.setMaxLength(6);
		confirmNewPayPw.setEncrypt(true);
		confirmNewPayPw.setButtonPressAnim(true);// 设置按键点击效果
		confirmNewPayPw.setWatchOutside(true);
		confirmNewPayPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		confirmNewPayPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		confirmNewPayPw.initPassGuardKeyBoard();

		// The key is requested straight away so that it has usually arrived by the time confirm is
		// pressed.
		getKey();
		// One watcher serves all three inputs, so a change in any of them re-checks the whole
		// enable condition.
		textChangeListener textChangeListener = new textChangeListener();
		inputYzm.addTextChangedListener(textChangeListener);
		setNewPayPw.addTextChangedListener(textChangeListener);
		confirmNewPayPw.addTextChangedListener(textChangeListener);

		// 点击确认修改之后的打开页面
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				findPayPw();
			}
		});
		// 返回
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the same routing as a successful reset, but with the bundle captured in
				// onCreate; if no branch matches, tapping back does nothing.
				if ("2".equals(TempPay)) {
					Intent intent=new Intent(FindPayPw.this,LinkUser2.class);
					intent.putExtras(bundle);
					startActivity(intent);
					finish();
				}else if ("1".equals(payWay)) {
					//判断是哪个应至付款界面
							Intent intent=new Intent(FindPayPw.this,BankQuickPay.class);
								startActivity(intent);
								finish();
			    }else if ("2".equals(payWay)) {						
							Intent intent=new Intent(FindPayPw.this,FCardSinglePay.class);
							startActivity(intent);	
							finish();
		        }
			    else if ("3".equals(payWay)) {						
							Intent intent=new Intent(FindPayPw.this,FCardCombinPay.class);
							startActivity(intent);	
							finish();
		        }
			}
		});
		findYzm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// clickable is set before the request is sent, so the confirm button can still be
				// enabled if the SMS request then fails.
				clickable=1;
				time.start();
				if("1".equals(TempPay)){
					getSmsByID();
				}else if ("2".equals(TempPay)) {
					getSmsByID();
				}else{
					sendSms();
				}
				
			}
		});
	}

	// 验证码为6位且两个密码框都输满6位时才能点击确认修改
	class textChangeListener implements TextWatcher {
		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The code must be exactly 6 characters and each password field at least 6. For
			// example, a 5-digit code keeps the button disabled even with both passwords filled.
			// If the inputs are complete before the SMS button was tapped, every text change shows
			// the prompt toast instead of enabling the button.
			if (inputYzm.getText().toString().length() == 6
					&& setNewPayPw.getText().length() >= 6
					&& confirmNewPayPw.getText().length() >= 6) {
				if (clickable==1) {
					btnOk.setEnabled(true);
				}else{
					showToast("请获取验证码");
				}


			} else {
				btnOk.setEnabled(false);
			}
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a held back key is handled. If TempPay is not '2' and payWay is
		// outside '1'–'3', returning true consumes the event, so back does nothing. In the
		// matching branches, finish() is called and the event still falls through to
		// super.onKeyDown.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			if ("2".equals(TempPay)) {
				Intent intent=new Intent(FindPayPw.this,LinkUser2.class);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}else if ("1".equals(payWay)) {
				//判断是哪个应至付款界面
						Intent intent=new Intent(FindPayPw.this,BankQuickPay.class);
							startActivity(intent);
							finish();
		    }else if ("2".equals(payWay)) {						
						Intent intent=new Intent(FindPayPw.this,FCardSinglePay.class);
						startActivity(intent);	
						finish();
	        }
		    else if ("3".equals(payWay)) {						
						Intent intent=new Intent(FindPayPw.this,FCardCombinPay.class);
						startActivity(intent);	
						finish();
	        }
		    else {
			 return true; 
		    }
			}
			
		
		return super.onKeyDown(keyCode, event);
	}


	// 创建一个时间类继承CountDownTimer

	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

		}

		@Override
		public void onFinish() {
			// Runs once the full 60 seconds have passed and re-enables the button with a resend
			// label.
			findYzm.setText("重新获取");
			findYzm.setEnabled(true);
		}

		/**
		 * A plain method rather than a CountDownTimer callback, so calling cancel() on the timer
		 * does not run it.
		 */
		public void onCancel() {
			findYzm.setText("获取验证码");
			findYzm.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Disabled again on every tick, so the button stays unusable for the whole countdown.
			findYzm.setEnabled(false);
			// Integer division truncates the remainder: with 42,500 ms left the label shows 42.
			findYzm.setText(millisUntilFinished / 1000 + "秒后重发");

		}

	}

}
