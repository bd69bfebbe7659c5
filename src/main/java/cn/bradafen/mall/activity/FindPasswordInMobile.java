/*
 * Password recovery by mobile phone, mirroring the email flow. A send tap validates the number and
 * sets a 60-second countdown. It requests a code through `YFHttp.doMobileSendVCose` with
 * `FindPasswordMobileSendCallback` and starts a one-second `Timer` running
 * `FindPasswordMobileTimerTask`. The fields that task and the handler touch are package-visible.
 * When the typed code matches `verifyCode`, the countdown is stopped and `SetLoginPassword` is
 * opened with the phone number and code.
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

public class FindPasswordInMobile extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;//返回
	private TextView titleText;//标题
	private TextView rightText;
	private EditText phoneEdit;//手机号
	private EditText codeEdit;//验证码
	TextView sendCodeButton;//获取验证码
	private TextView nextButton;//下一步
	private TextView mailSwitchButton;//切换到邮箱找回密码
	private Intent intent;
	Timer countDownTimer = null;
	private final int msgCountdownTick = 1000;
	/**
	 * A value of 0 means no countdown is running; a code request is sent only at 0.
	 */
	int countdown = 0;
	Handler handler = new FindPasswordMobileHandler(this);
	/**
	 * Never assigned in this class; the next step compares the typed code against it, ignoring
	 * case.
	 */
	String verifyCode="";
	MyProgressDialog progressDialog = null;//进度框
	private final int msgCodeSent = 1001;
	private final int msgCodeError = 1002;
	private final int msgSendFail = 1003;
	
	
	private String phoneNumber="";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_image:
			finish();
			Utils.overridePendingTransitionPro(FindPasswordInMobile.this);
			break;
		case R.id.send_code://获取验证码
			phoneNumber = phoneEdit.getText().toString().trim();

			// 手机号码为空
			if (TextUtils.isEmpty(phoneNumber)) {
				MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			} else {
				// Accepts 11 digits: a leading 1, a second and third digit from the listed pairs,
				// then 8 digits. For example "13812345678" matches, while "12012345678" fails
				// because 2 is not allowed after the leading 1.
				Pattern phone_pattern = Pattern.compile("^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$");
				Matcher phoneMatcher=phone_pattern.matcher(phoneNumber);
				if(!phoneMatcher.matches()){
					MyToast.makeText(this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
					return;
				}
			}

			if(countdown==0){//倒计时已结束
				//获取验证码
				countdown=60;
				sendCodeButton.setBackgroundResource(R.drawable.common_btn_gray_bg);
				// The button is greyed and shows the starting count before the request goes out;
				// it stays clickable, and the `countdown` guard blocks repeats.
				sendCodeButton.setText("重新发送("+countdown+")");
				sendVerifyCode(phoneNumber); 
				//验证码倒计时
				countDownTimer = null;
				countDownTimer = new Timer();
				TimerTask timerTask = new FindPasswordMobileTimerTask(this);
				// A delay of 0 runs the first tick at once, then once every 1000 ms.
				countDownTimer.schedule(timerTask, 0, msgCountdownTick);
			} 
			break;
		case R.id.next://下一步
			String mobileCode = codeEdit.getText().toString().trim();
			// 验证码为空
			if (TextUtils.isEmpty(mobileCode)) {
				MyToast.makeText(this, "检验码不能为空", Toast.LENGTH_SHORT).show();
				return;
			} 
			// The comparison ignores case, so "ab12" matches "AB12".
			if(verifyCode.equalsIgnoreCase(mobileCode)){
				// The countdown is reset and the timer cancelled before leaving, so no further
				// ticks reach the button. The orange background and the original label are
				// restored.
				countdown = 0;
				if(countDownTimer!=null){
					countDownTimer.cancel();
					countDownTimer = null;
				}
				sendCodeButton.setBackgroundResource(R.drawable.common_btn_orange_bg);
				sendCodeButton.setText("获取验证码");
				
				intent = null;
				intent=new Intent();
				// Sent under the same "user_phone" and "VCode" keys as the email flow, so
				// `SetLoginPassword` reads one format from both paths.
				intent.putExtra("user_phone", phoneNumber); 
				intent.putExtra("VCode", verifyCode);
				intent.setClass(this, SetLoginPassword.class);  
				startActivity(intent);
				// This screen is finished so that back from `SetLoginPassword` skips it.
				finish();
				Utils.overridePendingTransitionNext(FindPasswordInMobile.this);
				
			}else{
				MyToast.makeText(this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.mobile_switch_mail:
			intent = null;
			intent=new Intent();
			// Opens the email screen without finishing this one, so back returns here.
			intent.setClass(this, FindPasswordInMail.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(FindPasswordInMobile.this);
			break;
		}

		
	}
	/**
	 * 获取验证码
	 */
	private void sendVerifyCode(String phone){
		// The same endpoint that the email flow calls with an address; here it receives the
		// validated phone number.
		YFHttp.doMobileSendVCose(new FindPasswordMobileSendCallback(this), phone);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_find_password_phone);

		backButton = findViewById(R.id.back_image);
		titleText = findViewById(R.id.title_text);
		rightText=findViewById(R.id.right_text);
		
		phoneEdit = findViewById(R.id.edit_mobile);
		codeEdit = findViewById(R.id.edit_code);
		sendCodeButton = findViewById(R.id.send_code);
		nextButton = findViewById(R.id.next);
		mailSwitchButton = findViewById(R.id.mobile_switch_mail);
		
		rightText.setVisibility(View.GONE);
		titleText.setText("找回密码");
		
		
		backButton.setOnClickListener(FindPasswordInMobile.this);
		sendCodeButton.setOnClickListener(FindPasswordInMobile.this);
		nextButton.setOnClickListener(FindPasswordInMobile.this);
		mailSwitchButton.setOnClickListener(FindPasswordInMobile.this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back is handled, with `finish` called before the transition.
		// Held-key repeats and other keys return false and are not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(FindPasswordInMobile.this);
			return true;
		}
		return false;
	}
	
}
