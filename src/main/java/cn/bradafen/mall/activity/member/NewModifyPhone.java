/*
 * Verifies identity before a phone-based password reset. onCreate reads the account name and a
 * NewFindPassIsHaveResponse from the "sendBundle" extra, and the screen shows the bound phone and
 * name, plus an ID-card section when authStatus is "2". The get-code button requests an SMS
 * through PaymentPlatformUsers and starts a countdown, driven by a Timer that posts tick messages
 * to the handler. Submit either validates the SMS code directly, or first validates the ID number
 * and then chains into SMS validation. Every network callback reports through the one handler,
 * which dismisses the progress dialog and, on success, opens NewModifyPhoneSetPass.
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
import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 修改界面
 * 
 */
public class NewModifyPhone extends BaseActivity implements View.OnClickListener {
	private ImageButton backButton;
	private TextView titleText, rightText;

	private final String logTag = "NewFindPhone";
	/**
	 * Set in initViews from authStatus. It decides whether submit goes through validateCertNo
	 * first, and whether validateSmsCode opens its own progress dialog.
	 */
	boolean needIdCheck;

	private MyProgressDialog progressDialog = null;

	private TextView phoneNoText, phoneNoDisplayText, nameText;
	private LinearLayout authLayout;
	private EditText idCardEdit, verifyCodeEdit;
	TextView getCodeButton;
	private TextView submitButton;

	Intent intent = null;
	/**
	 * Each code marks one request outcome or the timer tick for the handler's switch. The values
	 * only need to be distinct within this class.
	 */
	private final int msgCodeSent = 4096 + 1;
	private final int msgCodeFailed = 4096 + 2;
	private final int msgValidateOk = 4096 + 3;
	private final int msgValidateFailed = 4096 + 4;
	private final int msgCertOk = 4096 + 5;
	private final int msgCertFailed = 4096 + 6;
	private final int msgTick = 4096 + 7;

	private NewFindPassIsHaveResponse findPassResponse = null;
	private String accountName="";
	/**
	 * Filled only on the ID-check path. Otherwise it stays null and is passed as null to the SMS
	 * validation request.
	 */
	String idCardNo = null;
	private String verifyCode = null;

	Timer countdownTimer = null;

	/**
	 * 初始化视图
	 */
	private void initViews() {
		backButton = findViewById(R.id.btn_left);
		titleText = findViewById(R.id.tv_center);
		rightText = findViewById(R.id.tv_right);
		backButton.setOnClickListener(this);
		titleText.setText("检验身份");
		rightText.setVisibility(View.GONE);
		phoneNoText = findViewById(R.id.has_bind_phone);
		phoneNoDisplayText = findViewById(R.id.phone_no);
		authLayout = findViewById(R.id.auth_layout);
		nameText = findViewById(R.id.name);
		idCardEdit = findViewById(R.id.id_card_no);
		getCodeButton = findViewById(R.id.get_verify_code);
		getCodeButton.setOnClickListener(this);
		verifyCodeEdit = findViewById(R.id.verify_code);
		submitButton = findViewById(R.id.register_submit_btn);
		submitButton.setOnClickListener(this);

		phoneNoText.setText(accountName);
		// findPassResponse is only set when the "sendBundle" extra is present, so this screen must
		// be started with it.
		phoneNoDisplayText.setText(findPassResponse.getBody().getPhoneNo());
		nameText.setText(findPassResponse.getBody().getName());
		// "2".equals also handles a null status. Any value other than "2" hides the ID-card
		// section and skips the certificate step.
		if ("2".equals(findPassResponse.getBody().getAuthStatus())) {
			authLayout.setVisibility(View.VISIBLE);
			needIdCheck = true;
		} else {
			authLayout.setVisibility(View.GONE);
			needIdCheck = false;
		}

	}

