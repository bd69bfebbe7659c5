/*
 * Runs the phone branch of a password reset. onCreate takes the account and the first
 * NewFindPassIsHaveResponse from the "sendBundle" extra. initViews then shows the reserved phone
 * number and name, and uses the auth status to decide whether an ID number must be entered. The
 * send button starts a 60-second counter with a Timer and asks PaymentPlatformUsers for a reset
 * SMS. Submit checks either the ID number through verifyIdCard or the SMS code through
 * verifySmsCode. Each request gets a pooled Message and a callback holding this activity, and
 * progressDialog, authVerified, verifyCode and idCardNumber are the state those steps share.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * @Description:通过手机号重置密码第一步
 */
public class NewFindPhone extends BaseActivity implements View.OnClickListener {

	Intent intent = null;
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;

	private TextView nameView;//手机号
	private TextView phoneNoView;//预留手机号
	private LinearLayout idCardLayout;//是否要输入身份证号布局
	private TextView realNameView;//姓名
	private EditText idCardEdit;//身份证号输入框
	private EditText verifyCodeEdit;//输入验证码
	TextView sendCodeButton;//发送验证码
	private TextView submitButton;

	private final String tag = "NewFindPhone";
	private MyProgressDialog progressDialog = null;
	private NewFindPassIsHaveResponse response = null;
	private String emailOrPhone = "";
	/**
	 * True when the account needs the ID-number step; set in initViews from the auth status.
	 */
	boolean authVerified = false;
	/**
	 * 功能 ：初始化UI、变量等
	 */
	private void initViews() {
		backButton = findViewById(R.id.back_button);
		titleView = findViewById(R.id.title);
		rightText = findViewById(R.id.right_txt);
		backButton.setOnClickListener(this);
		titleView.setText("检验身份");
		rightText.setVisibility(View.GONE);

		nameView = findViewById(R.id.account_name);//手机号
		phoneNoView = findViewById(R.id.phone_no);//预留手机号
		idCardLayout = findViewById(R.id.id_card_verify);//是否要输入身份证号布局
		realNameView = findViewById(R.id.name);//姓名
		idCardEdit = findViewById(R.id.id_number);//身份证号输入框
		sendCodeButton = findViewById(R.id.send_sms);//发送验证码
		sendCodeButton.setOnClickListener(this);
		verifyCodeEdit = findViewById(R.id.check_code);//输入验证码
		submitButton = findViewById(R.id.submit_bt);//提交按钮
		submitButton.setOnClickListener(this);

		nameView.setText(emailOrPhone);
		phoneNoView.setText(response.getBody().getPhoneNo());
		realNameView.setText(response.getBody().getName());
		// Uses "2".endsWith(status), so a status of "2" shows the ID layout and sends submit down
		// the ID path; a status such as "1" hides it and goes straight to the SMS check.
		if("2".endsWith(response.getBody().getAuthStatus())){
			idCardLayout.setVisibility(View.VISIBLE);
			authVerified = true;
		}else{
			idCardLayout.setVisibility(View.GONE);
			authVerified = false;
		}
	}

	/**
	 * What-codes for this screen's messages, numbered in sequence from 0x1001 so each one is
	 * distinct.
	 */
	private final int msgValidateSms = 0x1001;//校验短信验证码返回值
	private final int msgSendSms = 0x1002;//发送重置密码的短信返回值
	private final int msgValidateCert = 0x1003;//校验身份证号返回值
	private final int msgTick = 0x1004;
	private final int msgCountdown = 0x1005;
	private final int msgTimeout = 0x1006;
	private final int msgError = 0x1007;
	/**
	 * 校验短信验证码
	 * */
	@SuppressWarnings("unchecked")
	final void verifySmsCode(){
		// A dialog is created only on the plain SMS path. When authVerified is true,
		// progressDialog is left as it is.
		if(!authVerified){
			progressDialog = new MyProgressDialog(this, "正在加载....", false);
		}
		Message msg = Message.obtain();
		// Sends the code read on submit together with idCardNumber, which holds a value only if
		// the ID branch of onClick assigned it.
		PaymentPlatformUsers.senddoValidateResetPhoneSms(verifyCode, idCardNumber, new NewFindPhoneValidateSmsCallback(this, msg));
	}

