/*
 * Last step of the phone reset flow. The user types a new password twice into PassGuardEdit fields
 * set up by EncryptKeyBoard. Submit sends both values, a strength level and decryptType "AES_RSA"
 * through PaymentPlatformUsers.senddoResetLoginPwd. The handler parses the reply with
 * Utils.newResultMessage and opens NewModifySuccess when the header's succeedFlag is "1";
 * otherwise it shows the server message or a fixed failure toast. An eye toggle switches both
 * fields between plain and password input together.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.passguard.PassGuardEdit;
import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.EncryptKeyBoard;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 修改界面
 * 
 */
public class NewModifyPhoneSetPass extends BaseActivity implements
		View.OnClickListener {
	private ImageButton backButton;
	private TextView titleText, rightText;

	private final String logTag = "NewModifyPhoneSetPass";
	private MyProgressDialog progressDialog = null;

	private RelativeLayout eyeLayout;
	private ImageView eyeIcon;

	private PassGuardEdit newPassEdit, confirmPassEdit;
	private TextView submitButton;

	private Intent intent = null;
	private final int msgSubmitOk = 4096 + 1;
	private final int msgSubmitFailed = 4096 + 2;

	/**
	 * Selects the branch the next eye tap takes. true leads to plain text with the grey icon; each
	 * tap flips it.
	 */
	private boolean passwordVisible = true;
	/**
	 * The same mode value is passed to EncryptKeyBoard for both fields, so the two keyboards
	 * behave alike.
	 */
	private int keyboardMode = 0x00000010;

	/**
	 * 初始化视图
	 */
	private void initViews() {
		backButton = findViewById(R.id.btn_left);
		titleText = findViewById(R.id.tv_center);
		rightText = findViewById(R.id.tv_right);
		backButton.setOnClickListener(this);
		titleText.setText("修改密码");
		rightText.setVisibility(View.GONE);
		newPassEdit = findViewById(R.id.new_password);
		confirmPassEdit = findViewById(R.id.confirm_password);

		// Both fields must be registered here before submit, because getLevel and getPassWord read
		// their values through EncryptKeyBoard.
		EncryptKeyBoard
				.setPassGuardKeyBoard(this, newPassEdit, keyboardMode);
		EncryptKeyBoard.setPassGuardKeyBoard(this, confirmPassEdit,
				keyboardMode);

		submitButton = findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
		eyeLayout = findViewById(R.id.eye_layout);
		eyeLayout.setOnClickListener(this);
		eyeIcon = findViewById(R.id.eye_icon);

	}

	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case msgSubmitOk:
				// The reply is parsed before the dialog closes. A null response or a null header
				// ends handling without a toast from this class.
				NewFindPassIsHaveResponse response = Utils.newResultMessage(NewModifyPhoneSetPass.this, msg.obj);
				cancleDialog();
				if (response == null) {
					break;
				}
				StatusT statusValidate = response.getHeader();
				if (statusValidate == null) {
					break;
				}
				if (statusValidate.getSucceedFlag().equals("1")) {
					intent = new Intent(NewModifyPhoneSetPass.this,
							NewModifySuccess.class);
					startActivity(intent);
					finish();
					Utils.overridePendingTransitionNext(NewModifyPhoneSetPass.this);
				} else {

					// A non-"1" flag shows the server's message, with "设置密码失败" as the fallback.
					Utils.switchMessage(NewModifyPhoneSetPass.this,
							statusValidate, "设置密码失败");

				}
				break;
			case msgSubmitFailed:
				cancleDialog();
				// Network failures always show this fixed text; the callback's error details are
				// not passed on.
				String networkErrorMessage = "设置密码失败";
				MyToast.makeText(NewModifyPhoneSetPass.this, networkErrorMessage,
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 提交新密码
	 */
	final void submitNewPassword() {
		// The strength sent to the server is read from the confirmation field, while onClick gates
		// on the new-password field's level.
		int strength = EncryptKeyBoard.getLevel(confirmPassEdit);
		String newKeyString = EncryptKeyBoard.getPassWord(newPassEdit);
		String confirmKeyString = EncryptKeyBoard.getPassWord(confirmPassEdit);
		progressDialog = new MyProgressDialog(NewModifyPhoneSetPass.this,
				"正在加载....", false);

		final Message msg = Message.obtain();
		Map<String, Object> bodyParam = new HashMap<String, Object>();
		// Both entries come from EncryptKeyBoard.getPassWord rather than from getText, and
		// decryptType names the scheme the server is told to apply.
		bodyParam.put("newLoginPassword", newKeyString);
		bodyParam.put("confirmLoginPassword", confirmKeyString);
		// Appending "" turns the int level into a String. For example, a level of 3 is sent as
		// "3".
		bodyParam.put("loginPasswdStrength", strength + "");
		bodyParam.put("decryptType", "AES_RSA");

		PaymentPlatformUsers.senddoResetLoginPwd(
				bodyParam, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						msg.what = msgSubmitFailed;
						handler.sendMessage(msg);
					}

					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						msg.what = msgSubmitOk;
						msg.obj = t;
						handler.sendMessage(msg);
					}

					@Override
					public void onStart() {
						super.onStart();
					}
				});
	}

	/**
	 * 取消对话框
	 */
	public void cancleDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 点击事件触发
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.eye_layout:
			// Both fields always switch together, so they never differ in visibility.
			if (passwordVisible) {
				eyeIcon.setBackgroundResource(R.drawable.eye_grey);
				newPassEdit
						.setInputType(InputType.TYPE_CLASS_TEXT);
				confirmPassEdit
						.setInputType(InputType.TYPE_CLASS_TEXT);
				// Puts the cursor back at the end of each field after the input type changes.
				newPassEdit.setSelection(newPassEdit.length());
				confirmPassEdit.setSelection(confirmPassEdit.length());
				passwordVisible = false;
			} else {
				eyeIcon.setBackgroundResource(R.drawable.eye_while);
				newPassEdit
						.setInputType(InputType.TYPE_CLASS_TEXT
								| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				confirmPassEdit
						.setInputType(InputType.TYPE_CLASS_TEXT
								| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				newPassEdit.setSelection(newPassEdit.length());
				confirmPassEdit.setSelection(confirmPassEdit.length());
				passwordVisible = true;
			}
			break;
		case R.id.btn_left:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.submit_btn:
			// A level of 1 or less is rejected with the 6–20 letters-and-digits hint before either
			// password is read.
			if (EncryptKeyBoard.getLevel(newPassEdit) <= 1) {
				MyToast.makeText(NewModifyPhoneSetPass.this,
						"密码应为6-20位数字加字母组合", Toast.LENGTH_SHORT).show();
				break;
			}
			String newKey = EncryptKeyBoard.getPassWord(newPassEdit);
			String confirmKey = EncryptKeyBoard.getPassWord(confirmPassEdit);
			if (TextUtils.isEmpty(newKey)) {
				MyToast.makeText(NewModifyPhoneSetPass.this, "请输入密码",
						Toast.LENGTH_SHORT).show();
			}
			// An empty confirmation field stops submission here.
			if (TextUtils.isEmpty(confirmKey)) {
				MyToast.makeText(NewModifyPhoneSetPass.this, "请输入确认密码",
						Toast.LENGTH_SHORT).show();
				break;
			}
			submitNewPassword();
			break;
		default:
			break;
		}
	}

	/***
	 * 函数入口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(NewModifyPhoneSetPass.this);
		setContentView(R.layout.new_modify_phone_setpass);
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Back finishes with the forward transition and consumes only the first press.
			finish();
			Utils.overridePendingTransitionNext(this);
			return true;
		}
		return false;
	}

}
