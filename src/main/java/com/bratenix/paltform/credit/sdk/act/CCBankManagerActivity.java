/*
 * Android screen that shows a list of bank cards and offers a way to add one. It picks its layout,
 * wires the title bar and the list, and fills the list with a BankManageAdapter. The return button
 * and the back key both close the page, and the add icon opens CCAddBankActivity. Each lifecycle,
 * touch, key and click callback is passed through NBS instrumentation calls around the normal
 * Android handling.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.adapter.BankManageAdapter;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;

/**
 * 银行卡管理页
 */
@NBSInstrumented
public class CCBankManagerActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "CCBankManagerActivity";

	private TextView titleView;// 标题
	private TextView returnButton;// 返回
	private ImageView addButton;// 添加
	private ListView bankList;// 银行卡信息列表

	private BankManageAdapter adapter;

	@Override
	public int intiLayout() {
		return R.layout.sdk_activity_cretid_bank_manage;
	}

	@Override
	public void initView() {
		// These lookups need the layout holding these ids to be the current content view, or
		// findViewById returns null and the calls below throw.
		titleView = findViewById(R.id.tv_title);
		returnButton = findViewById(R.id.btn_return);
		addButton = findViewById(R.id.right_img);
		bankList = findViewById(R.id.bank_manage_list);

		titleView.setText("银行卡管理");

		// The add icon is shown, given its image and routed to onClick along with the return
		// button.
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(this);
		addButton.setImageResource(R.drawable.sdk_add_icon);
		returnButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// The adapter gets only this activity as context, so the list contents come from the
		// adapter itself.
		adapter = new BankManageAdapter(CCBankManagerActivity.this);
		bankList.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		// Any clicked view whose id is neither of these two does nothing.
		if (v.getId() == R.id.btn_return) {
			finish();
		} else if (v.getId() == R.id.right_img) {
			openActivity(CCAddBankActivity.class);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The begin and end calls sit around super.onCreate, so the measured span includes the
		// base class setup.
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
		// Here one instrumentation call comes before super, not a begin/end pair around it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
