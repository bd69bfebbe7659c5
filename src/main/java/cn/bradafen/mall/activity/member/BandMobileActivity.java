/*
 * Binds a new phone number in several network steps through PaymentPlatformUsers. On create it
 * reads the current number from the intent and sends it straight away for validation. The send tap
 * requests a code for the typed number, the submit tap validates that code, and bandMobilePhone
 * sends the bind with bandToken. Each request gets a fresh Message from Message.obtain() and a
 * callback built with this activity, and most first open progressDialog through showDialog;
 * cancleDialog is the public way to close it. showWarnDialog builds the closing notice that
 * binding worked and a new login is needed.
 */
package cn.bradafen.mall.activity.member;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.Timer;

public class BandMobileActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Used as the intent extra key in readIntent; its value is the class name.
	 */
	public final static String sendEmail = "BandMobileActivity";
	private ImageButton backButton;
	private TextView titleText;
	private TextView hintView;
	private TextView phoneLabel;
	private EditText phoneInput;
	TextView sendCodeButton;
	private EditText codeInput;
	private TextView submitButton;
	Timer countdownTimer = null;
	private MyProgressDialog progressDialog = null;
	int countdown = 0;
	private String phoneNumber = "";
	private final int msgSendCodeOk = 0x1000;
	private final int msgSendCodeFail = 0x1001;
	private final int msgValidateOk = 0x1002;
	private final int msgValidateFail = 0x1003;
	private final int msgBindOk = 0x1004;
	private final int msgBindFail = 0x1005;

	private final int msgTick = 0x1006;
	private final int msgTimeout = 0x1007;
	private final int msgError = 0x1008;
	private final int msgWarn = 0x1009;
	
	private void initViews() {
		backButton = super.findViewById(R.id.ib_back);
		titleText = super.findViewById(R.id.tv_title);
		hintView = super.findViewById(R.id.hidden_view);
		backButton.setOnClickListener(this);
		titleText.setText("邦定手机号码");
		hintView.setVisibility(View.GONE);
		
		phoneLabel = super.findViewById(R.id.tv_band_mobile_phone);
		phoneInput = super.findViewById(R.id.et_mobile);
		sendCodeButton = super.findViewById(R.id.tv_get_band_mobile_code);
		codeInput = super.findViewById(R.id.et_band_verification_code);
		submitButton = super.findViewById(R.id.tv_band_submit);
		
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		
	}
	/**
	 * 校验当前手机号
	 * @param phoneNumber
	 */
	private void sendValidateResetPhone(String phoneNumber) {
		showDialog();
		Message msg = Message.obtain();
		// The Message is obtained here and handed to the callback together with this activity.
		PaymentPlatformUsers.senddoValidateResetPhone_Band(phoneNumber,new BindPhoneCallback(BandMobileActivity.this, msg));
	}
	/**
	 * 读取页面传的手机号码参数
	 */
	private void readIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is missing, and that null is then shown
			// in the label and sent by sendValidateResetPhone.
			phoneNumber = intent.getStringExtra(sendEmail);
			phoneLabel.setText(phoneNumber);
		}
	}
	/**
	 * 获取短信验证码
	 * @param phoneNumber
	 */
	private void sendSmsCode(final String phoneNumber) {
		// Opens a dialog before the request. It is the phoneNumber argument that gets sent, and
		// onClick passes the trimmed typed value.
		showDialog();
		String bandPhone = phoneInput.getText().toString().trim();
		
		Message msg = Message.obtain();
		PaymentPlatformUsers.senddoSendSMS_Band(phoneNumber,new SendSmsCallback(BandMobileActivity.this,msg));
	}
	/**
	 * 提交校验码
	 */
	private void submitCode() {
		String phoneCode = codeInput.getText().toString().trim();
		// Both the code and the phone box must be non-empty before any dialog opens or any request
		// goes out; when both are empty, the missing code is reported first.
		if(TextUtils.isEmpty(phoneCode)){
			MyToast.makeText(this, "请输入校验码", Toast.LENGTH_SHORT).show();
			return;
		}else{
			String receiveBandPhone = phoneInput.getText().toString().trim();
			if(TextUtils.isEmpty(receiveBandPhone)){
				MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			} else {
				showDialog();
				Message msg = Message.obtain();
				PaymentPlatformUsers.senddoValidateSendSMS_Band(receiveBandPhone, phoneCode, new ValidateSmsCallback(BandMobileActivity.this,msg));
			}
		}
	}
	/**
	 * 提交手机号码
	 */
	protected void bandMobilePhone() {
		String phoneCode = codeInput.getText().toString().trim();
		if(TextUtils.isEmpty(phoneCode)){
			MyToast.makeText(this, "请输入校验码", Toast.LENGTH_SHORT).show();
			return;
		}else{
			String receiveBandPhone = phoneInput.getText().toString().trim();
			if(TextUtils.isEmpty(receiveBandPhone)){
				MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			}else{
				Message msg = Message.obtain();
				// Needs the same two inputs as submitCode and also passes bandToken, which starts
				// null in this class; no progress dialog is opened on this path.
				PaymentPlatformUsers.sendbindPhoneNo_Band(receiveBandPhone, phoneCode, bandToken,new BindPhoneNoCallback(BandMobileActivity.this, msg));
			}
		}
	}
	public void cancleDialog() {
		// Nulling the field after dismiss makes a repeat call do nothing. Because showDialog
		// overwrites the field, only the most recent dialog is dismissed.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// Start Event handler
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ib_back:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.tv_get_band_mobile_code:
			// This local shadows the phoneNumber field, so the number read from the intent is left
			// untouched.
			String phoneNumber = phoneInput.getText().toString().trim();
			if(TextUtils.isEmpty(phoneNumber)){
				MyToast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			}else{
				if(Utils.isPhoneAvailable(phoneNumber)){
					// A nonzero countdown means a send is already in progress, so the tap is
					// ignored.
					if(countdown != 0){
						return;
					}
					countdown = 60;
					sendCodeButton.setBackgroundResource(R.drawable.gray_deep_btn_unpush);
					sendCodeButton.setText("重新发送(" + countdown + ")");
					sendSmsCode(phoneNumber);
				}else{
					MyToast.makeText(this, "输入手机号不合法", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			break;
		case R.id.tv_band_submit:
			submitCode();
			break;
		}
		
	}
	
	// End Event handler
	
	// Start Call back 
	
	String bandToken = null;
	Handler handler = new BandMobileHandler(this);
	
	// End Call back
	
	// Start System event
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_band_mobile);
		// Order matters: readIntent writes into phoneLabel, which initViews looks up, and the
		// validation request sends the phoneNumber that readIntent sets.
		initViews();
		readIntent();
		sendValidateResetPhone(phoneNumber);
	}
	// 按返回键关闭当前页
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag = false;
		// Only the first back press is handled. Held-down repeats and all other keys return false,
		// and super.onKeyDown is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(this);
			flag = true;
		}
		return flag;
	}
	
	// End System event
	
	// Start Util
	public void showDialog(){
		// Each call creates a new dialog and replaces the field without dismissing the one it
		// held.
		progressDialog = new MyProgressDialog(BandMobileActivity.this, "正在加载....", false);
	}
	/**
	 * 弹出绑定成功、需重新登录的提示框
	 */
	protected void showWarnDialog(){
		final AlertDialog dialogWarn = new AlertDialog.Builder(this).create();
		// show() runs before the window's setContentView because the dialog installs its own
		// content when first shown, which would otherwise replace the custom layout.
		dialogWarn.show();
		Window window=dialogWarn.getWindow(); 
		
		window.setContentView(R.layout.basepop_view);
		//提示框文字设置
		TextView title = window.findViewById(R.id.tv_Title);
		TextView message = window.findViewById(R.id.tv_message);
		TextView confirm = window.findViewById(R.id.tv_confirm);
		
		title.setText("通知");
		message.setText("手机号码绑定成功\n请重新登录");
		confirm.setText("确定");
        WindowManager.LayoutParams wl = dialogWarn.getWindow().getAttributes();
        // The dialog itself stays fully opaque while the screen behind it is dimmed by half.
        wl.alpha = 1.0f;
        wl.dimAmount = 0.5f;
        dialogWarn.getWindow().setAttributes(wl);
        // Tapping outside or pressing back also closes the notice, not only the confirm view.
        dialogWarn.setCanceledOnTouchOutside(true);
    	dialogWarn.setCancelable(true);
		//窗口点击事件
		confirm.setOnClickListener(new WarnDialogOkListener(BandMobileActivity.this,dialogWarn));

	}
	
	// End Util
}