	/**
	 * 发送短信验证码
	 */
	@SuppressWarnings("unchecked")
	final void sendSmsCode(){
		progressDialog = new MyProgressDialog(this, "正在加载....", false);
		Message msg = Message.obtain();
		PaymentPlatformUsers.senddoSendResetSms(emailOrPhone, new NewFindPhoneSendSmsCallback(this, msg));
	}
	
	/**
	 * 校验身份证号码
	 */
	@SuppressWarnings("unchecked")
	final void verifyIdCard(){
		progressDialog = new MyProgressDialog(this, "正在加载....", false);
		Map<String, Object> params = new HashMap<>();
		// Member id and certificate type come from the response passed in by the previous screen;
		// only the number comes from the user.
		params.put("psonMemberId", response.getBody().getPsonMemberId());//用户id
		params.put("certNo", idCardNumber);//身份证号
		params.put("certType", response.getBody().getIdType());//证件类型01、身份证
		Message msg = Message.obtain();
		PaymentPlatformUsers.senddoValidateCertNo(params, new NewFindPhoneValidateCertCallback(this, msg));
	}
	public void cancleDialog() {
		// The null check makes repeated calls harmless, and clearing the field keeps a later call
		// from dismissing the same dialog again.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Created during construction with this activity, so it exists before onCreate runs.
	 */
	Handler handler=new NewFindPhoneHandler(this);
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			intent = null;
			intent = new Intent();
			intent.setClass(this, FCardLoginActivity.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.send_sms:
			// A tap acts only while countdownSeconds is 0; any other value means a countdown is
			// running, and the tap does nothing. The counter is set to 60 before the label is
			// built, so it reads 重新发送(60) at once.
			if(countdownSeconds == 0){
				countdownSeconds = 60;
				sendCodeButton.setBackgroundResource(R.drawable.verify);
				sendCodeButton.setText("重新发送(" + countdownSeconds + ")");
				// With no account, no SMS is requested, but the countdown still starts.
				if(!TextUtils.isEmpty(emailOrPhone)){
					sendSmsCode();
				}
				// Each countdown gets a fresh Timer, which runs NewFindPhoneCountdownTask at once
				// and then every 1000 ms.
				countdownTimer = null;
				countdownTimer = new Timer();
				countdownTimer.schedule(new NewFindPhoneCountdownTask(this), 0, 1000);
			}
			break;
		case R.id.submit_bt:
			verifyCode = verifyCodeEdit.getText().toString().trim();
			// Checks run in this order: code present, then on the ID path the ID number present
			// and at least 15 characters. For example, a 14-character number gets the length toast
			// and 15 goes on to verifyIdCard. Without the ID step the code goes straight to
			// verifySmsCode.
			if(TextUtils.isEmpty(verifyCode)){
				MyToast.makeText(this, "请输入校验码", Toast.LENGTH_SHORT).show();
			}else if(authVerified){
				idCardNumber = idCardEdit.getText().toString().trim();
				if(TextUtils.isEmpty(idCardNumber)){
					MyToast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show();
				}else if(idCardNumber.length() < 15){
					MyToast.makeText(this, "身份证号码应为15-18位", Toast.LENGTH_SHORT).show();
				}else{
					//校验身份证号码
					verifyIdCard();
				}
			}else{
				//校验验证码
				verifySmsCode();
			}
			break;
		}
	}

	//验证码
	private String verifyCode = null;
	//身份证号码
	String idCardNumber = null;
	//倒计时定时器
	Timer countdownTimer = null;
	//倒计时秒数
	int countdownSeconds = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.new_find_phone_first_step);
		// Precondition: the intent carries "sendBundle" with a non-empty list, because initViews
		// reads response.getBody() right after. Only the first element is used.
		if(getIntent().hasExtra("sendBundle")){
			Bundle bundle = getIntent().getBundleExtra("sendBundle");		
			emailOrPhone = bundle.getString("sendNewFindPhoneOrEmailName");
			@SuppressWarnings("unchecked")
			ArrayList<NewFindPassIsHaveResponse> list = (ArrayList<NewFindPassIsHaveResponse>)bundle.getSerializable("sendNewFindPhoneOrEmail");
			response = list.get(0);
		}
		initViews();
	}

	/**
	 * 重写按下键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			intent = null;
			intent = new Intent();
			intent.setClass(this, FCardLoginActivity.class);
			startActivity(intent);
			finish();

			Utils.overridePendingTransitionNext(this);
			return true;
		}
		return false;
	}
}
