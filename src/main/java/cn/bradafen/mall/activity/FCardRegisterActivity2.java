/*
 * Runs the second step of card-user registration: the phone number arrives in the launching
 * Intent, the user requests an SMS code, types it with a password, and the step ends by
 * registering and optionally logging in. Every YFHttp call gets the shared handler, whose message
 * cases drive the next step, so the order is send code, check code, register, then log in. A Timer
 * posts one tick per second to the same handler for a 60-second resend countdown, and the flags
 * codeRequested and codeVerified gate the submit button.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.passguard.PassGuardEdit;
import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.EncryptKeyBoard;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 福卡用户注册第二步
 */
public class FCardRegisterActivity2 extends BaseActivity implements
		OnClickListener {
	private ImageButton backButton;
	private TextView titleText, rightText;
	/**
	 * Phone number from the launching Intent; it is also the user name given to register and to
	 * the direct login after registering.
	 */
	String phone;
	// 是否已请求验证码
	boolean codeRequested;
	private TextView phoneHintText;
	TextView sendCodeButton;// 发送验证码
	EditText codeEdit;// 验证码编辑框
	// 密码编辑框
	PassGuardEdit passwordEdit;
	// 密码确认编辑框
	EditText passwordConfirmEdit;
	private TextView submitButton;// 提交
	String logTag = FCardRegisterActivity2.class.getSimpleName();
	// 是否开启定时器
	Timer countdownTimer = null;
	// 手机号码是否合法
	private boolean isPhone = false;
	// 验证码是否有效
	boolean codeVerified = false;
	// 发送验证码成功后，倒计时60S
	int countdownSeconds = 0;
	// 进度条提示
	MyProgressDialog progressDialog = null;

	/**
	 * Values of Message.what that the handler switches on; codes without a case there are ignored
	 * when received.
	 */
	public static final int SEND_VCODE_TRUE = 1001;
	public static final int SEND_VCODE_FALSE = 1002;
	public static final int SEND_VCODE_NETWORK = 1003;
	public static final int USER_REGISTER_OK = 1004;
	public static final int USER_REGISTER_FALSE = 1005;
	public static final int USER_LOGIN_NOT = 1006;
	public static final int USER_LOGIN_FAILURE = 1007;
	public static final int USER_LOGIN_SUCCESS = 1008;
	public static final int VCODE_LEGAL = 1010;// 验证码合法
	public static final int VCODE_ILLEGAL = 1011;// 验证码不合法
	/**
	 * Countdown tick posted by the Timer each second, not a network result.
	 */
	public static final int GET_MOBILE_CODE = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 保存当前活动到容器，以便销毁 */
		GlobalActivity.putActivity(FCardRegisterActivity2.this);
		setContentView(R.layout.activity_register2);

		Intent intent = getIntent();
		// Views and listeners are bound only when the phone extra is present; without it the
		// layout shows but no button has a listener.
		if (getIntent().hasExtra("user_phone")) {
			Bundle bundle = intent.getExtras();
			phone = bundle.getString("user_phone");
			isPhone = bundle.getBoolean("isPhone");
			initViews();
		}
	}

	private void initViews() {
		backButton = findViewById(R.id.btnBack);
		titleText = findViewById(R.id.tvTitle);
		rightText = findViewById(R.id.tvRight);
		rightText.setVisibility(View.GONE);
		titleText.setText("设置密码");
		backButton.setOnClickListener(this);
		phoneHintText = findViewById(R.id.tv_phone_hint);

		// 验证码
		sendCodeButton = findViewById(R.id.btn_receive_code);
		codeEdit = findViewById(R.id.et_phone_verify_code);
		passwordConfirmEdit = findViewById(R.id.et_phone_verify_code_set);
		String visiablePhone = Utils.setVisiableStyle(phone);
		phoneHintText.setText("手机号为:" + visiablePhone);
		sendCodeButton.setOnClickListener(this);

		// 密码
		passwordEdit = findViewById(R.id.et_password);
		// passwordEdit is a PassGuardEdit, so later code reads it through getOutput0, getLength
		// and EncryptKeyBoard.getLevel rather than getText.
		EncryptKeyBoard.setPassGuardKeyBoard(FCardRegisterActivity2.this,
				passwordEdit, 20);

		// submit
		submitButton = findViewById(R.id.btn_ok);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 
	 * @用法 注册成功之后显示
	 */
	final void showRegisterSuccessDialog(final String uName) {
		final AlertDialog dialog = new AlertDialog.Builder(
				FCardRegisterActivity2.this).create();
		// The custom layout is set only after show(), because AlertDialog installs its own content
		// when first shown and would replace an earlier setContentView.
		dialog.show();

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setContentView(R.layout.regist_success_alert_dialog);

		TextView msgDialogTitle = dialogWindow
				.findViewById(R.id.tvDialogTitle);
		TextView msgDialogIKnow = dialogWindow
				.findViewById(R.id.tvCancel);
		TextView msgDialogGoOrder = dialogWindow
				.findViewById(R.id.tvNotOK);
		msgDialogTitle.setText("注册成功");
		msgDialogIKnow.setText("返回登陆");
		msgDialogGoOrder.setText("直接登陆");
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.alpha = 1.0f;
		// Keeps the dialog fully opaque while dimming the screen behind it by half.
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);

		msgDialogIKnow.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(FCardRegisterActivity2.this,
						FCardLoginActivity.class);
				startActivity(intent);
				finish();
				Utils.overridePendingTransitionNext(FCardRegisterActivity2.this);
				dialog.cancel();
				dialog.dismiss();
			}
		});

		// Direct login reuses the phone passed in as uName; its result comes back through handler.
		msgDialogGoOrder.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				loginAfterRegister(uName);
				dialog.cancel();
				dialog.dismiss();
			}
		});
	}

	/**
	 * 
	 * @用法 确认注册信息
	 */
	final void register(final String userName, String password, String userphone) {
		if (progressDialog != null) {
			progressDialog = null;
		}
		// Any earlier dialog reference is dropped first so that each registration attempt gets a
		// fresh one; the request result comes back through handler.
		progressDialog = new MyProgressDialog(FCardRegisterActivity2.this,
				"正在加载....", false);
		YFHttp.doRegisterBySdk(userName, password, userphone, handler);
	}

	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// With countdownSeconds set to 60 by a click, each tick lowers it, so the label reads
			// 59 right away and 0 after the tick near 59 s; the tick after that finds 0, stops the
			// timer and restores the send button.
			case GET_MOBILE_CODE:
				// 倒计时
				if (countdownSeconds == 0) {
					countdownTimer.cancel();
					// Clearing this makes submit reject the code once the countdown has run out,
					// so the user must ask for a new one.
					codeVerified = false;
					sendCodeButton
							.setBackgroundResource(R.drawable.red_solid_color_button);
					sendCodeButton.setText("发送验证码");
				} else {
					countdownSeconds--;
					sendCodeButton.setText("重新发送" + "("
							+ countdownSeconds + ")");
				}
				break;
			case SEND_VCODE_TRUE:
				codeRequested = true;
				// Both flags rise together, so a code counts as usable from a successful send
				// until the countdown clears codeVerified.
				codeVerified = true;
				break;
			case VCODE_LEGAL:
				// Reached only after checkVCodeBySdk from the submit button; it registers with the
				// phone as user name and the PassGuard output as password.
				register(phone, passwordEdit.getOutput0(), codeEdit.getText()
						.toString().trim());
				break;
			case VCODE_ILLEGAL:
				MyToast.makeText(FCardRegisterActivity2.this, "验证码错误",
						Toast.LENGTH_SHORT).show();
				break;
			case USER_LOGIN_NOT:
				MyToast.makeText(FCardRegisterActivity2.this,
						getString(R.string.noRegister_msg), Toast.LENGTH_SHORT)
						.show();
				break;
			case USER_REGISTER_OK:
				MyToast.makeText(FCardRegisterActivity2.this,
						getString(R.string.RegisterSuccess_msg),
						Toast.LENGTH_SHORT).show();
				// The phone is handed to the dialog so its direct-login button can use it.
				FCardRegisterActivity2.this.showRegisterSuccessDialog(phone);
				break;
			case USER_REGISTER_FALSE:
				MyToast.makeText(FCardRegisterActivity2.this,
						getString(R.string.RegisterFailed_msg),
						Toast.LENGTH_SHORT).show();
				break;
			case USER_LOGIN_FAILURE:
				MyToast.makeText(FCardRegisterActivity2.this,
						getString(R.string.loginFailed_msg),
						Toast.LENGTH_SHORT).show();
				break;
			case USER_LOGIN_SUCCESS:
				// msg.obj must be a LoginUserDataBySdk here, or the cast throws
				// ClassCastException.
				cn.bradafen.mall.utils.MemberUtils.saveUserData(FCardRegisterActivity2.this, (cn.bradafen.mall.entity.LoginUserDataBySdk) msg.obj);
				MyToast.makeText(FCardRegisterActivity2.this,
						getString(R.string.login_success), Toast.LENGTH_SHORT)
						.show();
				Intent intent = new Intent();
				intent.setClass(FCardRegisterActivity2.this,
						YuFuMallMainActivity.class);
				startActivity(intent);
				// Finishing after starting the main screen takes this step off the back stack, so
				// back from there does not return to registration.
				finish();
				Utils.overridePendingTransitionNext(FCardRegisterActivity2.this);
				break;
			}
		}
	};

	private void showExitDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(
				FCardRegisterActivity2.this).create();
		dialog.show();

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setContentView(R.layout.exit_alert_dialog);

		TextView msgDialogTitle = dialogWindow
				.findViewById(R.id.tvDialogTitle);
		TextView msgDialogExit = dialogWindow
				.findViewById(R.id.tvCancel);
		TextView msgDialogIKnow = dialogWindow
				.findViewById(R.id.tvNotOK);
		// Shared by the title-bar back button and the hardware back key; 继续 only closes the
		// dialog, while 退出 abandons registration for the login screen.
		msgDialogTitle.setText("注册尚未完成，是否继续完成操作");
		msgDialogExit.setText("退出");
		msgDialogIKnow.setText("继续");
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.alpha = 1.0f;
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);

		// 继续
		msgDialogIKnow.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}
		});

		// 退出
		msgDialogExit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
				Intent intent = new Intent();
				intent.setClass(FCardRegisterActivity2.this,
						FCardLoginActivity.class);
				startActivity(intent);
				FCardRegisterActivity2.this.finish();
				Utils.overridePendingTransitionNext(FCardRegisterActivity2.this);
			}
		});
	}

	/**
	 * 注册成功登陆
	 */
	final void loginAfterRegister(String userphone) {
		// Sends only the phone number; success or failure is handled in handler.
		YFHttp.doMobileUserLoginAfterRegisterBySdk(userphone, handler);
	}

	/**
	 * 获取验证码
	 */
	private void sendVerifyCode(String phone) {
		// The result is delivered to handler, where success sets codeRequested and codeVerified.
		YFHttp.doMobileSendVCoseBySdkInRegister(phone, handler);
	}

	public boolean PasswordJudge(String str) {
		// The two lookaheads reject all-digit and all-letter strings, so abc123 matches while
		// 123456, abcdef and the four-character ab12 do not.
		String MatchStr = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
		return Pattern.compile(MatchStr).matcher(str).matches();
	}

	public void checkVCodeBySdk(String phone, String code) {
		YFHttp.checkMobileMacBySdkInRegisgter(phone, code, handler);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			showExitDialog();
			break;
		case R.id.btn_receive_code:
			// 发送验证码
			if (countdownSeconds == 0) {
				countdownSeconds = 60;
				this.sendCodeButton
						.setBackgroundResource(R.drawable.orange_solid_color_button);
				sendCodeButton.setText("重新发送" + "(" + countdownSeconds + ")");
				sendVerifyCode(phone);
				// Only the reference is dropped here; by now the earlier timer has already been
				// cancelled by the zero tick.
				if (countdownTimer != null) {
					countdownTimer = null;
				}
				countdownTimer = new Timer();
				// The first tick runs at once (delay 0); the task runs on the Timer's own thread,
				// which is why it only posts a message and leaves the view updates to handler.
				countdownTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						// 倒计时交给主线程刷新界面
						handler.sendEmptyMessage(GET_MOBILE_CODE);
					}
				}, 0, 1000);
			}
			break;
		case R.id.btn_ok:
			// 确认注册
			if (!codeRequested) {
				MyToast.makeText(FCardRegisterActivity2.this, "请点击请求验证码",
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (!codeVerified) {
				MyToast.makeText(FCardRegisterActivity2.this, "验证码失效，请重新点击",
						Toast.LENGTH_SHORT).show();
				return;
			}

			String verifyCode = codeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(verifyCode)) {
				MyToast.makeText(FCardRegisterActivity2.this, "请输入校验码",
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (TextUtils.isEmpty(passwordEdit.getOutput0())) {
				MyToast.makeText(FCardRegisterActivity2.this, "请输入密码",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// PasswordJudge's rule, read from the PassGuard field (whose output is encrypted): at
			// least 6 characters (20 at most is the field's limit) mixing digits and letters.
			if (passwordEdit.getLength() < 6 || EncryptKeyBoard.getLevel(passwordEdit) <= 1) {
				MyToast.makeText(FCardRegisterActivity2.this, "密码应为6-20位数字加字母组合",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Registration goes ahead only when handler then receives VCODE_LEGAL; VCODE_ILLEGAL
			// just shows a toast.
			checkVCodeBySdk(phone, verifyCode);
			break;
		default:
			break;
		}
	}

	// 回退键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first down event of a press opens the dialog, so holding back does not
			// stack dialogs; returning true keeps the default back action from closing the screen.
			if (event.getRepeatCount() == 0) {
				showExitDialog();
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}
}
