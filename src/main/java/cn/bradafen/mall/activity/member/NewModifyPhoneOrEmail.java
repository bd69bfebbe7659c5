/*
 * Checks the account a user wants to change. The entered phone number or email is checked locally
 * for format and against the bound Constants.UserTel or Constants.UserEmail, then sent to
 * PaymentPlatformUsers.senddoValidateResetPhone. The handler parses the reply with
 * Utils.newResultMessage. On succeedFlag "1" it packs the account and the response into a
 * "sendBundle" extra, opens NewModifyPhone for a phone or NewModifyEmail for an email, and
 * finishes this screen.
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
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 修改界面
 * 
 */
public class NewModifyPhoneOrEmail extends BaseActivity implements
		View.OnClickListener {
	private ImageButton backButton;
	private TextView titleText, rightText;
	private final String logTag = "NewModifyPassword";
	String account;
	/**
	 * Recomputed on every next-step tap. The handler reads them when the reply arrives to pick the
	 * next screen.
	 */
	boolean isEmail = false, isPhone = false;

	private MyProgressDialog progressDialog = null;

	private EditText accountEdit;
	private TextView nextButton;

	Intent intent = null;
	private final int msgValidateOk = 4096 + 1;
	private final int msgValidateFailed = 4096 + 2;
	/**
	 * On network failure this fixed text goes into msg.obj in place of a response body, and
	 * Utils.resultMessage handles it.
	 */
	private String networkErrorMessage = "网络请求失败";

	/**
	 * 初始化视图
	 */
	private void initViews() {
		backButton = findViewById(R.id.btn_left);
		titleText = findViewById(R.id.tv_center);
		rightText = findViewById(R.id.tv_right);
		backButton.setOnClickListener(this);
		titleText.setText("校验账号");
		rightText.setVisibility(View.GONE);
		accountEdit = findViewById(R.id.phone_email_et);
		nextButton = findViewById(R.id.next_step);
		nextButton.setOnClickListener(this);
	}

	/**
	 * 取消对话框
	 */
	public void cancleDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Opens the progress dialog; the handler closes it on both the success and the failure
	 * message.
	 */
	public void initData() {
		progressDialog = new MyProgressDialog(NewModifyPhoneOrEmail.this,
				"正在加载....", false);
		final Message msg = Message.obtain();
		PaymentPlatformUsers.senddoValidateResetPhone(
				account, new AjaxCallBack<String>() {

					
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						msg.obj = networkErrorMessage;
						msg.what = msgValidateFailed;
						handler.sendMessage(msg);
					}

					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						msg.what = msgValidateOk;
						msg.obj = t;
						handler.sendMessage(msg);

					}

					@Override
					public void onStart() {
						super.onStart();
					}
				});

	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case msgValidateOk:
				cancleDialog();
				NewFindPassIsHaveResponse newFindPassIsHaveResponse = Utils
						.newResultMessage(NewModifyPhoneOrEmail.this, msg.obj);
				if (newFindPassIsHaveResponse == null) {
					break;
				}
				// The status flag sits in the response header, not at the top level as in StatusT
				// replies.
				if (newFindPassIsHaveResponse.getHeader().getSucceedFlag()
						.equals("1")) {
					Bundle bundle = new Bundle();
					bundle.putString("sendNewFindPhoneOrEmailName", account);

					// The response is wrapped in a one-element ArrayList because NewModifyPhone
					// reads it back with getSerializable, casts it to ArrayList and takes element
					// 0.
					ArrayList<NewFindPassIsHaveResponse> listinfo = new ArrayList<NewFindPassIsHaveResponse>();
					listinfo.add(newFindPassIsHaveResponse);

					bundle.putSerializable("sendNewFindPhoneOrEmail", listinfo);
					// The phone check comes first, so input accepted by both format checks would
					// go to the phone screen.
					if (isPhone == true) {
						intent = new Intent(NewModifyPhoneOrEmail.this,
								NewModifyPhone.class);
					} else if (isEmail == true) {
						intent = new Intent(NewModifyPhoneOrEmail.this,
								NewModifyEmail.class);
					}
					intent.putExtra("sendBundle", bundle);
					startActivity(intent);
					finish();
					Utils.overridePendingTransitionNext(NewModifyPhoneOrEmail.this);
				} else {
					Utils.switchMessage(NewModifyPhoneOrEmail.this,
							newFindPassIsHaveResponse.getHeader(),
							"检验账号失败");
				}
				break;
			case msgValidateFailed:
				cancleDialog();
				Utils.resultMessage(NewModifyPhoneOrEmail.this, msg.obj);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 点击事件触发
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next_step:
			account = accountEdit.getText().toString().trim();
			if (TextUtils.isEmpty(account)) {
				MyToast.makeText(NewModifyPhoneOrEmail.this,
						"请输入手机号或者邮箱", Toast.LENGTH_SHORT)
						.show();
				break;
			}

			// Both format checks run on the trimmed input. If neither accepts it, a toast is shown
			// and no request is sent.
			isPhone = Utils.isPhoneAvailable(account);
			isEmail = Utils.isEmailAvailable(account);
			if (!isPhone && !isEmail) {
				MyToast.makeText(NewModifyPhoneOrEmail.this,
						"请输入正确的手机号或者邮箱",
						Toast.LENGTH_SHORT).show();
				break;
			}
			// The input must equal the stored bound value exactly. For example, a well-formed
			// phone number that differs from Constants.UserTel stops here with a mismatch toast.
			if (isPhone == true && !account.equals(Constants.UserTel)) {
				MyToast.makeText(NewModifyPhoneOrEmail.this, "绑定手机号与账户不匹配",
						Toast.LENGTH_SHORT).show();
				break;
			}

			if (isEmail == true && !account.equals(Constants.UserEmail)) {
				MyToast.makeText(NewModifyPhoneOrEmail.this, "绑定邮箱与账户不匹配",
						Toast.LENGTH_SHORT).show();
				break;
			}
			initData();

			break;
		case R.id.btn_left:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		default:
			break;
		}
	}

	/***
	 * 函数入口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(NewModifyPhoneOrEmail.this);
		setContentView(R.layout.new_modify_phone_or_email);
		initViews();
		getIntent();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with the backward transition, the same as the back arrow.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		}
		return false;
	}
}
