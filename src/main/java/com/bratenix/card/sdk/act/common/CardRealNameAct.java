/*
 * Runs a two-step real-name registration for a 16-digit card. On the first press, the main button
 * validates the number and queries the card. On success, showCardInfo sets isInputCardNo and
 * reveals the personal fields: filled in read-only if the card is already registered, or editable
 * with the button relabeled to save. The second press validates name, ID number and phone and
 * submits them. Shortening the card number below 16 characters resets the screen to the first
 * step, and isInputCardNo is the shared flag that tells onClick which step is active.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CardReadNameReq;
import com.bratenix.card.sdk.entity.req.FuKaRealNameReq;
import com.bratenix.card.sdk.entity.rsp.CardReadNameRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.IDCard;

@NBSInstrumented
public class CardRealNameAct extends CardBaseActivity implements
		View.OnClickListener {

	private TextView tvTitle;
	private ImageView btnRetun;
	private RelativeLayout fuka_real_name, fuka_real_name_number_layout,
			fuka_real_name_phone_layout, fuka_input_layout;
	private Button f_fuka_real_name_btn;
	private EditText fuka_no_et, fuka_real_name_et, fuka_real_name_number_et,
			fuka_real_name_phone_et;
	/**
	 * Latest card number read from the input; doFuKaRealName sends it with the person data.
	 */
	private String cardNo;
	/**
	 * name, phone and idNo are filled by checkPerson and set back to null when the card number is
	 * shortened.
	 */
	private String name;
	private String phone;
	private String idNo ;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_card_idname_info);
		initView();
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("福卡实名");
		// Created before any click can reach checkPerson, which calls card.verify.
		card = new IDCard();
		fuka_no_et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				cardNo = fuka_no_et.getText().toString();
				// Any edit that leaves fewer than 16 characters resets to step one; for example,
				// deleting one digit from a 16-digit number clears and hides the person fields and
				// relabels the button to query.
				if (cardNo.length() < 16) {
					fuka_input_layout.setVisibility(View.GONE);
					fuka_real_name_phone_et.setText("");
					fuka_real_name_et.setText("");
					fuka_real_name_number_et.setText("");
					idNo = null;
					name = null;
					phone= null;
					// The next button press will validate and query the card number again instead
					// of submitting.
					isInputCardNo = false;
					f_fuka_real_name_btn.setVisibility(View.VISIBLE);
					f_fuka_real_name_btn.setText("查询");
				}
			}
		});
		NBSAppInstrumentation.activityCreateEndIns();
	}

	private void initView() {
		tvTitle = findViewById(R.id.tv_title);
		btnRetun = findViewById(R.id.btn_return);
		fuka_input_layout = findViewById(R.id.fuka_input_layout);
		fuka_real_name = findViewById(R.id.fuka_real_name);
		fuka_real_name_number_layout = findViewById(R.id.fuka_real_name_number_layout);
		fuka_real_name_phone_layout = findViewById(R.id.fuka_real_name_phone_layout);
		f_fuka_real_name_btn = findViewById(R.id.f_fuka_real_name_btn);
		fuka_no_et = findViewById(R.id.fuka_no_et);
		fuka_real_name_et = findViewById(R.id.fuka_real_name_et);
		fuka_real_name_number_et = findViewById(R.id.fuka_real_name_number_et);
		fuka_real_name_phone_et = findViewById(R.id.fuka_real_name_phone_et);

		btnRetun.setOnClickListener(this);
		f_fuka_real_name_btn.setOnClickListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed so the default back handling does not also run.
			mfinish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		int id = v.getId();
		if (id == R.id.btn_return) {
			mfinish();
		} else if (id == R.id.f_fuka_real_name_btn) {
			// 未输入卡号的情况
			if (!isInputCardNo) {
				if (checkNo()) {
					queryCardInfo(cardNo);
				} else {
					// Keeps the person fields hidden when the number fails; checkNo has already
					// shown the reason.
					fuka_input_layout.setVisibility(View.GONE);
				}
			} else {
				if (checkPerson()) {
					doFuKaRealName();
				}
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Set only by showCardInfo after a successful query, and cleared by the card-number watcher.
	 */
	boolean isInputCardNo = false;

	/**
	 * 验证卡号
	 * 
	 * @return
	 */
	private boolean checkNo() {
			cardNo = fuka_no_et.getText().toString();
			if (TextUtils.isEmpty(cardNo)) {
				showToast("请输入福卡卡号");
				return false;
			}
			// Only a length of exactly 16 passes; 15 or 17 characters both show this toast.
			if (cardNo.length() != 16) {
				showToast("请输入16位福卡卡号");
				return false;

			} else {
				return true;
			}
	}

	/**
	 * 判断输入信息
	 * 
	 * @return
	 */
	private boolean checkPerson() {
		// Returns false in step one, so no submit can happen before a card was queried.
		if (isInputCardNo) {
			name = fuka_real_name_et.getText().toString();
			idNo = fuka_real_name_number_et.getText()
					.toString();
			phone = fuka_real_name_phone_et.getText().toString();
			// Checks run in the order name, ID number, ID validity, phone, and the first failure
			// stops with its own toast.
			if (TextUtils.isEmpty(name)) {
				showToast("请输入名字");
				return false;
			}else if (TextUtils.isEmpty(idNo)) {
				showToast("请输入身份证号");
				return false;
			} else {
				// 验证身份证合法性
				if (!card.verify(idNo)) {
					showToast("身份证信息有误");
					return false;
				} else {
					// The phone decision is left wholly to toastUtils.matchPhone; an empty phone
					// is not rejected here first.
					return toastUtils.matchPhone(phone);
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * 提交福卡实名信息
	 */
	private void doFuKaRealName() {
		// Builds a FukaRealName.Req request with card number, name, ID number and phone,
		// serialized with gson.
		FuKaRealNameReq req = new FuKaRealNameReq(getRequestDeviceId(),
				"FukaRealName.Req");
		req.setCardNo(cardNo);
		req.setName(name);
		req.setIdNo(idNo);
		req.setMobile(phone);
		doObRequest(gson.toJson(req),
				new PurchaseObserver<ResponseBaseEntity>(CardRealNameAct.this) {

					@Override
					public void onSuccess(ResponseBaseEntity rsp) {
						super.onSuccess(rsp);
						// Hiding the button after success leaves no way to submit the same data
						// again from this screen.
						f_fuka_real_name_btn.setVisibility(View.GONE);
						showToast("卡实名成功");
					}
				});
	}

	private IDCard card;

	
	/**
	 * Sends a CardRealName.Req request; only a successful response moves the screen to step two
	 * through showCardInfo.
	 */
	private void queryCardInfo(String cardNo){
		CardReadNameReq req = new CardReadNameReq(getRequestDeviceId(),"CardRealName.Req");
		req.setCardNo(cardNo);
		
		doObRequest(gson.toJson(req), new PurchaseObserver<CardReadNameRsp>(CardRealNameAct.this){

			@Override
			public void onSuccess(CardReadNameRsp rsp) {
				super.onSuccess(rsp);
				showCardInfo(rsp);
				
			}});
	}
	
	/**
	 * For a card already registered, each non-empty returned value fills a disabled field, an
	 * empty phone hides the phone row, and the button is hidden because nothing is left to submit.
	 * Otherwise all three fields are enabled and the button becomes the save button for step two.
	 */
	private void showCardInfo(CardReadNameRsp rsp){
		isInputCardNo = true;
		fuka_input_layout.setVisibility(View.VISIBLE);
		fuka_real_name_phone_layout.setVisibility(View.VISIBLE);
		if(rsp.isRealName()){
			if(!TextUtils.isEmpty(rsp.getUserPhone())){
				fuka_real_name_phone_et.setText(rsp.getUserPhone());
				fuka_real_name_phone_et.setEnabled(false);
			}else{
				fuka_real_name_phone_layout.setVisibility(View.GONE);
			}
			if(!TextUtils.isEmpty(rsp.getName())){
				fuka_real_name_et.setText(rsp.getName());
				fuka_real_name_et.setEnabled(false);
			}
			if(!TextUtils.isEmpty(rsp.getIdNo())){
				fuka_real_name_number_et.setText(rsp.getIdNo());
				fuka_real_name_number_et.setEnabled(false);
			}
			f_fuka_real_name_btn.setVisibility(View.GONE);
		}else{
			fuka_real_name_phone_et.setEnabled(true);
			fuka_real_name_et.setEnabled(true);
			fuka_real_name_number_et.setEnabled(true);
			f_fuka_real_name_btn.setVisibility(View.VISIBLE);
			f_fuka_real_name_btn.setText("保存信息");
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Lifecycle overrides only wrap the superclass calls in instrumentation begin and end hooks.
	 */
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
