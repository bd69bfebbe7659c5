/*
 * Lets a signed-in user change the login password, either by typing the old password and a new one
 * twice, or by choosing a phone or email verification route from a dialog. Clicks on the back
 * button, the route text, the confirm text and the eye toggle all arrive in onClick. The confirm
 * path checks the three fields in turn and only then calls modifyPassword, which hands the request
 * to YFHttp with a ModifyPasswordCallback. The route dialog reads the shared Constants.UserTel and
 * Constants.UserEmail to decide which choices to offer.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPassword extends BaseActivity implements View.OnClickListener{
	private ImageButton backButton;
	private TextView titleView,rightView;
	int groupNum,childNum;
	Intent intent;
	private EditText oldPasswordInput,newPasswordInput,confirmPasswordInput;
	private RelativeLayout eyeLayout;
	private ImageView eyeIcon;
	private TextView modifyWayButton,confirmButton;
	
	/**
	 * True means the next tap on the eye switches all three fields to plain text; false means the
	 * next tap masks them again.
	 */
	private boolean passwordVisible = true;
	protected static final int MODIFY_LOGIN_SUCCESS = 1000;
	protected static final int MODIFY_LOGIN_FALSE = 1001;
	protected static final int MODIFY_LOGIN_NUKNOW = 1002;
	Handler handler = new ModifyPasswordHandler(this);
	/**
	 * Sends the change request asynchronously; the outcome arrives in ModifyPasswordCallback, not
	 * as a return value here.
	 */
	private void modifyPassword(String userid,String newpassword,String oldPassword){
		YFHttp.doMobileMPass(new ModifyPasswordCallback(this), userid, newpassword, oldPassword);
	}
	/**
	 * Accepts 6 to 20 ASCII letters and digits that are neither all digits nor all letters: abc123
	 * passes, 123456 and abcdef fail, ab12 fails on length and abc_123 fails on the underscore.
	 */
	public boolean PasswordJudge(String pass) {
		final Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
		final Matcher matcher = pattern.matcher(pass);
		return matcher.matches();
	}
	MyProgressDialog progressDialog = null;
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.B_base_title_back:
			this.finish();
			Utils.overridePendingTransitionPro(ModifyPassword.this);
			break;
		case R.id.T_modify_password_way:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择修改方式");
			builder.setCancelable(true);
			// The dialog listener receives the index of the tapped item, so index 0 depends on
			// which branch built the list: it is the phone entry when a number exists and the
			// email entry when only an email does.
			String[] items = null;
			// 判断是否有手机号或邮箱 
			// 0 无 
			// 1、有手机号无邮箱 
			// 2、有邮箱无手机号 
			// 3、两项都有
			if (TextUtils.isEmpty(Constants.UserTel)&&TextUtils.isEmpty(Constants.UserEmail)) {
				// With neither contact on record the toast is shown and the dialog is never built.
				MyToast.makeText(ModifyPassword.this, "该密码暂不支持此种修改",
						Toast.LENGTH_SHORT).show();
				break;
			} else if (!TextUtils.isEmpty(Constants.UserTel)&&!TextUtils.isEmpty(Constants.UserEmail)) {
				items = new String[] { "手机找回", "邮箱找回" };
			} else if (!TextUtils.isEmpty(Constants.UserTel)) {
				items = new String[] { "手机找回" };
			} else if (!TextUtils.isEmpty(Constants.UserEmail)) {
				items = new String[] { "邮箱找回" };
			} 
			builder.setItems(items, new ModifyWayClickListener(this));
			AlertDialog alert = builder.create(); 
			alert.show();
			break;
		case R.id.T_modify_password_confirm:
			// trim() drops surrounding spaces before every check, so an entry of " abc123 " is
			// validated and sent as abc123.
			String oldPassword = oldPasswordInput.getText().toString().trim();
			String newPassword = newPasswordInput.getText().toString().trim();
			String confirmPassword = confirmPasswordInput.getText().toString().trim();
			
			// Checks run in a fixed order, and each failure shows one toast and stops: old
			// password empty, then either new field empty, then format, then match.
			if(TextUtils.isEmpty(oldPassword)){
				MyToast.makeText(ModifyPassword.this, "旧密码不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(newPassword)||TextUtils.isEmpty(confirmPassword)){
				MyToast.makeText(ModifyPassword.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			if(!PasswordJudge(newPassword) || !PasswordJudge(confirmPassword)){
				MyToast.makeText(ModifyPassword.this, "密码应为6-20位数字加字母组合", Toast.LENGTH_SHORT).show();
				break;
			} 
			
			// The request goes out only when both new entries are identical.
			if(newPassword.equals(confirmPassword)){	
				modifyPassword(Constants.UserId, newPassword, oldPassword);	
			}
			break;
		case R.id.RL_modify_password_eye:
			if (passwordVisible) {
				eyeIcon.setBackgroundResource(R.drawable.iconfont_eye);
				oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
				newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
				confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
				// Each cursor is placed after the last character once its field's input type has
				// changed, in both directions of the toggle.
				oldPasswordInput.setSelection(oldPasswordInput.length());
				newPasswordInput.setSelection(newPasswordInput.length());
				confirmPasswordInput.setSelection(confirmPasswordInput.length());
				passwordVisible = false;
			} else {
				eyeIcon.setBackgroundResource(R.drawable.iconfont_eye_off);
				oldPasswordInput
						.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
								| InputType.TYPE_CLASS_TEXT);
				newPasswordInput
						.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
								| InputType.TYPE_CLASS_TEXT);
				confirmPasswordInput
						.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
								| InputType.TYPE_CLASS_TEXT);

				oldPasswordInput.setSelection(oldPasswordInput.length());
				newPasswordInput.setSelection(newPasswordInput.length());
				confirmPasswordInput.setSelection(confirmPasswordInput.length());
				passwordVisible = true;
			} 
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a press, with repeat count 0, is handled, so holding the back
		// key finishes the screen once; other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			this.finish();
			Utils.overridePendingTransitionPro(ModifyPassword.this);
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_modify_password);
		
		Intent intent = getIntent();
		// Both default to -1 when the launching intent carries no such extra.
		groupNum = intent.getIntExtra("GROUP_NUM", -1);
		childNum = intent.getIntExtra("CHILD_NUM", -1);	
		
		backButton = findViewById(R.id.B_base_title_back);
		titleView = findViewById(R.id.T_base_title_name);
		rightView = findViewById(R.id.T_base_title_menu);
		rightView.setVisibility(View.GONE);
	
		backButton.setOnClickListener(this);
		titleView.setText("修改密码");
		//密码输入框
		oldPasswordInput = findViewById(R.id.ET_modify_password_old);
		newPasswordInput = findViewById(R.id.edit_register_phone);
		confirmPasswordInput = findViewById(R.id.edit_register_password);
		
		eyeLayout  = findViewById(R.id.RL_modify_password_eye);
		eyeIcon = findViewById(R.id.IV_modify_password_eye);
		modifyWayButton = findViewById(R.id.T_modify_password_way);
		confirmButton = findViewById(R.id.T_modify_password_confirm);
		
		eyeLayout.setOnClickListener(this);
		modifyWayButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}
}
