/*
 * Asks for a phone number or email address and validates it before the reset flow goes on. onClick
 * trims the input and rejects it when it is empty or when Utils accepts it as neither a phone
 * number nor an email. Only then does initData show a progress dialog and send the account to
 * PaymentPlatformUsers.senddoValidateResetPhone, with a callback holding this activity and a
 * pooled Message. The back button and the back key both return to FCardLoginActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

/**
 * @Description:校验账号
 */
public class NewFindPhoneOrEmail extends BaseActivity implements View.OnClickListener{
	Intent intent = null;
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;
	
	private EditText accountEdit;
	private TextView nextButton;
	
	private final String tag = "NewFindPhoneOrEmail";
	private MyProgressDialog progressDialog = null;
	
	/**
	 * 功能 ：初始化控件、变量等
	 * */
	private void initViews(){
		backButton = findViewById(R.id.back_button);
		titleView= findViewById(R.id.title);
		rightText = findViewById(R.id.right_txt);
		backButton.setOnClickListener(this);
		titleView.setText("校验账号");
		rightText.setVisibility(View.GONE);
		
		accountEdit = findViewById(R.id.account_name);//账号
		nextButton = findViewById(R.id.next_step_bt);//下一步
		nextButton.setOnClickListener(this);
	}
	
	public void cancleDialog() { 
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	/**
	 * What-codes 0x1001 and 0x1002 for this screen's messages.
	 */
	private final int msgCheckAccount = 0x1001;
	private final int msgSendCode = 0x1002;
	private String networkErrorMsg  = "网络请求失败";
	@SuppressWarnings("rawtypes")
	Handler handler = new NewFindPhoneOrEmailHandler(this);
	
	/**
	 * 功能：校验账号
	 * */
	public void initData(){
		// Stored in the field so cancleDialog can dismiss it later and clear the reference.
		progressDialog = new MyProgressDialog(this, "正在加载....", false);
		Message msg = Message.obtain();
		PaymentPlatformUsers.senddoValidateResetPhone(account, new NewFindPhoneOrEmailValidateCallback(this, msg));
	}
	
	/* (non Javadoc)
	* @Title: onClick
	* @Description: 点击事件的监听、处理
	* @param v 被点击的View
	* @see android.view.View.OnClickListener#onClick(android.view.View)
	*/ 
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back_button://返回按钮
			intent = null;
			intent = new Intent();
			intent.setClass(this, FCardLoginActivity.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.next_step_bt://确定按钮
			// Trimmed before any check, so input of only spaces counts as empty and gets the first
			// toast, then returns.
			account = accountEdit.getText().toString().trim();
			if(TextUtils.isEmpty(account)){
				MyToast.makeText(this, "请输入手机号或者邮箱", Toast.LENGTH_SHORT).show();
				return;
			}
			// Input passes if it is either kind, e.g. a valid phone number gives isPhone true and
			// reaches initData. Both flags are package-private fields, so other classes in this
			// package can read them.
			isPhone = Utils.isPhoneAvailable(account);
			isEmail = Utils.isEmailAvailable(account);
			if(!isPhone && !isEmail){
				MyToast.makeText(this, "请输入正确的手机号或者邮箱", Toast.LENGTH_SHORT).show();
			}else{
				initData();
			}
			break;
		}
	}

	String account;
	boolean isPhone = false;
	boolean isEmail = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.new_find_phone_or_email);
		initViews();
	}
	
	/**
	 * 重写按下键
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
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
