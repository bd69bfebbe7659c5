/*
 * Second step of password recovery by email. onCreate unpacks a NewFindPassIsHaveResponse and a
 * contact name from the intent, and initViews shows them and uses the auth status to decide
 * whether an ID number must be checked. With the check, submit validates the ID number through
 * PaymentPlatformUsers.senddoValidateCertNo; without it, submit calls initData, which asks
 * PaymentPlatformUsers to send the reset email. Both requests hand a fresh Message and this
 * activity to their callbacks, and cancleDialog closes whichever progress dialog is open. Back, by
 * button or key, opens FCardLoginActivity and finishes this screen.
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

/**
 * 找回密码之发送邮件
 */
public class NewFindEmail extends BaseActivity implements View.OnClickListener {

	private final String TAG = "NewFindEmail";
	private ImageButton backButton;
	private TextView titleText;
	private TextView hiddenView;
	private TextView emailLabel;
	private TextView emailText;
	private LinearLayout authLayout;
	private TextView nameText;
	private EditText certNoInput;
	private TextView submitButton;
	
	/**
	 * Assigned only on the ID-check path of the submit tap, so it is still null when initData runs
	 * without that check.
	 */
	String certNo;
	private MyProgressDialog progressDialog = null;
	boolean authPassed = false;
	String contactName = "";
	
	private void initViews() {
		backButton = super.findViewById(R.id.ib_back);
		titleText = super.findViewById(R.id.tv_title);
		hiddenView = super.findViewById(R.id.hidden_view);

		backButton.setOnClickListener(this);
		titleText.setText("发送邮件");
		hiddenView.setVisibility(View.GONE);
		
		emailLabel = super.findViewById(R.id.tv_mail_label);
		emailText = super.findViewById(R.id.tv_mail_label_content);
		authLayout = super.findViewById(R.id.ll_auth);
		nameText = super.findViewById(R.id.tv_user_name);
		certNoInput = super.findViewById(R.id.et_user_certNo);
		submitButton = super.findViewById(R.id.tv_submit);
		submitButton.setOnClickListener(this);
		
		// Needs response already set by onCreate, because these lines dereference it without a
		// null check.
		emailLabel.setText(contactName);
		emailText.setText(response.getBody().getEmail());
		nameText.setText(response.getBody().getName());
		// When this test holds, the ID section is shown and submit takes the ID-check path;
		// otherwise the section is hidden and submit goes straight to the reset email.
		if ("2".endsWith(response.getBody().getAuthStatus())) {
			authLayout.setVisibility(View.VISIBLE);
			authPassed = true;
		} else {
			authLayout.setVisibility(View.GONE);
			authPassed = false;
		}
	}

	/**
	 * 验证证件号码
	 */
	final void validateCertNo() {
		progressDialog = new MyProgressDialog(this, "正在加载....", false);
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		// Member id and cert type come from the response body; certNo is the trimmed input saved
		// by the submit tap.
		paramsMap.put("psonMemberId", response.getBody().getPsonMemberId());
		paramsMap.put("certNo", certNo);
		paramsMap.put("certType", response.getBody().getIdType());
		Message message = Message.obtain();
		PaymentPlatformUsers.senddoValidateCertNo(paramsMap, new CertNoCallback(NewFindEmail.this, message));
	}
	
	public void cancleDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	
	// Start Call back
	
	private final int msgCertOk = 0x1001;
	private final int msgCertFail = 0x1002;
	private final int msgResetOk = 0x1003;
	private final int msgResetFail = 0x1004;
	
	Handler handler = new NewFindEmailHandler(NewFindEmail.this);

	// End Call back

	// Start Event handler
	
	private NewFindPassIsHaveResponse response = null;
	Intent intent = null;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			intent = new Intent();
			intent.setClass(NewFindEmail.this,FCardLoginActivity.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.tv_submit:
			if (authPassed) {
				certNo = certNoInput.getText().toString().trim();
				if (TextUtils.isEmpty(certNo)) {
					MyToast.makeText(NewFindEmail.this, "请输入身份证号码",Toast.LENGTH_SHORT).show();
					return;
				} else if (certNo.length() < 15) {
					MyToast.makeText(NewFindEmail.this, "身份证号码应为15-18位",Toast.LENGTH_SHORT).show();
					return;
				}
				validateCertNo();
			} else {
				initData();
			}

			break;
		}
	}

/**
 * 调用重置密码发送邮件接口
 */
	public void initData() {
		// A dialog is opened here only on the no-check path; with authPassed set, progressDialog
		// keeps whatever validateCertNo put there.
		if (!authPassed) {
			progressDialog = new MyProgressDialog(this, "正在加载....", false);
		}
		Message message = Message.obtain();
		PaymentPlatformUsers.senddoResetPwdSendEmail(certNo, new ResetPwdCallback(NewFindEmail.this, message));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_new_findmail);
		if (getIntent().hasExtra("sendBundle")) {
			Bundle bundle = getIntent().getBundleExtra("sendBundle");
			contactName = bundle.getString("sendNewFindPhoneOrEmailName");
			// The extra must be an ArrayList whose first item is the response; an empty list would
			// throw at get(0).
			response = (NewFindPassIsHaveResponse) ((ArrayList<?>)bundle.getSerializable("sendNewFindPhoneOrEmail")).get(0);
		}
		// Runs after the extras are read because it fills the views from contactName and response.
		initViews();
	}
	
	// 按返回键回到登录页
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			intent = null;
			intent = new Intent();
			intent.setClass(NewFindEmail.this,FCardLoginActivity.class);
			startActivity(intent);
			finish();
			// The key path uses overridePendingTransitionNext, while the back button uses
			// overridePendingTransitionPro, so the two exits call different transition helpers.
			Utils.overridePendingTransitionNext(this);
			flag = true;
		}
		return flag;
	}
}
