/*
 * Password recovery by email. The user enters an address, requests a code, types the code and
 * moves on to `SetLoginPassword`. A send tap validates the address and sets a 60-second countdown.
 * It then requests the code through `YFHttp.doMobileSendVCose` with `FindPasswordMailSendCallback`
 * and starts a `Timer` running `FindPasswordMailTimerTask` every second. `countdown`,
 * `verifyCode`, `handler`, `progressDialog` and `sendCodeButton` are package-visible so those
 * helper classes can reach them.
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
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindPasswordInMail extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;//返回
	private TextView titleText;//标题
	private TextView rightText;
	private EditText mailEdit;//邮箱
	private EditText codeEdit;//验证码
	TextView sendCodeButton;//获取验证码
	private TextView nextButton;//下一步
	private TextView mobileSwitchButton;//切换到手机找回密码
	
	private Intent intent;
	Timer countDownTimer = null;
	/**
	 * The timer period in milliseconds, giving one countdown tick per second.
	 */
	private final int msgCountdownTick = 1000;
	/**
	 * A value of 0 means no countdown is running; a code request is sent only at 0, so taps during
	 * a countdown do nothing.
	 */
	int countdown = 0;
	Handler handler = new FindPasswordMailHandler(this);
	/**
	 * Never assigned in this class; the next step compares the typed code against it, ignoring
	 * case.
	 */
	String verifyCode="";
	MyProgressDialog progressDialog = null;//进度框
	private final int msgCodeSent = 1001;
	private final int msgCodeError = 1002;
	private String mailAddress="";
	private final int msgSendFail = 1003;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_image:
			finish();
			Utils.overridePendingTransitionPro(FindPasswordInMail.this);
			break;
		case R.id.mail_send_code://获取验证码
			// The trimmed address is kept in `mailAddress` so the next step forwards exactly the
			// address the code was sent to.
			mailAddress = mailEdit.getText().toString().trim();
			// 邮箱为空
			if (TextUtils.isEmpty(mailAddress)) {
				MyToast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
				return;
			} else {
				Pattern MAIL_PATTERN = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
				Matcher phoneMatcher=MAIL_PATTERN.matcher(mailAddress);
				if(!phoneMatcher.matches()){
					MyToast.makeText(this, "邮箱输入不正确", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			if(countdown==0){
				
				//获取验证码
				countdown=60;
				// The button stays clickable while grey; only the `countdown` guard blocks a
				// second request.
				sendCodeButton.setBackgroundResource(R.drawable.common_btn_gray_bg);
				sendCodeButton.setText("重新发送("+countdown+")");
				sendVerifyCode(mailAddress); 
				//验证码倒计时
				countDownTimer = null;
				countDownTimer = new Timer();
				TimerTask timerTask = new FindPasswordMailTimerTask(this);
				// A delay of 0 makes the first task run immediately, then once every 1000 ms.
				countDownTimer.schedule(timerTask, 0, msgCountdownTick);
			} 
			break;
		case R.id.mail_next://下一步
			String mobileCode = codeEdit.getText().toString().trim();
			// 验证码为空
			if (TextUtils.isEmpty(mobileCode)) {
				MyToast.makeText(this, "检验码不能为空", Toast.LENGTH_SHORT).show();
				return;
			} 
			// The comparison ignores case, so a typed "ab12" accepts a code of "AB12". The address
			// travels under the key "user_phone", the same key the mobile flow uses, so
			// `SetLoginPassword` receives the same extras from either path.
			if(verifyCode.equalsIgnoreCase(mobileCode)){
				intent = null;
				intent=new Intent();
				intent.putExtra("user_phone", mailAddress);
				intent.putExtra("VCode", verifyCode);
				intent.setClass(this, SetLoginPassword.class);  
				startActivity(intent);
				// This screen is finished so that back from `SetLoginPassword` does not return to
				// it.
				finish();
				Utils.overridePendingTransitionNext(FindPasswordInMail.this);
				
			}else{
				MyToast.makeText(this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
			}
			break;
		
		case R.id.mail_switch_phone://切换到手机找回密码
			intent = null;
			intent=new Intent();
			// Opens the mobile screen without finishing this one, so back returns here.
			intent.setClass(this, FindPasswordInMobile.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(FindPasswordInMail.this);
			break;
		}

	}

	private void sendVerifyCode(String mail){
		YFHttp.doMobileSendVCose(new FindPasswordMailSendCallback(this), mail);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_find_password_mail);
		
		
		
		backButton = findViewById(R.id.back_image);
		titleText = findViewById(R.id.title_text);
		rightText=findViewById(R.id.right_text);
		mailEdit = findViewById(R.id.edit_mail);
		codeEdit = findViewById(R.id.mail_edit_code);
		sendCodeButton = findViewById(R.id.mail_send_code);
		nextButton = findViewById(R.id.mail_next);
		mobileSwitchButton = findViewById(R.id.mail_switch_phone);
		
		rightText.setVisibility(View.GONE);
		titleText.setText("找回密码");
		
		backButton.setOnClickListener(FindPasswordInMail.this);
		mobileSwitchButton.setOnClickListener(FindPasswordInMail.this);
		sendCodeButton.setOnClickListener(FindPasswordInMail.this);
		nextButton.setOnClickListener(FindPasswordInMail.this);
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back is handled, with the transition applied before `finish`.
		// Held-key repeats and all other keys return false, so they are not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Utils.overridePendingTransitionPro(FindPasswordInMail.this);
			finish();
			return true;
		}
		return false;
	}



}
