/*
 * Asks whether the user already holds a card. "Yes" opens CardBindAct, and unless
 * skipPasswordDialog is set, this happens only if openPayDialog returns true. "No" opens
 * CardChoseCardAct. Either choice closes the chooser.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.utils.OpenPayOrCert;

@NBSInstrumented
public class CardChooseBindAct  extends CardBaseActivity implements View.OnClickListener {
	private TextView tvTitle;
	private ImageView btn_return;
	private ImageView yesfuka,nofuka;
	/**
	 * Built in onCreate with this activity; the "yes" branch consults it.
	 */
	OpenPayOrCert openPayOrCert;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.card_act_choose_bind);
		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		yesfuka = findViewById(R.id.yesfuka);
		nofuka = findViewById(R.id.nofuka);

		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("绑定福卡");
		btn_return.setOnClickListener(this);
		nofuka.setOnClickListener(this);
		yesfuka.setOnClickListener(this);

		openPayOrCert = new OpenPayOrCert(this);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		if (v.getId() == R.id.btn_return) {
			finish();
		}else if(v.getId() == R.id.yesfuka){
			// When skipPasswordDialog is false and openPayDialog returns false, the chooser stays
			// open and no screen is started. The early exit keeps the NBS enter and exit calls
			// paired.
			if(!CardConfig.getInstance().skipPasswordDialog && !openPayOrCert.openPayDialog()){
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			startActivity(new Intent(this, CardBindAct.class));
			// Finishing after starting the next screen removes the chooser from the back stack.
			finish();
		}else if(v.getId() == R.id.nofuka){
			// The "no" path opens the card purchase chooser and closes this screen as well.
			openActivity(CardChoseCardAct.class);
			finish();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		// Only records the key for NBS; Back then gets the default Activity handling, which
		// finishes the screen.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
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
