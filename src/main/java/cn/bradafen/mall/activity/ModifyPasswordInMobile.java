/*
 * Handles the second step of the phone route for changing the password. It shows the account's
 * number, requests a verification code for it through YFHttp, and compares the typed code with
 * verifyCode. The send tap starts a one-second Timer task that shares countdown and sendCodeButton
 * with this activity. A matching code stops that timer and passes the number and the code to
 * ModifyLoginPassword with the ModifyLoginPassword flag set to false. From here the user can
 * switch to the email route, which finishes this screen, and back always restarts ModifyPassword.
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

public class ModifyPasswordInMobile extends BaseActivity implements View.OnClickListener{
	private ImageButton backButton;
	private TextView titleView,rightView;
	TextView sendCodeButton;
	private EditText codeInput;
	private TextView mobileView,confirmButton,switchToMailButton;
	Timer countdownTimer = null;
	/**
	 * Read from Constants.UserTel when the activity object is created; later changes to that value
	 * are not picked up.
	 */
	private String mobile = Constants.UserTel;
	private final int MODIFY_LOGIN_SUCCESS = 1000;
	/**
	 * 0 means idle; the send tap sets it to 60 and blocks further sends until it is 0 again.
	 */
	int  countdown = 0;
	
	private Intent intent;
	Handler handler = new ModifyPasswordInMobileHandler(this);
	private void sendVerifyCode(String mobile){
		YFHttp.doMobileSendVCose(new ModifyPasswordInMobileSendCodeCallback(this), mobile);
	}
	
	private final int MODIFY_LOGIN_FALSE = 1001;
	private final int MODIFY_LOGIN_NUKNOW = 1002;
	String verifyCode = "";
	MyProgressDialog progressDialog = null;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.B_base_title_back:
			// ModifyPassword is started again explicitly rather than relying on the back stack to
			// still hold it.
			intent = null;
			intent = new Intent();
			intent.setClass(this,ModifyPassword.class);		
			startActivity(intent);	
			this.finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.btn_code_send:
			if (countdown==0) {
				countdown = 60;
				sendCodeButton.setBackgroundResource(R.drawable.btn_get_vcode_unenable_shape);
				// The label shows the starting value, 60, before the first tick arrives.
				sendCodeButton.setText("重新发送("+countdown+")");	
				sendVerifyCode(mobile);
				countdownTimer=null;
				countdownTimer = new Timer();
				// Runs immediately and then every 1000 ms on the Timer's thread, not the UI
				// thread.
				countdownTimer.schedule(new ModifyPasswordInMobileCountdownTask(this), 0, 1000);
			}
			break;
		case R.id.btn_verify_next:
			String code = codeInput.getText().toString().trim();
			if(TextUtils.isEmpty(code)){
				MyToast.makeText(ModifyPasswordInMobile.this, "校验码不能空", Toast.LENGTH_SHORT).show();
				break;
			}
			// Case is ignored in the comparison; an empty entry has already been rejected above.
			if (verifyCode.equalsIgnoreCase(code)) {
				countdown = 0;
				// countdown is zeroed and the timer cancelled and dropped, so no tick reaches the
				// button after the screen finishes.
				if (countdownTimer!=null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}	
				sendCodeButton.setBackgroundResource(R.drawable.btn_get_vcode_shape);
				sendCodeButton.setText("获取验证码");
				intent = null;
				intent = new Intent();
				intent.setClass(ModifyPasswordInMobile.this, ModifyLoginPassword.class);
				intent.putExtra("user_phone", mobile);
				intent.putExtra("VCode", verifyCode);
				// false marks the phone route; the email screen sends true under the same key.
				intent.putExtra("ModifyLoginPassword", false);
				startActivity(intent);	
				this.finish();
				Utils.overridePendingTransitionNext(ModifyPasswordInMobile.this);
			} else {
				MyToast.makeText(ModifyPasswordInMobile.this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
			}			
			break;
		case R.id.T_modify_password_way_2:
			if(!TextUtils.isEmpty(Constants.UserEmail)){
				intent = null;
				intent = new Intent();
				intent.setClass(ModifyPasswordInMobile.this, ModifyPasswordInMail.class);
				// true makes ModifyPasswordInMail return here on back, and because this screen
				// finishes now, that screen must start this one afresh.
				intent.putExtra("ModifyPasswordInMobile", true);
				startActivity(intent);	
				this.finish();
				Utils.overridePendingTransitionNext(ModifyPasswordInMobile.this);
			} else {
				MyToast.makeText(ModifyPasswordInMobile.this, "该密码暂不支持此种修改",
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
			intent.setClass(this,ModifyPassword.class);	
			startActivity(intent);
			this.finish();
			Utils.overridePendingTransitionPro(ModifyPasswordInMobile.this);
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_modify_password_in_mobile);
		
		backButton = findViewById(R.id.B_base_title_back);
		titleView = findViewById(R.id.T_base_title_name);
		rightView = findViewById(R.id.T_base_title_menu);
		switchToMailButton = findViewById(R.id.T_modify_password_way_2);
		rightView.setVisibility(View.GONE);
		
		titleView.setText("修改密码");		
		backButton.setOnClickListener(this);
		
		switchToMailButton.setOnClickListener(this);
		
		mobileView = findViewById(R.id.T_verify_mobile_number_2);
		// The number is passed through Utils.setVisiableStyle and prefixed with a label before it
		// is shown.
		String vMobile = Utils.setVisiableStyle(mobile);
		mobileView.setText("手机号为:"+vMobile);
		sendCodeButton = findViewById(R.id.btn_code_send);
		codeInput = findViewById(R.id.edit_code_phone);
		confirmButton = findViewById(R.id.btn_verify_next);
		
		sendCodeButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		
	}
}