	final void validateSmsCode() {
		// 需要校验身份证时进度框已由 validateCertNo 打开
		if (!needIdCheck) {
			progressDialog = new MyProgressDialog(NewModifyPhone.this,
					"正在加载....", false);
		}
		// Each request obtains its own Message. Whichever callback fires sets what and the raw
		// response string, then posts it to the handler.
		final Message msg = Message.obtain();
		// Sends the entered code together with idCardNo. The handler's msgValidateOk branch moves
		// on to the password screen.
		PaymentPlatformUsers.senddoValidateResetPhoneSms(
				verifyCode, idCardNo, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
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

	final void sendSmsCode() {
		progressDialog = new MyProgressDialog(NewModifyPhone.this, "正在加载....",
				false);
		final Message msg = Message.obtain();
		// Requests an SMS code for accountName. On success the handler only closes the dialog; the
		// countdown is already running.
		PaymentPlatformUsers.senddoSendResetSms(
				accountName, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						msg.what = msgCodeFailed;
						handler.sendMessage(msg);
					}

					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						msg.what = msgCodeSent;
						msg.obj = t;
						handler.sendMessage(msg);
					}

					@Override
					public void onStart() {
						super.onStart();
					}

				});
	}

	final void validateCertNo() {
		progressDialog = new MyProgressDialog(NewModifyPhone.this, "正在加载....",
				false);
		// Request body: the member id and certificate type come from the earlier lookup response,
		// and the certificate number comes from user input.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("psonMemberId", findPassResponse.getBody().getPsonMemberId());
		map.put("certNo", idCardNo);
		map.put("certType", findPassResponse.getBody().getIdType());
		final Message msg = Message.obtain();
		PaymentPlatformUsers.senddoValidateCertNo(
				map, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						msg.what = msgCertFailed;
						handler.sendMessage(msg);
					}

					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						msg.what = msgCertOk;
						msg.obj = t;
						handler.sendMessage(msg);
					}

					@Override
					public void onStart() {
						super.onStart();
					}

				});
	}

	/**
	 * Seconds left on the resend countdown; 0 means a new code may be requested. A tap sets 60 and
	 * the first tick fires at once, showing 59. After 60 ticks it reaches 0, and the next tick,
	 * about a minute after the tap, restores the button and stops the timer.
	 */
	int countdown = 0;

	/**
	 * Created in a field initializer, so it binds to the looper of the thread that builds the
	 * activity. Timer-thread ticks and network callbacks therefore touch views only inside
	 * handleMessage.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case msgValidateOk:
				cancleDialog();
				// resultMessage turns the raw reply into a StatusT. Null means there is no usable
				// status, and the dialog is already closed.
				StatusT statusValidate = Utils.resultMessage(NewModifyPhone.this,
						msg.obj);
				if (statusValidate == null) {
					break;
				}

				// A succeedFlag of "1" means success. The account name is forwarded under the same
				// extra key this flow uses on every screen.
				if (statusValidate.getSucceedFlag().equals("1")) {
					intent = new Intent(NewModifyPhone.this,
							NewModifyPhoneSetPass.class);
					intent.putExtra("sendNewFindPhoneOrEmailName", accountName);
					startActivity(intent);
					Utils.overridePendingTransitionNext(NewModifyPhone.this);
					finish();
				} else {
					// Any other flag shows the server's message through switchMessage, with "校验失败"
					// as the fallback text.
					Utils.switchMessage(NewModifyPhone.this, statusValidate,
							"校验失败");
				}
				break;
			case msgValidateFailed:
				cancleDialog();
				Utils.resultMessage(NewModifyPhone.this, msg.obj);
				break;
			case msgCodeSent:
				cancleDialog();
				StatusT status = Utils.resultMessage(NewModifyPhone.this, msg.obj);
				if (status == null) {
					break;
				}
				if (status.getSucceedFlag().equals("1")) {

				} else {
					Utils.switchMessage(NewModifyPhone.this, status, "发送验证码失败");
				}
				break;
			case msgCodeFailed:
				cancleDialog();
				Utils.resultMessage(NewModifyPhone.this, msg.obj);
				break;

			// On success the progress dialog is left open here because validateSmsCode continues
			// the same request chain.
			case msgCertOk:
				StatusT statusCert = Utils.resultMessage(NewModifyPhone.this,
						msg.obj);
				if (statusCert == null) {
					cancleDialog();
					break;
				}
				if (statusCert.getSucceedFlag().equals("1")) {
					validateSmsCode();
				} else {
					cancleDialog();
					Utils.switchMessage(NewModifyPhone.this, statusCert,
							"校验失败");
				}
				break;
			case msgCertFailed:
				cancleDialog();
				Utils.resultMessage(NewModifyPhone.this, msg.obj);
				break;
			case msgTick:
				// Runs once per second on the handler thread. Each tick decrements the counter and
				// updates the button label.
				if (countdown > 0) {
					countdown--;
					getCodeButton.setText("重新发送(" + countdown + ")");
				} else {
					countdown = 0;
					getCodeButton.setBackgroundResource(R.drawable.reg_ok_btn);
					// cancel stops future runs and purge drops the cancelled task. The field is
					// cleared so the next tap starts a fresh Timer.
					countdownTimer.cancel();
					countdownTimer.purge();
					countdownTimer = null;
				}
				break;
			default:
				break;
			}
		}

	};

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
	 * 点击事件触发
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_submit_btn:
			// Checks run in order: code present, then, only on the ID path, ID number present and
			// at least 15 characters. The first failure shows a toast and stops.
			verifyCode = verifyCodeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(verifyCode)) {
				MyToast.makeText(NewModifyPhone.this, "请输入校验码",
						Toast.LENGTH_SHORT).show();
				break;
			}
			if (needIdCheck) {
				idCardNo = idCardEdit.getText().toString().trim();
				if (TextUtils.isEmpty(idCardNo)) {
					MyToast.makeText(NewModifyPhone.this, "请输入身份证号码",
							Toast.LENGTH_SHORT).show();
					break;
				}
				// Only the lower bound is checked: 14 characters are rejected, while 15 or more
				// pass on to validateCertNo.
				if (idCardNo.length() < 15) {
					MyToast.makeText(NewModifyPhone.this, "身份证号码应为15-18位",
							Toast.LENGTH_SHORT).show();
					break;
				}
				// The certificate check runs first. msgCertOk then calls validateSmsCode, which
				// reuses this dialog because needIdCheck is true.
				validateCertNo();

			} else {
				validateSmsCode();
			}

			break;
		case R.id.get_verify_code:
			// Taps while countdown is above zero do nothing, which blocks repeated SMS requests
			// within the minute.
			if (countdown == 0) {
				countdown = 60;

				getCodeButton.setBackgroundResource(R.drawable.reg_not_ok_btn);
				getCodeButton.setText("重新发送(" + countdown + ")");
				// The countdown starts even when accountName is empty; only the SMS request is
				// skipped.
				if (!TextUtils.isEmpty(accountName)) {
					sendSmsCode();

				}
				if (countdownTimer != null) {
					countdownTimer = null;
				}
				countdownTimer = new Timer();
				TimerTask tickTask = new TimerTask() {

					@Override
					public void run() {
						handler.sendEmptyMessage(msgTick);
					}

				};
				// Delay 0 and period 1000 ms: the first tick is immediate, then one tick every
				// second.
				countdownTimer.schedule(tickTask, 0, 1000);

			}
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
		GlobalActivity.putActivity(NewModifyPhone.this);
		setContentView(R.layout.new_modify_phone);
		if (getIntent().hasExtra("sendBundle")) {
			Bundle bundle = getIntent().getBundleExtra("sendBundle");
			// The account name and the single-element response list are both read from the nested
			// bundle built by NewModifyPhoneOrEmail.
			accountName = bundle.getString("sendNewFindPhoneOrEmailName");
			ArrayList<NewFindPassIsHaveResponse> listFindPass = (ArrayList<NewFindPassIsHaveResponse>) bundle
					.getSerializable("sendNewFindPhoneOrEmail");
			// Only the first element is used; the sender always puts exactly one response in this
			// list.
			findPassResponse = listFindPass.get(0);
		}
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen with the forward transition and consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionNext(this);
			return true;
		}
		return false;
	}

}
