/*
 * Takes the new login password on the second reset step and submits it. initViews binds two
 * PassGuardEdit fields to EncryptKeyBoard's secure keyboard with a 16-character limit. On submit
 * the strength level must be above 1 and each empty field raises a toast. A non-empty confirm
 * value leads to submitNewPassword, which builds the request map and calls
 * PaymentPlatformUsers.senddoResetLoginPwd. The eye control switches both fields between plain and
 * masked text, tracked by passwordHidden.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.passguard.PassGuardEdit;
import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.EncryptKeyBoard;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:输入新密码第二步
 */
public class NewFindPhoneSetPass extends BaseActivity implements View.OnClickListener{

	Intent intent = null;
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;
	
	private PassGuardEdit newPasswordEdit;//新密码输入框
	private PassGuardEdit confirmPasswordEdit;//确认密码
	private TextView submitButton;//提交按钮
	private RelativeLayout toggleVisibilityLayout;//眼睛
	private ImageView eyeIcon;//眼睛图标
	
	private final String tag = "NewFindPhone";
	private MyProgressDialog progressDialog = null;
	
	
	/**
	 * 功能 ：初始化UI、变量等
	 * */
	private void initViews(){
		backButton = findViewById(R.id.back_button);
		titleView= findViewById(R.id.title);
		rightText = findViewById(R.id.right_txt);
		backButton.setOnClickListener(this);
		titleView.setText("修改密码");
		rightText.setVisibility(View.GONE);
		
		newPasswordEdit = findViewById(R.id.new_password);//新密码输入框
		confirmPasswordEdit = findViewById(R.id.confirm_password);//确认密码输入框
		// keyboardLength is already 16 here, even though the field is declared further down,
		// because field initializers run when the activity is constructed, before onCreate calls
		// initViews.
		EncryptKeyBoard.setPassGuardKeyBoard(this, newPasswordEdit, keyboardLength);
		EncryptKeyBoard.setPassGuardKeyBoard(this, confirmPasswordEdit, keyboardLength);
		submitButton = findViewById(R.id.submit_bt);
		submitButton.setOnClickListener(this);
		
		toggleVisibilityLayout = findViewById(R.id.toggle_layout);//眼睛布局
		toggleVisibilityLayout.setOnClickListener(this);
		
		eyeIcon = findViewById(R.id.eye);
	}
	
	private final int msgResetPassword = 0x1001;//修改密码返回值
	private final int msgNetworkError = 0x1002;//网络错误信息
	/**
	 * 修改密码
	 * */
	@SuppressWarnings("unchecked")
	final void submitNewPassword(){
		// The strength is read from the confirm field and sent as text, e.g. level 3 becomes "3".
		int level = EncryptKeyBoard.getLevel(confirmPasswordEdit);
		//加密密文
		String newPw = EncryptKeyBoard.getPassWord(newPasswordEdit);
		String confirmPw = EncryptKeyBoard.getPassWord(confirmPasswordEdit);
		progressDialog = new MyProgressDialog(this, "正在加载....", false);
		Message msg = Message.obtain();
		// Both encrypted values go under the keys the request expects, and decryptType is fixed to
		// AES_RSA.
		Map<String, Object> params = new HashMap<>();
		params.put("newLoginPassword", newPw);
		params.put("confirmLoginPassword", confirmPw);
		params.put("loginPasswdStrength", level + "");
		params.put("decryptType","AES_RSA");
		PaymentPlatformUsers.senddoResetLoginPwd(params, new NewFindPhoneSetPassResetCallback(this, msg));
	}
	
	public void cancleDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Built at construction with this activity, like the other field initializers.
	 */
	Handler handler = new NewFindPhoneSetPassHandler(this);
	/**
	 * Starts true to match the masked input type; each eye tap flips it along with the icon.
	 */
	private boolean passwordHidden = true;//是否隐藏密码
	private int keyboardLength = 16;//安全键盘位数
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
		case R.id.submit_bt://确定按钮
			// Rejects level 0 or 1 before any value is read; for example, level 1 shows the 6-20
			// format toast and returns.
			if(EncryptKeyBoard.getLevel(newPasswordEdit) <= 1){
				MyToast.makeText(this, "密码应为6-20位数字加字母组合", Toast.LENGTH_SHORT).show();
				return;
			}
			
			String newPwd = EncryptKeyBoard.getPassWord(newPasswordEdit);
			String confirmPwd = EncryptKeyBoard.getPassWord(confirmPasswordEdit);
			
			// Each empty field gets its own toast; submitNewPassword is reached only through the
			// else branch of the confirm check.
			if(TextUtils.isEmpty(newPwd)){
				MyToast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			}
			if(TextUtils.isEmpty(confirmPwd)){
				MyToast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
			}else{
				submitNewPassword();
			}
			break;
		case R.id.toggle_layout:
			// After changing the input type, each branch moves the cursor to the end of both
			// fields so typing resumes after the existing text.
			if(passwordHidden){
				eyeIcon.setBackgroundResource(R.drawable.up);
				newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT); // 设置为明文显示
				confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				newPasswordEdit.setSelection(newPasswordEdit.length());//设置光标到最后
				confirmPasswordEdit.setSelection(confirmPasswordEdit.length());
				passwordHidden = false;
			}else{
				eyeIcon.setBackgroundResource(R.drawable.down);
				// Masked mode combines the text class with the password variation; plain mode uses
				// the text class alone.
				newPasswordEdit.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
				confirmPasswordEdit.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
				newPasswordEdit.setSelection(newPasswordEdit.length());//设置光标到最后
				confirmPasswordEdit.setSelection(confirmPasswordEdit.length());
				passwordHidden = true;
			}
			break;
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.new_find_phone_set_pass);
		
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
