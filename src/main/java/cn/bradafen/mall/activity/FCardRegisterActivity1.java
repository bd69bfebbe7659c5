/*
 * First registration step: takes a phone number, requires the user-agreement box to be ticked and
 * the number to match a fixed mobile-number pattern, then hands the number to
 * FCardRegisterActivity2 and finishes itself. The next button validates locally in onClick. The
 * handler repeats the same checks when a server lookup started by initData reports the number as
 * free, and shows toasts when the number exists or the network fails. The agreement link loads a
 * text asset into a dialog. The title-bar back button and the hardware back key both return to
 * FCardLoginActivity.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * 福卡用户注册第一步
 */
public class FCardRegisterActivity1 extends BaseActivity implements
		OnClickListener {
	private ImageButton backButton;
	private TextView titleText, rightText;
	private EditText phoneEdit;
	private TextView nextButton;// 下一步
	private String phone;// 手机号码
	private final String logTag = FCardRegisterActivity1.class.getSimpleName();
	MyProgressDialog progressDialog = null;
	/**
	 * Shared by every navigation path, and each path overwrites it with a fresh Intent before use.
	 */
	private Intent intent = null;
	// 手机号码是否合法
	private boolean phoneValid = false;
	// 是否同意协议
	private CheckBox agreeCheckBox;
	private TextView agreementText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 保存当前活动到容器，以便销毁 */
		GlobalActivity.putActivity(FCardRegisterActivity1.this);
		setContentView(R.layout.activity_register1);

		// Must run after setContentView, because findViewById searches the layout inflated there.
		initViews();
	}

	private void initViews() {
		backButton = findViewById(R.id.btnBack);
		titleText = findViewById(R.id.tvTitle);
		rightText = findViewById(R.id.tvRight);
		backButton.setOnClickListener(this);
		titleText.setText("账号注册");
		rightText.setVisibility(View.GONE);

		// 同意协议
		agreeCheckBox = findViewById(R.id.userAgreement_checkbox);
		agreementText = findViewById(R.id.userAgreement);
		// Starts unticked, so the user has to tick it each time this screen is created.
		agreeCheckBox.setChecked(false);
		agreementText.setOnClickListener(this);

		// 手机号
		phoneEdit = findViewById(R.id.register_phone_edit);

		// 下一步
		nextButton = findViewById(R.id.register_next_button);
		nextButton.setOnClickListener(this);
	}

	/**
	 * Asks the server whether phoneNumber already has an account, and the reply is delivered
	 * through handler.
	 */
	public void initData(String phoneNumber) {
		YFHttp.doMobileIsExitUser(handler, phoneNumber);
	}

	/**
	 * Created with the no-argument constructor while the activity is constructed, so it runs on
	 * the main thread and its branches may touch views directly.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case IS_NOTEXIST_USER:
				// Read when the reply arrives and not trimmed, unlike onClick, so leading or
				// trailing spaces make the pattern fail.
				String mobile = phoneEdit.getText().toString();
				// Needs 11 digits starting with 1, with an allowed second-and-third group:
				// "13812345678" matches as 1, "38", then eight digits, while "12012345678" fails.
				phoneValid = Pattern
						.compile("^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$")
						.matcher(mobile).matches();
				if (phoneValid) {
					if (!agreeCheckBox.isChecked()) {
						MyToast.makeText(FCardRegisterActivity1.this,
								"请勾选同意用户使用协议", Toast.LENGTH_SHORT).show();
						// Leaves without navigating, so the user must tick the box and start the
						// check again.
						return;
					}
					intent = new Intent();
					intent.setClass(FCardRegisterActivity1.this,
							FCardRegisterActivity2.class);
					intent.putExtra("user_phone", mobile);
					// Always true here, because this line sits inside the valid branch.
					intent.putExtra("isPhone", phoneValid);
					startActivity(intent);
					FCardRegisterActivity1.this.finish();
					Utils.overridePendingTransitionNext(FCardRegisterActivity1.this);
				} else {
					MyToast.makeText(FCardRegisterActivity1.this, "请输入手机号",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case IS_EXIST_USER:
				MyToast.makeText(FCardRegisterActivity1.this, "该手机号已存在",
						Toast.LENGTH_SHORT).show();
				break;
			case NETWORKERROR:
				MyToast.makeText(FCardRegisterActivity1.this, "网络异常",
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	/**
	 * Values the handler switches on, and callers of doMobileIsExitUser must post these same
	 * codes.
	 */
	public static final int IS_NOTEXIST_USER = 1001;
	public static final int IS_EXIST_USER = 1002;
	public static final int NETWORKERROR = 1003;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.userAgreement:
			// 调用Assets目录下的文档
			StringBuffer buf = new StringBuffer();
			InputStream in = null;
			BufferedReader bf = null;
			try {
				in = getAssets().open("test.txt");
				bf = new BufferedReader(new InputStreamReader(in));
				String str;
				while ((str = bf.readLine()) != null) {
					// readLine strips line terminators, so each line gets CRLF appended again.
					buf.append(str + "\r\n");
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
						bf.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			AlertDialog dialog = new AlertDialog.Builder(
					FCardRegisterActivity1.this).create();
			// The custom layout is installed on the window after show(), replacing the dialog's
			// default content.
			dialog.show();

			Window dialogWindow = dialog.getWindow();
			dialogWindow.setContentView(R.layout.timeout_alert_dialog);

			TextView msgDialogTitle = dialogWindow
					.findViewById(R.id.tvAlertTitle);
			TextView msgDialogMsg = dialogWindow
					.findViewById(R.id.tvAlertMsg);
			msgDialogTitle.setText("星禾在线服务条款");
			msgDialogMsg.setText(buf.toString());
			WindowManager.LayoutParams lp = dialog.getWindow()
					.getAttributes();
			lp.alpha = 1.0f;
			// Dims the screen behind the dialog to half.
			lp.dimAmount = 0.5f;
			dialog.getWindow().setAttributes(lp);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			break;
		case R.id.btnBack:
			intent = new Intent();
			intent.setClass(FCardRegisterActivity1.this, FCardLoginActivity.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(FCardRegisterActivity1.this);
			break;
		case R.id.register_next_button:
			// Trimmed before the empty check, so a field holding only spaces counts as empty.
			phone = phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			} else {
				if (agreeCheckBox.isChecked() != true) {
					MyToast.makeText(FCardRegisterActivity1.this,
							"请勾选同意用户使用协议", Toast.LENGTH_SHORT).show();
				} else {
					// Same pattern as the handler: "14712345678" passes through the 4[57] branch,
					// while "14012345678" is rejected.
					phoneValid = Pattern
							.compile(
									"^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$")
							.matcher(phone).matches();
					if (phoneValid == true) {
						intent = new Intent();
						intent.setClass(FCardRegisterActivity1.this,
								FCardRegisterActivity2.class);
						intent.putExtra("user_phone", phone);
						intent.putExtra("isPhone", phoneValid);
						startActivity(intent);
						FCardRegisterActivity1.this.finish();
						Utils.overridePendingTransitionNext(FCardRegisterActivity1.this);
					} else {
						MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Acts only on the first event of a press, so key auto-repeat does not start the login
			// screen twice.
			if (event.getRepeatCount() == 0) {
				// 账号注册页面回退至登录页面
				intent = null;
				intent = new Intent();
				intent.setClass(FCardRegisterActivity1.this,
						FCardLoginActivity.class);
				startActivity(intent);
				finish();
				Utils.overridePendingTransitionNext(FCardRegisterActivity1.this);
				return true;
			}
			break;
		default:
			break;
		}
		// Other keys return false here and are not passed to super.
		return false;
	}
}
