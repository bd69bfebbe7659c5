/*
 * First step of password recovery: a single field accepts either a phone number or an email
 * address. On next, the input is trimmed and must be non-empty. It must also match at least one of
 * the two patterns also used in `FindPasswordInMobile` and `FindPasswordInMail`; any failure shows
 * a toast and returns.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 找回密码
 *
 */
public class FindPasswordPrepare extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView titleText;
	private TextView rightText;

	private EditText accountEdit;
	private TextView nextButton;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_image:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.next_edit:
			// Trimming stops leading or trailing spaces from failing both patterns.
			String account = accountEdit.getText().toString().trim();
			// 手机号码邮箱地址为空
			if (TextUtils.isEmpty(account)) {
				MyToast.makeText(this, "请输入手机号码或者邮箱", Toast.LENGTH_SHORT)
						.show();
				return;
			} else {
				// 手机号正则
				Pattern phone_pattern = Pattern
						.compile("^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$");
				Matcher phoneMatcher = phone_pattern.matcher(account);
				// 邮箱正则
				Pattern mail_pattern = Pattern
						.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
				Matcher mailMatcher = mail_pattern.matcher(account);
				if (!phoneMatcher.matches() && !mailMatcher.matches()) {
					MyToast.makeText(this, "手机号码或者邮箱输入不正确",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}

			break;
		default:
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_find_password_services);

		backButton = findViewById(R.id.back_image);
		titleText = findViewById(R.id.title_text);
		rightText = findViewById(R.id.right_text);
		accountEdit = findViewById(R.id.edit_account);
		nextButton = findViewById(R.id.next_edit);

		rightText.setVisibility(View.GONE);
		titleText.setText("找回密码");

		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back is handled; repeats and other keys return false and are not
		// consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		}
		return false;
	}

}
