/*
 * Runs the email branch of a password reset. onCreate reads the account and the first
 * NewFindPassIsHaveResponse from the "sendBundle" extra. initViews shows the account, reserved
 * email and name, and turns on the ID-number step when the auth status calls for it. On submit the
 * ID path checks the number and calls verifyIdCard, while the other path calls initData to have
 * PaymentPlatformUsers send the reset email. Both pass a pooled Message and a callback holding
 * this activity. Back only finishes this activity instead of opening the login screen.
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
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**

 * @Description:通过邮箱重置密码第一步
 */
public class NewModifyEmail extends BaseActivity implements View.OnClickListener {

	Intent intent = null;
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;

	private TextView emailHintView;//邮箱
	private TextView emailView;//预留邮箱
	private LinearLayout idCardLayout;//是否要输入身份证号布局
	private TextView realNameView;//姓名
	private EditText idCardEdit;//身份证号输入框
	private TextView submitButton;

	private final String tag = "NewModifyEmail";
	private MyProgressDialog progressDialog = null;
	private NewFindPassIsHaveResponse response = null;
	//是否通过身份核验
	boolean authVerified = false;
	//账号显示内容
	String accountName = "";
	/**
	 * 功能 ：初始化UI、变量等
	 */
	private void initViews() {
		backButton = findViewById(R.id.back_button);
		titleView = findViewById(R.id.title);
		rightText = findViewById(R.id.right_txt);
		backButton.setOnClickListener(this);
		titleView.setText("发送邮件");
		rightText.setVisibility(View.GONE);

		emailHintView = findViewById(R.id.email_hint);//邮箱
		emailView = findViewById(R.id.preserve_email);//预留邮箱
		idCardLayout = findViewById(R.id.id_card_verify);//是否要输入身份证号布局
		realNameView = findViewById(R.id.name);//姓名
		idCardEdit = findViewById(R.id.id_number);//身份证号
		submitButton = findViewById(R.id.send_sms_bt);//提交按钮
		submitButton.setOnClickListener(this);

		emailHintView.setText(accountName);
		emailView.setText(response.getBody().getEmail());
		realNameView.setText(response.getBody().getName());
		// "2".endsWith(status) decides: a status of "2" shows the ID layout and sets authVerified,
		// while "1" hides it and clears the flag.
		if("2".endsWith(response.getBody().getAuthStatus())){
			idCardLayout.setVisibility(View.VISIBLE);
			authVerified = true;
		}else{
			idCardLayout.setVisibility(View.GONE);
			authVerified = false;
		}
	}

	/**
	 * Codes 0x1001 to 0x1004 only need to differ from one another within this screen.
	 */
	private final int msgValidateCert = 0x1001;//校验身份证号码返回值
	private final int msgSendEmail = 0x1002;//发送重置密码的邮箱返回值
	private final int msgResetEmail = 0x1003;//重置密码的链接返回值
	private final int msgError = 0x1004;
	/**
	 * 校验身份证号码
	 */
	@SuppressWarnings("unchecked")
	final void verifyIdCard(){
		progressDialog = new MyProgressDialog(this, "正在加载....", false);
		Map<String, Object> params = new HashMap<>();
		// Member id and certificate type come from the response passed in; only the number is
		// typed by the user.
		params.put("psonMemberId", response.getBody().getPsonMemberId());//用户id
		params.put("certNo", idCardNumber);//身份证号
		params.put("certType", response.getBody().getIdType());//证件类型01、身份证
		Message msg = Message.obtain();
		PaymentPlatformUsers.senddoValidateCertNo(params, new NewModifyEmailValidateCertCallback(this, msg));
	}
	
	public void cancleDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Created when the activity is constructed, so it exists before any request is sent.
	 */
	Handler handler = new NewModifyEmailHandler(this);
	@SuppressWarnings("unchecked")
	public void initData(){
		// A dialog opens here only without the ID step; with it, progressDialog is left as it is.
		if(!authVerified){
			progressDialog = new MyProgressDialog(this, "正在加载....", false);
		}
		Message msg = Message.obtain();
		// idCardNumber is sent as it stands; onClick fills it only on the ID branch.
		PaymentPlatformUsers.senddoResetPwdSendEmail(idCardNumber, new NewModifyEmailSendEmailCallback(this, msg));
	}
	
	//身份证号
	String idCardNumber = null;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			// Finishing alone returns to whatever activity lies below in the back stack.
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.send_sms_bt:
			if(authVerified){
				// Trimmed first, so spaces alone count as empty. Lengths below 15 are rejected,
				// e.g. 14 characters gets the toast and 15 goes on to verifyIdCard.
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
				initData();
			}
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.new_find_email);
		// Precondition: "sendBundle" must hold a non-empty list, since initViews reads
		// response.getBody() right after. Only the first element is used.
		if(getIntent().hasExtra("sendBundle")){
			Bundle bundle = getIntent().getBundleExtra("sendBundle");		
			accountName = bundle.getString("sendNewFindPhoneOrEmailName");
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

		// Only the first back event is handled, using overridePendingTransitionNext; other keys
		// return false without calling the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();

			Utils.overridePendingTransitionNext(this);
			return true;
		}
		return false;
	}
}
