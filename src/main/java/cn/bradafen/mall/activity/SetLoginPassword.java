/*
 * Sets a new login password for a phone number that has already been verified. The phone and
 * verification code arrive as intent extras. Only when they are present does onCreate wire the eye
 * toggle and the confirm button. Confirm trims the input, rejects it if empty or if it fails
 * PasswordJudge, and otherwise calls YFHttp.doMobileFPass with a PasswordResetCallback that holds
 * this activity. The eye toggle switches the field between plain and masked text and keeps the
 * cursor at the end.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetLoginPassword extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView rightTextView;

	Intent intent;
	private EditText passwordInput;
	
	// 手机号码
	private String phone = "";	
	// 验证码
	private String vCode = "";		

	private Button toggleVisibilityButton;

	// true , can be visible .
	private boolean passwordVisible = true;

	private TextView nextButton;

	/**
	 * Message codes kept here; a handler built with this activity is created next to them.
	 */
	protected static final int SET_LOGIN_SUCCESS = 1000;
	protected static final int SET_LOGIN_FALSE = 1001;
	protected static final int SET_LOGIN_NUKNOW = 1002;
	Handler handler = new SetLoginPasswordHandler(this);

	MyProgressDialog progressDialog = null;

	private void resetPassword(String password) {
		YFHttp.doMobileFPass(new PasswordResetCallback(this), phone, password, vCode);
	}

	public boolean PasswordJudge(String password) {
		// Accepts 6 to 20 ASCII letters and digits that are neither all digits nor all letters.
		// "abc123" passes, while "123456", "abcdef" and "ab12" (too short) fail.
		String pass = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
		Pattern p = Pattern.compile(pass);
		Matcher m = p.matcher(password);
		return m.matches();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_title_back:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.wei_toggle_eye_button:
			if (passwordVisible) {
				toggleVisibilityButton.setBackgroundResource(R.drawable.open_button);
				passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);// 显示密码
				String ps=passwordInput.getText().toString().trim();
				// After changing the input type, the cursor is put at the trimmed length, so it
				// sits after the typed text.
				passwordInput.setSelection(ps.length());
				passwordVisible = false;
			} else {
				toggleVisibilityButton.setBackgroundResource(R.drawable.close_button);
				passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 密码不可见
				String ps=passwordInput.getText().toString().trim();
				passwordInput.setSelection(ps.length());
				passwordVisible = true;
			}
			break;
		case R.id.wei_ensure_button:
			// 密码不能为空
			String password = passwordInput.getText().toString().trim();
			if (TextUtils.isEmpty(password)) {
				MyToast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			// 密码格式输入错误
			if (!PasswordJudge(password)) {
				MyToast.makeText(this, "密码应为6-20位数字加字母组合", Toast.LENGTH_SHORT).show();
				return;
			}
			resetPassword(password);
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.setloginpassword_layout);

		backButton = findViewById(R.id.layout_title_back);
		titleView = findViewById(R.id.title_tv);
		rightTextView = findViewById(R.id.title_right);

		rightTextView.setVisibility(View.GONE);
		titleView.setText("设置登录密码");
		backButton.setOnClickListener(this);

		// Without the "user_phone" extra these views are never looked up or given listeners, and
		// phone and vCode stay empty.
		if (getIntent().hasExtra("user_phone")) {
			phone = getIntent().getExtras().getString("user_phone");
			vCode = getIntent().getExtras().getString("VCode");
			passwordInput = findViewById(R.id.wei_password_input);
			toggleVisibilityButton = findViewById(R.id.wei_toggle_eye_button);
			nextButton = findViewById(R.id.wei_ensure_button);
			toggleVisibilityButton.setOnClickListener(this);
			nextButton.setOnClickListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		} else
			return false;
	}

}
