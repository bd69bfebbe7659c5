/*
 * Lets the user set or change a verified email. onCreate words the screen by whether
 * Constants.UserEmail is empty. The send tap checks the typed address, starts a 60-step countdown
 * on a java.util.Timer and asks YFHttp to send a code. The submit tap compares the typed code with
 * verifyCode and only then asks YFHttp to bind the email to Constants.UserId. inputEmail,
 * verifyCode and countdown are package-visible so the callback, countdown task and handler objects
 * that receive this activity can share them.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import java.util.regex.Pattern;

/**
 * 验证邮箱
 */
public class VerificationMail extends BaseActivity implements View.OnClickListener {
	private final String TAG = "VerificationMail";
	private ImageButton backButton;
	private TextView titleText;
	private TextView hintView;
	private TextView tipText;
	private EditText emailInput;
	TextView sendCodeButton;
	private EditText codeInput;
	private TextView submitButton;
	int groupNum;
	int childNum;
	Timer countdownTimer = null;
	/**
	 * Read once, when the activity object is built, so a later change to Constants.UserEmail does
	 * not alter this screen's title or tip.
	 */
	private String userEmail = Constants.UserEmail;
	String inputEmail = "";
	String verifyCode = "";
	int countdown = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.verification_mail_layout);
		Intent mIntent = getIntent();
		// Both extras fall back to -1 when the starting intent lacks them.
		groupNum = mIntent.getIntExtra("GROUP_NUM", -1);
		childNum = mIntent.getIntExtra("CHILD_NUM", -1);
		backButton = super.findViewById(R.id.ib_back);
		titleText = super.findViewById(R.id.tv_title);
		hintView = super.findViewById(R.id.hidden_view);
		backButton.setOnClickListener(this);
		hintView.setVisibility(View.GONE);
		tipText = super.findViewById(R.id.tv_tip);
		// An empty or null stored email means first-time setup; otherwise the tip shows the
		// current address passed through Utils.setVisiableStyle and asks for the new one.
		if(TextUtils.isEmpty(userEmail)){
			this.titleText.setText("开启邮箱验证");
			this.tipText.setText("请输入您要验证的邮箱");
		}else{
			this.titleText.setText("修改验证邮箱");
			String visiableEmail =  Utils.setVisiableStyle(userEmail);
			this.tipText.setText("您当前邮箱为："+visiableEmail+"\r\n请输入要绑定的新邮箱");
		}
		emailInput = super.findViewById(R.id.et_email);
		sendCodeButton = super.findViewById(R.id.tv_get_mail_code);
		codeInput = super.findViewById(R.id.et_verification_code);
		// The submit view is found by this numeric id, and onClick's submit case matches the same
		// number, so the two must change together.
		submitButton = super.findViewById(2131428272);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	/**
	 * 发送验证码
	 * @param inputEmail 	邮箱
	 */
	private void sendVerifyCode(String inputEmail) {
		YFHttp.doMobileSendVCose(new VerificationMailSendCodeCallback(this), inputEmail);
	}
	/**
	 * 绑定邮箱
	 * @param userId
	 * @param inputEmail
	 * @param verifyCode
	 */
	private void bindEmail(String userId,String inputEmail, String verifyCode) {
		YFHttp.doGetBindingPE(new MailBindCallback(this), userId, inputEmail,verifyCode);
	}
	
	
	// Start event handler.
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ib_back:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.tv_get_mail_code:
			// Kept in a field rather than a local because bindEmail later sends this same value,
			// so editing the box after requesting a code does not change what gets bound.
			this.inputEmail = emailInput.getText().toString().trim();
			if(TextUtils.isEmpty(inputEmail)){
				MyToast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
				return;
			}else{
				// The local part is runs of letters and digits, each optionally followed by '-',
				// '|' or '.', ending in a letter or digit. After '@' come one or more labels that
				// each end in '.', then at least two letters, so an address with no dot after '@'
				// fails.
				if(Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$").matcher(inputEmail).matches()){//邮箱格式正则
					// A nonzero countdown means a send has already started, so the tap is ignored
					// and no second request goes out.
					if(countdown != 0){//倒计时未结束时不重复发送
						return;
					}
					countdown = 60;
					sendCodeButton.setBackgroundResource(R.drawable.gray_deep_btn_unpush);
					sendCodeButton.setText("重新发送(" + countdown + ")");
					sendVerifyCode(inputEmail);
					countdownTimer = null;
					countdownTimer = new Timer();
					// Delay 0 and period 1000 make the task run at once and then every second on
					// the Timer's own background thread.
					countdownTimer.schedule(new VerificationMailCountdownTask(this), 0, 1000);
				}else{
					MyToast.makeText(this, "输入邮箱不正确", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			break;
		case 2131428272:
			String code = codeInput.getText().toString().trim();
			if(TextUtils.isEmpty(code)){
				MyToast.makeText(this, "请输入校验码", Toast.LENGTH_SHORT).show();
				return;
			}else{
				// The comparison ignores letter case, and the bind sends verifyCode and the stored
				// inputEmail rather than the current text boxes.
				if(verifyCode.equalsIgnoreCase(code)){
					bindEmail(Constants.UserId,inputEmail, verifyCode);
				}else{
					MyToast.makeText(this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}
	
	// End event handler.

	
	// Start call back.
	
	Handler handler = new MailHandler(this);
	private final int msgSendCodeOk = 1000;
	private final int msgSendCodeFail = 1001;
	private final int msgBindOk = 1002;
	private final int msgBindFail = 1003;
	private final int msgTick = 1004;
	private final int msgTimeout = 1005;
	private final int msgError = 1006;
	
	
	/**
	 * @msgSendCodeOk 	发送验证码成功
	 * @msgSendCodeFail 发送验证码失败
	 * @msgBindOk 		绑定邮箱成功
	 * @msgBindFail 	绑定邮箱失败
	 * @msgTick 		显示验证码等待时间
	 * @msgTimeout 		收验证码超时
	 */
	MyProgressDialog progressDialog = null;

	// End call back.

}
