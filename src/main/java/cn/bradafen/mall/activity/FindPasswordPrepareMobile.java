/*
 * Runs the first step of password recovery by phone: the user enters a number, requests a code,
 * then types it in to continue. Tapping send checks the number, starts a 60-second countdown and
 * asks the server for a code. A Timer posts ticks to the handler to drive the countdown. The
 * server's reply stores the expected code in verifyCode, which Next compares with the user's entry
 * before opening SetLoginPassword with the phone and code. A separate button switches to recovery
 * by mail.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.AsyncHttpResponseHandler;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

// 找回密码第一步：手机找回
public class FindPasswordPrepareMobile extends BaseActivity implements
		View.OnClickListener {
	private ImageButton backButton;
	private TextView titleView, rightText;
	private EditText phoneEdit, codeEdit;
	TextView sendCodeButton;
	private TextView nextButton, findByMailButton;
	Timer countdownTimer = null;
	private final int requestDelay = 1000;
	/**
	 * Seconds left before a code can be requested again; 0 means no countdown is running and a
	 * send is allowed.
	 */
	int countdown = 0;
	/**
	 * Created on the main thread, so ticks posted from the Timer thread are handled here, where
	 * view updates are allowed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case msgCountdownTick:
				countdown--;
				// The timer fires first at delay 0, so starting from 60 the label shows 59 at
				// once. It reaches 0 after 60 ticks, about 59 seconds later, when the timer is
				// cancelled and the button is restored.
				if (countdown <= 0) {
					countdownTimer.cancel();
					sendCodeButton.setBackgroundResource(R.drawable.png_send_vcode_btn);
					sendCodeButton.setText("发送验证码");
					sendCodeButton.setClickable(true);
				} else {
					String s = "重新发送(" + countdown + ")";
					sendCodeButton.setText(s);
				}
				break;
			case msgCodeSent:
				break;
			case msgCodeFailed:
				break;
			}
		}
	};

	private Intent intent;
	/**
	 * Empty until a successful reply arrives; because an empty entry is rejected first, Next
	 * cannot pass before then.
	 */
	String verifyCode = "";
	MyProgressDialog progressDialog = null;
	private final int msgCodeSent = 1001;
	private final int msgCodeFailed = 1002;
	private final int msgCountdownTick = 1003;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_find_password);
		backButton = findViewById(R.id.ImageButtonLeft);
		titleView = findViewById(R.id.TextTitle);
		rightText = findViewById(R.id.TextViewRight);
		phoneEdit = findViewById(R.id.EditTextPhone);
		codeEdit = findViewById(R.id.EditTextVerifyCode);
		sendCodeButton = findViewById(R.id.TextViewSendVCode);
		nextButton = findViewById(R.id.TextViewNext);
		findByMailButton = findViewById(R.id.TextViewByMail);
		rightText.setVisibility(View.GONE);
		
		titleView.setText("找回密码");

		backButton.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		findByMailButton.setOnClickListener(this);
	}

	/**
	 * Phone captured at the last send tap; this value, not the current field text, is passed on
	 * after verification.
	 */
	private String phone = "";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ImageButtonLeft:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.TextViewSendVCode: // 发送验证码
			phone = phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				MyToast.makeText(FindPasswordPrepareMobile.this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			}
			// Accepts exactly 11 digits: a leading 1, a second and third digit from the listed
			// ranges, then eight more digits.
			if (!Pattern.compile("^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$").matcher(phone).matches()) {
				MyToast.makeText(FindPasswordPrepareMobile.this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			// Keeps a second timer from starting while a countdown is still running; repeated taps
			// during it do nothing.
			if (countdown == 0) {
				countdown = 60;
				sendCodeButton.setBackgroundResource(R.drawable.png_share_resend);
				String s = "重新发送(" + countdown + ")";
				sendCodeButton.setText(s);
				sendVerifyCode(phone);
				countdownTimer = null;
				countdownTimer = new Timer();
				countdownTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						handler.sendEmptyMessage(msgCountdownTick);
					}
				}, 0, 1000);
			}
			break;
		case R.id.TextViewNext: 
			String code = codeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(code)) {
				MyToast.makeText(FindPasswordPrepareMobile.this, "检验码不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			// Case-insensitive match against the code taken from the server reply.
			if (verifyCode.equalsIgnoreCase(code)) { // 验证成功
				intent = null;
				intent = new Intent();
				intent.putExtra("user_phone", phone);
				intent.putExtra("VCode", verifyCode);
				intent.setClass(FindPasswordPrepareMobile.this,
						SetLoginPassword.class);
				startActivity(intent);
				Utils.overridePendingTransitionNext(this);
			} else {
				MyToast.makeText(FindPasswordPrepareMobile.this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		case R.id.TextViewByMail:
			intent = null;
			intent = new Intent();
			intent.setClass(FindPasswordPrepareMobile.this,
					FindPasswordInMail.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(this);
			break;
		}
	}

	// 发送手机验证码
	private void sendVerifyCode(String phone) {
		YFHttp.doMobileSendVCose(new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
			}

			@Override
			public void onSuccess(String content) {
				try {
					// A reply that is not valid JSON only prints the stack trace and leaves
					// verifyCode unchanged.
					JSONObject jo = new JSONObject(content);
					if (jo.has("VCode")) { // 发送成功: the reply's one item, the code sent, is at the top level
						verifyCode = jo.getString("VCode");
					} else { 
						MyToast.makeText(FindPasswordPrepareMobile.this, "手机号不存在", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, phone);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled, finishing with the same transition as the
		// on-screen back button; other keys and repeats return false as unhandled.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) { // 返回
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		}
		return false;
	}

}
