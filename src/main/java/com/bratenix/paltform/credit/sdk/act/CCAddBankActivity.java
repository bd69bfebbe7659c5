/*
 * A two-step screen for binding a bank card. On start it fetches the user's real-name record and
 * shows the name. Step one takes a card number, either typed or picked on
 * CCQuickChooseBankActivity, and looks up its card BIN; on success the bank details appear and the
 * button switches to the bind step. Step two sends the card and mobile to the repay-open request
 * and posts the returned form to the returned URL. It then opens CCProtocolActivity with the
 * response, and that page's result closes this one. Any edit to the card number resets the screen
 * to step one.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.rsp.GetAuthRealNameRsp;
import com.bratenix.paltform.credit.sdk.bean.rsp.QueryBindCardBinRsp;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayOpenRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.BankCardTextWatcher;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

@NBSInstrumented
public class CCAddBankActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "CCAddBankActivity";

	private TextView titleView;// 标题
	private TextView returnButton;// 返回
	private TextView nameHintView;// 姓名提示
	private TextView certNameView;// 实名姓名
	private EditText cardNoEdit;// 输入银行卡号
	private TextView quickChooseBankView;// 快捷选卡
	private LinearLayout bankInfoLayout;// 银行信息布局
	private TextView bankTypeView;// 银行类型
	private TextView idNoView;// 身份证号
	private EditText mobileEdit;// 银行预留手机号
	private Button submitButton;// 提交查询卡bin按钮

	/**
	 * Stays empty unless the real-name response succeeds and carries a non-empty name.
	 */
	private String customName = "";// 用户实名姓名
	/**
	 * The submit button's text is the step state: "下一步" means the card BIN has not been looked up
	 * yet, and "绑 卡" means it has, so onClick branches on it.
	 */
	private String buttonLabel;// 按钮显示内容
	/**
	 * Holds the card number with spaces removed; it is reset to "" whenever the card field is
	 * edited.
	 */
	private String cardNo;
	private String mobile;

	// 查询绑定的卡bin返回数据bean
	private QueryBindCardBinRsp cardBinRsp;
	// 获取实名认证信息返回数据bean
	private GetAuthRealNameRsp authRealNameRsp;


	@Override
	public int intiLayout() {
		return R.layout.sdk_activity_cretid_addbank;
	}

	@Override
	public void initView() {
		titleView = findViewById(R.id.tv_title);
		returnButton = findViewById(R.id.btn_return);
		nameHintView = findViewById(R.id.sdk_addbank_name_hint);
		certNameView = findViewById(R.id.addbank_cert_name_tv);
		cardNoEdit = findViewById(R.id.addbank_input_cardno_et);
		quickChooseBankView = findViewById(R.id.addbank_quick_choose_bank);
		bankInfoLayout = findViewById(R.id.addbank_hint_bank_info);
		bankTypeView = findViewById(R.id.addbank_bank_type);
		idNoView = findViewById(R.id.addbank_idno_tv);
		mobileEdit = findViewById(R.id.addbank_input_mobile_et);
		submitButton = findViewById(R.id.sdk_addbank_btn);
		
		titleView.setText("添加银行卡");
		quickChooseBankView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		returnButton.setOnClickListener(this);

		// Every change to the card field calls setBankInfoVisible(false). This hides the bank
		// details, clears the mobile field and returns the button to "下一步", so a BIN result never
		// stays attached to a different number.
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				setBankInfoVisible(false);
			}
		};
		// The grouping watcher is bound before the reset watcher, and spaces shown in the field
		// are stripped with replaceAll before each request.
		BankCardTextWatcher.bind(cardNoEdit);
		cardNoEdit.addTextChangedListener(watcher);
		setCustomBtnColor(submitButton);
	}

	@Override
	public void initData() {
		// Runs once per screen. authRealNameRsp is filled here, and setBankInfoVisible reads it
		// later to show the masked ID number.
		queryRealName();
	}

	@Override
	public void onClick(View v) {
		// Every return path below calls onClickEventExit first, so each enter call is paired with
		// exactly one exit.
		NBSActionInstrumentation.onClickEventEnter(v);
		if (v.getId() == R.id.btn_return) {
			finish();
		} else if (v.getId() == R.id.addbank_quick_choose_bank) {
			// Request code 100 is matched in onActivityResult together with result code 101.
			startActivityForResult(
					new Intent(CCAddBankActivity.this,
							CCQuickChooseBankActivity.class), 100);
		} else if (v.getId() == R.id.sdk_addbank_btn) {// 添加银行卡按钮
			buttonLabel = submitButton.getText().toString().trim();
			// Any label other than the two step texts makes the submit click do nothing.
			if ("下一步".equals(buttonLabel)) {
				// For example, "6222 0000 1111" becomes "622200001111" before it is checked and
				// sent.
				cardNo = cardNoEdit.getText().toString().replaceAll(" ", "");
				if (TextUtils.isEmpty(cardNo)) {
					showToast("请输入卡号或选择已绑定的银行卡");
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				queryCardBin(cardNo);
			} else if ("绑 卡".equals(buttonLabel)) {
				cardNo = cardNoEdit.getText().toString().replaceAll(" ", "");
				mobile = mobileEdit.getText().toString().trim();
				if (TextUtils.isEmpty(cardNo)) {
					showToast("请输入卡号或选择已绑定的银行卡");
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				if (TextUtils.isEmpty(mobile)) {
					showToast("请输入银行预留手机号");
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// The credit card check needs a stored BIN response. "P2" is the type that
				// cardTypeName shows as a credit card, and if cardBinRsp is null the bind goes
				// ahead.
				if (cardBinRsp != null && "P2".equals(cardBinRsp.cardType)) {
					showToast("暂不支持信用卡");
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				upRepayOpen(cardNo);
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// setText fires the reset watcher first, so the screen drops to step one. queryCardBin
		// then moves it to step two if the lookup succeeds.
		if (requestCode == 100 && resultCode == 101) {
			Bundle bundle = data.getExtras();
			cardNo = bundle.getString("cardNo");
			cardNoEdit.setText(cardNo);
			cardNoEdit.setSelection(cardNoEdit.getText().toString().length());
			queryCardBin(cardNoEdit.getText().toString().replace(" ", ""));
		} else if (requestCode == 102 && resultCode == 103) {
			mFinish(CCAddBankActivity.this);
		}
	}

	/**
	 * 查询卡bin
	 */
	private void queryCardBin(String cardNo) {
		RequestApi.doQueryBindCardBin(CCAddBankActivity.this, cardNo, new CustomerObserver<QueryBindCardBinRsp>(this) {
			@Override
			public void onSuccess(QueryBindCardBinRsp data) {
				// The response is stored before the code check, so a failed lookup still replaces
				// the previous one, which the credit card check then reads. It must also be set
				// before setBankInfoVisible(true), which reads it.
				cardBinRsp = data;
				if(CCConstant.HTTP_RESPONSE_CODE.equals(data.getRespCode())){
					setBankInfoVisible(true);
				}
			}
		});
	}

	/**
	 * 提交绑卡
	 */
	private void upRepayOpen(String cardNo) {
		// mobile is the field read in onClick just before this call, not a parameter.
		RequestApi.doUpRepayOpen(CCAddBankActivity.this,cardNo,mobile,new CustomerObserver<UpRepayOpenRsp>(this) {
			@Override
			public void onSuccess(UpRepayOpenRsp data) {
				if(CCConstant.HTTP_RESPONSE_CODE.equals(data.getRespCode())){
					// The form fields and target URL both come from the repay-open response. The
					// string returned by the form post is handed to the protocol page as its "url"
					// extra, with loadType "1".
					postForm(data.url,data.paramMap, new Observer<String>() {
						@Override
						public void onSubscribe(@NonNull Disposable d) {

						}

						@Override
						public void onNext(@NonNull String s) {
							new StringBuilder().append("result=").append(s);
							Intent intent = new Intent(CCAddBankActivity.this,CCProtocolActivity.class);
							intent.putExtra("title", "title");
							intent.putExtra("url", s);
							intent.putExtra("loadType", "1");
							startActivityForResult(intent, 102);
						}

						@Override
						public void onError(@NonNull Throwable e) {

						}

						@Override
						public void onComplete() {

						}
					});
				}
			}
		});
	}

	/**
	 * 提交表单参数
	 */
	private void postForm(String url, Map<String, String> paramMap, Observer<String> observer) {
		(RxHttp.postForm(url)
				.setAssemblyEnabled(false))
				.addAll(paramMap)
				.asString()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(observer);
	}
	
	/**
	 * 显示设置绑卡信息
	 * 
	 * @param isVisible
	 *            true 显示，false 不显示
	 */
	private void setBankInfoVisible(boolean isVisible) {
		if (isVisible) {
			// The bank line is the bank name, a tab and the card type name, and the ID number is
			// shown masked. Either is filled only when its response exists, otherwise the earlier
			// text stays.
			bankInfoLayout.setVisibility(View.VISIBLE);

			if (cardBinRsp != null) {
				bankTypeView.setText(cardBinRsp.bankName + "\t"
						+ cardTypeName(cardBinRsp.cardType));// 设置银行类型
			}

			if (authRealNameRsp != null
					&& !TextUtils.isEmpty(authRealNameRsp.certNo)) {
				idNoView.setText(maskIdNo(authRealNameRsp.certNo));// 设置身份证号
			}
			submitButton.setText("绑 卡");
		} else {
			// The card field itself is not cleared here, because this branch runs while the user
			// is typing in it.
			bankInfoLayout.setVisibility(View.GONE);
			submitButton.setText("下一步");

			// 清空页面输入框信息
			mobileEdit.setText("");
			cardNo = "";
			mobile = "";
		}
	}

	/**
	 * 查询实名信息
	 */
	private void queryRealName() {
		RequestApi.doGetAuthRealName(CCAddBankActivity.this,new CustomerObserver<GetAuthRealNameRsp>(this) {
			@Override
			public void onSuccess(GetAuthRealNameRsp data) {
				authRealNameRsp = data;
				// On a success code with a non-empty name, the name goes both into the hint
				// sentence and into the name label.
				if (CCConstant.HTTP_RESPONSE_CODE.equals(authRealNameRsp.getRespCode())) {
					if (!TextUtils.isEmpty(authRealNameRsp.customName)) {
						customName = authRealNameRsp.customName;
						nameHintView.setText("请输入已实名用户" + customName + "本人的银行卡");
						certNameView.setText(customName);
					}
				}
			}
		});

	}


	private String cardTypeName(String cardType) {
		// "P1" maps to the savings card label and "P2" to the credit card label; null or any other
		// code gives "".
		String cardTypeStr = "";
		if (cardType != null) {
			if (cardType.equals("P1")) {
				cardTypeStr = "储蓄卡";
			} else if (cardType.equals("P2")) {
				cardTypeStr = "信用卡";
			}
		}
		return cardTypeStr;
	}

	/**
	 * 身份证号中间遮挡加*
	 */
	private String maskIdNo(String idno){
		// Keeps the first and last characters and replaces each one between them with "*". For
		// example, "1234567" becomes "1*****7".
		String idnoStr = idno.substring(1, idno.length() - 1);
		
		String maskStr = "";
		for (int i = 0; i < idnoStr.length(); i++) {
			maskStr = maskStr + "*";
		}
		
		return idno.charAt(0) + maskStr + idno.substring(idno.length() - 1);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Touches are passed to instrumentation first, then dispatched normally.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The begin and end instrumentation calls bracket the superclass create, so its work is
		// measured between them.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(bundle);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		// 返回键直接关闭页面
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
