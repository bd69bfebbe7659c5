/*
 * Lets the user bind a phone number with a verification code. onCreate shows the current number
 * from Constants.UserTel in the tip when one exists. The send tap checks the typed number against
 * a mobile pattern, locks the send button, calls YFHttp.doMobileSendVCose and starts a one-second
 * Timer task. The submit tap binds the number to Constants.UserId only when the typed code equals
 * verifyCode, ignoring case. inputPhone, verifyCode and countdown are package-visible so the
 * callback, countdown task and handler objects that hold this activity can use them.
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
 * 验证手机号码
 * @msgSendCodeOk		发送手机验证码成功
 * @msgSendCodeFail		发送手机验证码失败
 * @msgBindOk			绑定手机成功
 * @msgBindFail			绑定手机失败
 * @msgTick				等待验证码倒计时，等待时间为60s
 * @msgTimeout			等待验证码超时
 * @msgError			返回错误
 */
public class VerificationMobile extends BaseActivity implements View.OnClickListener {
	private ImageButton backButton;
	private TextView titleText;
	private TextView hintView;
	private TextView tipText;
	private EditText phoneInput;
	TextView sendCodeButton;
	private EditText codeInput;
	private TextView submitButton;
	int groupNum;
	int childNum;
	Timer countdownTimer = null;

	/**
	 * Captured when the object is built, so the tip reflects the value Constants.UserTel had when
	 * the screen opened.
	 */
	private String userPhone = Constants.UserTel;
	String inputPhone = "";
	String verifyCode = "";
	int countdown = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.verification_mobile_layout);
		Intent mIntent = getIntent();
		// Both default to -1 when the intent does not carry the extra.
		groupNum = mIntent.getIntExtra("GROUP_NUM", -1);
		childNum = mIntent.getIntExtra("CHILD_NUM", -1);
		backButton = super.findViewById(R.id.ib_back);
		titleText = super.findViewById(R.id.tv_title);
		hintView = super.findViewById(R.id.hidden_view);
		backButton.setOnClickListener(this);
		titleText.setText("开启手机验证");
		hintView.setVisibility(View.GONE);
		// The tip view is looked up by a numeric id instead of an R constant, so a layout change
		// needs this number changed by hand.
		tipText = super.findViewById(2131427389);
		if(TextUtils.isEmpty(userPhone)){
			this.tipText.setText("请输入您要验证的手机号");
		}else{
			String visiablePhone = Utils.setVisiableStyle(userPhone);
			this.tipText.setText("您当前手机号为："+visiablePhone+"\r\n请输入要绑定的新手机号码");
		}
		phoneInput = super.findViewById(R.id.et_mobile);
		sendCodeButton = super.findViewById(R.id.tv_get_band_mobile_code);
		codeInput = super.findViewById(R.id.et_band_verification_code);
		submitButton = super.findViewById(R.id.tv_band_submit);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 发送验证码
	 * @param inputPhone 	手机号码
	 */
	private void sendVerifyCode(String inputPhone) {
		YFHttp.doMobileSendVCose(new VerificationMobileSendCodeCallback(this), inputPhone);
	}
	
	/**
	 * 绑定手机
	 * @param userId
	 * @param inputMobile
	 * @param verifyCode
	 */
	private void bindPhone(String userId,String inputMobile ,String verifyCode) {
		YFHttp.doGetBindingPE(new MobileBindCallback(this), userId,inputMobile ,verifyCode);
	}
	
	
	// Start event handler.
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ib_back:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;

		case R.id.tv_get_band_mobile_code:
			// Saved in the field so the later bind sends the number that the code went to, even if
			// the box is edited afterwards.
			this.inputPhone = phoneInput.getText().toString().trim();
			if(TextUtils.isEmpty(inputPhone)){
				MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			}else{
				// Eleven digits in all: a leading 1, then a pair from 30-39, 45, 47, 50-53, 55-59,
				// 70, 76-78 or 80-89, then eight more digits. A number whose second digit is 6
				// fails, and so does one starting 154.
				if (Pattern.compile("^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$").matcher(inputPhone).matches()) {//输入手机号正则
					if(countdown != 0){//倒计时未结束时不重复发送
						return;
					}
					countdown = 60;
					sendCodeButton.setBackgroundResource(R.drawable.gray_deep_btn_unpush);
					sendCodeButton.setText("重新发送(" + countdown + ")");
					// Besides the countdown check, the button is also made non-clickable, so
					// repeat taps stop reaching onClick at all.
					sendCodeButton.setClickable(false);
					sendVerifyCode(inputPhone);
					countdownTimer = null;
					countdownTimer = new Timer();
					// The first tick runs immediately, then one per second on the Timer's thread.
					countdownTimer.schedule(new VerificationMobileCountdownTask(this), 0, 1000);
				} else {
					MyToast.makeText(this, "输入手机号不合法", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			break;
		case R.id.tv_band_submit:
			String code = codeInput.getText().toString().trim();
			if(TextUtils.isEmpty(code)){
				MyToast.makeText(this, "请输入校验码", Toast.LENGTH_SHORT).show();
				return;
			}else{
				// An empty code never reaches this point. The match ignores case, and bindPhone
				// gets verifyCode and the saved inputPhone, not the current text.
				if(verifyCode.equalsIgnoreCase(code)){
					bindPhone(Constants.UserId,inputPhone, verifyCode);
				}else{
					MyToast.makeText(this, "校验码输入不正确", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}
	
	// End event handler.

	
	// Start call back.
	
	Handler handler = new MobileHandler(this);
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
	 * @msgBindOk 		绑定手机成功
	 * @msgBindFail 	绑定手机失败
	 * @msgTick 		显示验证码等待时间
	 * @msgTimeout 		收验证码超时
	 */
	MyProgressDialog progressDialog = null;

	// End call back.

}
