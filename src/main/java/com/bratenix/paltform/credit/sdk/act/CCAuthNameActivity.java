/*
 * A real-name verification screen. The confirm click reads the name and ID number and, when both
 * are non-empty, sends them through RequestApi.doToAuthRealName. On a success response code it
 * shows a toast and closes the page through mFinish after a delay. The lifecycle and input
 * overrides wrap the superclass calls with instrumentation hooks.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.ResponseBase;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;

/**实名认证
 */
@NBSInstrumented
public class CCAuthNameActivity extends BaseActivity implements View.OnClickListener{

	public static final String TAG = "CCAuthNameActivity";

	private TextView titleView;// 标题
	private TextView returnButton;// 返回
	private EditText idNoEdit;// 身份证号
	private EditText nameEdit;// 姓名
	private Button submitButton;// 确定按钮
	private String idNo;//身份证号
	private String name;//姓名

	@Override
	public int intiLayout() {
		return R.layout.sdk_activity_cretid_auth_name;
	}

	@Override
	public void initView() {
		titleView = findViewById(R.id.tv_title);
		returnButton = findViewById(R.id.btn_return);
		idNoEdit = findViewById(R.id.auth_idno_et);
		nameEdit = findViewById(R.id.auth_name_et);
		submitButton = findViewById(R.id.sdk_auth_name_btn);

		titleView.setText("实名认证");

		returnButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		setCustomBtnColor(submitButton);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {
		// Each early return below calls onClickEventExit itself, so enter and exit calls stay
		// paired.
		NBSActionInstrumentation.onClickEventEnter(v);
		if (v.getId() == R.id.btn_return) {
			finish();
		}else if(v.getId() == R.id.sdk_auth_name_btn) { //实名认证按钮
			// Both values are trimmed, so input made only of spaces counts as empty. The name is
			// checked before the ID number, so only the first missing field's toast appears.
			name = nameEdit.getText().toString().trim();
			idNo = idNoEdit.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				showToast("请输入本人姓名");
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			if (TextUtils.isEmpty(idNo)) {
				showToast("请输入本人身份证号");
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			authRealName();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 身份证实名认证
	 */
	private void authRealName() {
		RequestApi.doToAuthRealName(CCAuthNameActivity.this,name,idNo,new CustomerObserver<ResponseBase>(this) {
			@Override
			public void onSuccess(ResponseBase data) {
				// Only the success response code leads to the toast and closing the page; other
				// codes do nothing here.
				if(CCConstant.HTTP_RESPONSE_CODE.equals(data.getRespCode())){
					showToast("实名认证成功");
					// The page closes 2000 ms after the success toast is shown, through mFinish
					// and not finish.
					new Handler().postDelayed(new Runnable() {
						// Field used by the instrumentation to inspect this runnable.
						public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

						@Override
						public void run() {
							// preRunMethod and sufRunMethod bracket the close, so the
							// instrumentation records this delayed task.
							NBSRunnableInstrumentation.preRunMethod(this);
							mFinish(CCAuthNameActivity.this);
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
					}, 2000L);
				}
			}
		});

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCreate(Bundle bundle) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(bundle);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		// Unlike the add-card and card-management pages, back is passed to the superclass here and
		// not handled directly.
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
