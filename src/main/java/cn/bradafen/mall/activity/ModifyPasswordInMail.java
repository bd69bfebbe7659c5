/*
 * Handles the second step of the email route for changing the password. It shows the account's
 * email, requests a verification code for it, and checks what the user types against verifyCode. A
 * tap on send calls sendVerifyCode and starts a one-second Timer task that shares countdown and
 * sendCodeButton with this activity. A correct code cancels that timer and forwards the email and
 * the code to ModifyLoginPassword. Back navigation restarts whichever screen led here, as decided
 * once in onCreate through fromMobile.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.Timer;

public class ModifyPasswordInMail extends BaseActivity implements View.OnClickListener{
	private ImageButton backButton;
	private TextView titleView,rightView;
	TextView sendCodeButton;
	private EditText codeInput;
	private TextView emailView,confirmButton,switchToMobileButton;
	Timer countdownTimer = null;
	/**
	 * Copied from Constants.UserEmail when the activity object is created, so a later change to
	 * that value does not reach this screen.
	 */
	private String email = Constants.UserEmail;
	private final int MODIFY_LOGIN_SUCCESS = 1000;
	/**
	 * 0 means no countdown is running and a new code may be requested; the send tap sets it to 60.
	 */
	int  countdown = 0;
	private boolean fromMobile = false;
	private Intent intent;
	Handler handler = new ModifyPasswordInMailHandler(this);
	private void sendVerifyCode(String mobile){
		// The address travels through a parameter named mobile into the same
		// YFHttp.doMobileSendVCose call the phone route uses; the reply goes to
		// ModifyPasswordInMailSendCodeCallback.
		YFHttp.doMobileSendVCose(new ModifyPasswordInMailSendCodeCallback(this), mobile);
	}
	
	private final int MODIFY_LOGIN_FALSE = 1001;
	private final int MODIFY_LOGIN_NUKNOW = 1002;
	String verifyCode = "";
	MyProgressDialog progressDialog = null;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.B_base_title_back:
			intent = null;
			intent = new Intent();
			// The previous screen is started anew instead of relying on the back stack, because
			// ModifyPasswordInMobile finishes itself before opening this one.
			if (fromMobile) {
				intent.setClass(this,ModifyPasswordInMobile.class);	
			} else {
				intent.setClass(this,ModifyPassword.class);
			}			
			startActivity(intent);
			this.finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.btn_code_send_1:
			// While countdown is non-zero the tap is ignored, so only one code is requested per
			// countdown window.
			if (countdown==0) {
				countdown = 60;
				sendCodeButton.setBackgroundResource(R.drawable.btn_get_vcode_unenable_shape);
				sendCodeButton.setText("重新发送("+countdown+")");	
				sendVerifyCode(email);
				countdownTimer=null;
				countdownTimer = new Timer();
				// With a delay of 0 and a period of 1000 ms, the first tick runs at once and then
				// one runs every second on the Timer's own thread.
				countdownTimer.schedule(new ModifyPasswordInMailCountdownTask(this), 0, 1000);
			}
			break;
		case R.id.btn_verify_next_1:
			String code = codeInput.getText().toString().trim();
			if(TextUtils.isEmpty(code)){
				MyToast.makeText(ModifyPasswordInMail.this, "校验码不能空", Toast.LENGTH_SHORT).show();
				break;
			}
			// The comparison ignores case, so an entry of ab12 matches a stored AB12.
			if (verifyCode.equalsIgnoreCase(code)) {
				// Zeroing countdown and cancelling the timer stop further ticks from touching the
				// button after this screen finishes.
				countdown = 0;
				if (countdownTimer!=null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}	
				sendCodeButton.setBackgroundResource(R.drawable.btn_get_vcode_shape);
				sendCodeButton.setText("获取验证码");
				intent = null;
				intent = new Intent();
				intent.putExtra("user_phone", email);
				intent.putExtra("VCode", verifyCode);
				intent.setClass(ModifyPasswordInMail.this, ModifyLoginPassword.class);
				// true marks the email route, and ModifyPasswordInMobile sends false under the
				// same key; the address is stored under user_phone because both routes share that
				// key.
				intent.putExtra("ModifyLoginPassword", true);
				startActivity(intent);
				this.finish();
				Utils.overridePendingTransitionNext(ModifyPasswordInMail.this);				
			} else {
				MyToast.makeText(ModifyPasswordInMail.this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
			}			
			break;
		case R.id.T_modify_password_way_1:
			if(!TextUtils.isEmpty(Constants.UserTel)){
				intent = null;
				intent = new Intent();
				intent.setClass(ModifyPasswordInMail.this, ModifyPasswordInMobile.class);
				startActivity(intent);
				// Unlike the mobile screen's switch, this branch does not finish, so this screen
				// stays beneath the new one.
				Utils.overridePendingTransitionNext(ModifyPasswordInMail.this);
			} else {
				MyToast.makeText(ModifyPasswordInMail.this, "该密码暂不支持此种修改",
						Toast.LENGTH_SHORT).show();
			}
			
			break;
		
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			intent = null;
			intent = new Intent();
			if (fromMobile) {
				intent.setClass(this,ModifyPasswordInMobile.class);	
			} else {
				intent.setClass(this,ModifyPassword.class);
			}			
			startActivity(intent);
			this.finish();
			Utils.overridePendingTransitionPro(ModifyPasswordInMail.this);
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_modify_password_in_mail);
		
		Bundle bundle = getIntent().getExtras();
		// The flag is true when there are no extras or the key is absent, since the default is
		// true; only an explicit false sends back navigation to ModifyPassword. For example, an
		// intent with no extras gives true, so back opens ModifyPasswordInMobile.
		fromMobile = bundle == null || bundle.getBoolean("ModifyPasswordInMobile", true);	
		
		backButton = findViewById(R.id.B_base_title_back);
		titleView = findViewById(R.id.T_base_title_name);
		rightView = findViewById(R.id.T_base_title_menu);
		rightView.setVisibility(View.GONE);
		
		titleView.setText("修改密码");		
		backButton.setOnClickListener(this);
		
		emailView = findViewById(R.id.T_verify_email_number_2);
		String vEmail = Utils.setVisiableStyle(email);
		emailView.setText(vEmail);
		sendCodeButton = findViewById(R.id.btn_code_send_1);
		codeInput = findViewById(R.id.edit_code_email);
		
		sendCodeButton.setOnClickListener(this);
		confirmButton = findViewById(R.id.btn_verify_next_1);
		switchToMobileButton = findViewById(R.id.T_modify_password_way_1);
		
		confirmButton.setOnClickListener(this);
		switchToMobileButton.setOnClickListener(this);
		
	}
}
