/*
 * Final step of a password reset: takes the phone and VCode from the intent, checks the new
 * password and sends it through YFHttp.doMobileFPass with a MobileResetCallback. A toggle switches
 * the field between hidden and plain text. Both the back button and the back key return to the
 * mail or the mobile reset screen, chosen by the "ModifyLoginPassword" extra.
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

/**
 * 修改登录密码
 */
public class ModifyLoginPassword extends BaseActivity implements
		View.OnClickListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView skipButton;

	private String phone = "";
	private String vCode = "";
	private EditText passwordEdit;
	private Button visibilityToggle;
	private TextView submitButton;
	/**
	 * Overwritten in onCreate from the "ModifyLoginPassword" extra, which defaults to true,
	 * meaning mail, when the key is absent.
	 */
	private boolean isMailMode = false;
	private boolean passwordHidden = true;
	protected static final int SET_LOGIN_SUCCESS = 1000;// 成功
	protected static final int SET_LOGIN_FALSE = 1001;// 失败
	protected static final int SET_LOGIN_NUKNOW = 1002;// 未知
	Handler handler = new ModifyLoginPasswordHandler(this);
	MyProgressDialog progressDialog = null;
	Intent intent;

	/**
	 * 重设密码
	 * 
	 * @param password
	 *            密码
	 */
	private void resetPassword(String password) {
		YFHttp.doMobileFPass(new MobileResetCallback(this), phone, password,
				vCode);
	}

	/**
	 * Accepts 6 to 20 ASCII letters or digits, but not all digits or all letters. For example
	 * "abc123" passes, "123456" and "abcdef" fail a lookahead, and "abc_12" fails the character
	 * class.
	 */
	public boolean PasswordJudge(String password) {
		boolean f;
		String PswPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
		Pattern p = Pattern.compile(PswPattern);
		Matcher m1 = p.matcher(password);
		f = m1.matches();
		return f;
	}

	@Override
	public void onClick(View v) {
		String passWordEdit;
		switch (v.getId()) {
		case R.id.iv_vst_password:
			if (passwordHidden) {
				visibilityToggle
						.setBackgroundResource(R.drawable.images_registration_2);
				// Changing the input type moves the cursor, so it is put back at the end. The end
				// is measured on trimmed text, so trailing spaces leave the cursor before them.
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				passWordEdit = passwordEdit.getText().toString().trim();
				passwordEdit.setSelection(passWordEdit.length());
				passwordHidden = false;
			} else {
				visibilityToggle
						.setBackgroundResource(R.drawable.images_registration_1);

				passwordEdit
						.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
								| InputType.TYPE_CLASS_TEXT);
				passWordEdit = passwordEdit.getText().toString().trim();
				passwordEdit.setSelection(passWordEdit.length());
				passwordHidden = true;

			}
			break;
		case R.id.tv_fplogin_confirm:
			// The text is trimmed first, so input of only spaces counts as empty, and the trimmed
			// value is what gets validated and sent.
			String txt = passwordEdit.getText().toString().trim();
			if (TextUtils.isEmpty(txt)) {
				MyToast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (!PasswordJudge(txt)) {
				MyToast.makeText(this, "密码应为6-20位数字加字母组合",
						Toast.LENGTH_SHORT).show();
			} else {
				resetPassword(txt);
			}
			break;
		case R.id.btn_back:
			intent = null;
			intent = new Intent();

			if (isMailMode) {
				intent.setClass(this, ModifyPasswordInMail.class);
			} else {
				intent.setClass(this, ModifyPasswordInMobile.class);
			}

			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_okfp_login_password);

		// Requires the launching intent to carry extras, since getExtras() is dereferenced
		// directly.
		isMailMode = getIntent().getExtras().getBoolean(
				"ModifyLoginPassword", true);

		backButton = findViewById(R.id.btn_back);
		titleView = findViewById(R.id.title_name);
		skipButton = findViewById(R.id.iv_cart);
		skipButton.setVisibility(View.GONE);
		titleView.setText("设置登录密码");
		backButton.setOnClickListener(this);

		// Without "user_phone", the field, toggle and submit button are never bound or given
		// listeners, so only back works.
		if (getIntent().hasExtra("user_phone")) {
			phone = getIntent().getExtras().getString("user_phone");
			vCode = getIntent().getExtras().getString("VCode");
			passwordEdit = findViewById(R.id.et_fplogin_password);

			visibilityToggle = findViewById(R.id.iv_vst_password);
			submitButton = findViewById(R.id.tv_fplogin_confirm);
			visibilityToggle.setOnClickListener(this);
			submitButton.setOnClickListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Matches the back button: only the first back press starts the chosen reset screen and
		// finishes this one.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			intent = null;
			intent = new Intent();

			if (isMailMode) {
				intent.setClass(this, ModifyPasswordInMail.class);
			} else {
				intent.setClass(this, ModifyPasswordInMobile.class);
			}

			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		}

		return false;
	}
}
