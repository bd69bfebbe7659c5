/*
 * Shows the payment-method choices for an order as a grid and returns the chosen mode to the
 * caller. onCreate reads a PreToOrderBean from the launching intent and builds the grid from
 * either a three-item person list or a two-item company list, chosen by the bean's isPerson value.
 * initIntent then preselects the item that matches the bean's current pay mode. Grid taps and that
 * preselection both set choossId and switch which hint views are shown. The confirm button maps
 * choossId to a pay-mode code, may refuse with a dialog when the bean's delivery way is 3, and
 * otherwise writes the mode into the bean and returns it as the activity result.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardGridMoneyAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CardPayWayAct extends CardBaseActivity implements View.OnClickListener {
	private TextView tvTitle;
	private ImageView btn_return;
	private TextView huodao_hint_tv;
	private Button pay_way_btn;
	// items in the grid
	private MyGridView select_payway_grid;
	private TextView check_2_tv_2,kuaijie_tv;
	private CardGridMoneyAdapter mGridAdapter;
	// the choosed pay way
	private int choossId = 0;
	/**
	 * Copy of the bean's delivery-way id, taken in initIntent; it stays 0 when no bean was passed,
	 * and btnClick checks it for 1 before choosing pay mode 3.
	 */
	private int chooseWayId ;
	private LinearLayout input_check_layout;
	/**
	 * The same object is handed back by commit after btnClick writes the pay mode into it.
	 */
	private PreToOrderBean preToOrderBean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_pay_way);
		// The bean arrives under the key preToOrderBean, and commit sends it back under the same
		// key.
		if (getIntent().hasExtra("preToOrderBean")) {
			preToOrderBean = (PreToOrderBean) getIntent().getExtras()
					.getSerializable("preToOrderBean");
		}
		init();
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("支付方式");
		// setGridView must run before initIntent, which uses mGridAdapter and replaces the
		// selection set there.
		setGridView();
		initIntent();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	private void init() {
		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		select_payway_grid = findViewById(R.id.select_payway_grid);
		check_2_tv_2 = findViewById(R.id.check_2_tv_2);
		kuaijie_tv = findViewById(R.id.kuaijie_tv);
		huodao_hint_tv = findViewById(R.id.huodao_hint_tv);
		input_check_layout = findViewById(R.id.show_check_layout);

		pay_way_btn = findViewById(R.id.pay_way_btn);

		pay_way_btn.setOnClickListener(CardPayWayAct.this);

		btn_return.setOnClickListener(CardPayWayAct.this);
	}

	private void goback() {
		mfinish();
	}

	/**
	 * Company customers get only remittance and cash on delivery, so those sit at positions 0 and
	 * 1 instead of 1 and 2 as in the person list.
	 */
	private List<String> getCompanyStrings() {
		List<String> companyListString = new ArrayList<String>();
		companyListString.add("汇款支付");
		companyListString.add("货到付款");
		return companyListString;
	}

	private List<String> getPersonStrings() {
		List<String> personListString = new ArrayList<String>();
		personListString.add("快捷支付");
		personListString.add("汇款支付");
		personListString.add("货到付款");
		return personListString;
	}

	/**
	 * Restores the screen to the pay mode already stored in the bean: 2 is quick pay, 5 is
	 * remittance, and 3 or 1 is cash on delivery. Each branch highlights that label's position in
	 * whichever list is showing.
	 */
	private void initIntent(){
		if(null != preToOrderBean){
			chooseWayId = preToOrderBean.getChooseWayId() ;
		}
		if(null != preToOrderBean){
			if(preToOrderBean.getPayMode() == 2 && preToOrderBean.getIsPerson() == 2){
				// Position 0 is quick pay only in the person list; the company list has no quick
				// pay, so company customers take the last branch below.
				mGridAdapter.setSeclection(0);
				mGridAdapter.notifyDataSetChanged();
				choossId = 1;
				input_check_layout.setVisibility(View.GONE);
				huodao_hint_tv.setVisibility(View.GONE);
				kuaijie_tv.setVisibility(View.VISIBLE);
			}else if(preToOrderBean.getPayMode() == 5){
				if(preToOrderBean.getIsPerson() == 2){
					mGridAdapter.setSeclection(1);
					
				}else{
					mGridAdapter.setSeclection(0);
				}
				mGridAdapter.notifyDataSetChanged();
				kuaijie_tv.setVisibility(View.GONE);
				choossId = 2;
				huodao_hint_tv.setVisibility(View.GONE);
				input_check_layout.setVisibility(View.VISIBLE);
				// Fills the remittance details with a fixed number string formatted by
				// LibUtils.formBankCard, the same string used at the other two places that show
				// this area.
				check_2_tv_2.setText(LibUtils.formBankCard("110061166018010064293"));
			}else if(preToOrderBean.getPayMode() == 3 || preToOrderBean.getPayMode() == 1){
				if(preToOrderBean.getIsPerson() == 2){
					mGridAdapter.setSeclection(2);
				}else{
					mGridAdapter.setSeclection(1);
				}
				mGridAdapter.notifyDataSetChanged();
				
				choossId = 3;
				// Only isPerson 1 replaces the hint text; other values keep the text already in
				// the view.
				if(preToOrderBean.getIsPerson() == 1){
					huodao_hint_tv.setText("货到付款支持汇款、支票（仅限北京地区）");
				}
				huodao_hint_tv.setVisibility(View.VISIBLE);
				kuaijie_tv.setVisibility(View.GONE);
				input_check_layout.setVisibility(View.GONE);
			}else {
				if(preToOrderBean.getIsPerson() != 2){
					kuaijie_tv.setVisibility(View.GONE);
					choossId = 2;
					huodao_hint_tv.setVisibility(View.GONE);
					input_check_layout.setVisibility(View.VISIBLE);
					check_2_tv_2.setText(LibUtils.formBankCard("110061166018010064293"));
				}else{
					choossId = 1;
					input_check_layout.setVisibility(View.GONE);
					huodao_hint_tv.setVisibility(View.GONE);
					kuaijie_tv.setVisibility(View.VISIBLE);
				}
				
				mGridAdapter.setSeclection(0);
				mGridAdapter.notifyDataSetChanged();
			}
		}else{
			mGridAdapter.setSeclection(0);
			mGridAdapter.notifyDataSetChanged();
			
		}
		
	}
	
	
	/**
	 * set the grid
	 */
	private void setGridView() {
		// isPerson 2 selects the three-item person list; every other value selects the company
		// list.
		if(preToOrderBean.getIsPerson() == 2){
			mGridAdapter = new CardGridMoneyAdapter(getPersonStrings(), CardPayWayAct.this);
		}else{
			mGridAdapter = new CardGridMoneyAdapter(getCompanyStrings(), CardPayWayAct.this);
		}

		select_payway_grid.setAdapter(mGridAdapter);
		// Temporary highlight; initIntent runs next and replaces it.
		mGridAdapter.setSeclection(1);
		mGridAdapter.notifyDataSetChanged();
		select_payway_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int postion,
									long id) {
				NBSActionInstrumentation.onItemClickEnter(view, postion);
				// Matching on the label instead of the position lets one handler work for both
				// lists, whose positions differ.
				if ("快捷支付".equals(mGridAdapter.getItem(postion))) {
					choossId = 1;
					input_check_layout.setVisibility(View.GONE);
					huodao_hint_tv.setVisibility(View.GONE);
					kuaijie_tv.setVisibility(View.VISIBLE);
				}else if("汇款支付".equals(mGridAdapter.getItem(postion))){
					kuaijie_tv.setVisibility(View.GONE);
					choossId = 2;
					huodao_hint_tv.setVisibility(View.GONE);
					input_check_layout.setVisibility(View.VISIBLE);
					check_2_tv_2.setText(LibUtils.formBankCard("110061166018010064293"));
				} else if ("货到付款".equals(mGridAdapter.getItem(postion))) {
					choossId = 3;
					if(preToOrderBean.getIsPerson() == 1){
						huodao_hint_tv.setText("货到付款支持汇款、支票（仅限北京地区）");
					}
					huodao_hint_tv.setVisibility(View.VISIBLE);
					kuaijie_tv.setVisibility(View.GONE);
					input_check_layout.setVisibility(View.GONE);
				}
				mGridAdapter.setSeclection(postion);
				mGridAdapter.notifyDataSetChanged();
				NBSActionInstrumentation.onItemClickExit();
			}
		});
	}

	/**
	 * the btn click event
	 */
	private void btnClick() {
		// Example: cash on delivery (choossId 3) with delivery way 2 commits pay mode 1; with
		// delivery way 1 it commits pay mode 3.
		switch (choossId) {
		case 1:
			preToOrderBean.setPayMode(2);
			commit();
			break;
		case 2:
			if(null != preToOrderBean && preToOrderBean.getChooseWayId() == 3){
				// The dialog's button does nothing beyond instrumentation, and the return leaves
				// the bean unchanged and the screen open.
				createDialog("提示","快递配送不支持汇款支付", "","确定", null, new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						NBSActionInstrumentation.onClickEventEnter(view);
						NBSActionInstrumentation.onClickEventExit();
					}
				}).show();
				
				return;
			}
			preToOrderBean.setPayMode(5);
			commit();
			break;
		case 3:
			// Reads the field copied in initIntent, while the delivery-way check below reads the
			// bean directly.
			if(chooseWayId == 1){
				preToOrderBean.setPayMode(3);
			}else{
				if(null != preToOrderBean && preToOrderBean.getChooseWayId() == 3){
					createDialog("提示","快递配送不支持货到付款", "","确定", null, new View.OnClickListener() {
						
						@Override
						public void onClick(View view) {
							NBSActionInstrumentation.onClickEventEnter(view);
							NBSActionInstrumentation.onClickEventExit();
						}
					}).show();
					
					return;
				}
				preToOrderBean.setPayMode(1);
			}
			commit();
			break;
		default:
			// Reached only while choossId is still 0.
			showToast("请选择支付方式");
		}
	}

	/**
	 * Puts the modified bean into the result intent with RESULT_OK and finishes, so the launching
	 * activity receives it in its result callback.
	 */
	private void commit() {
		Intent intent = new Intent();
		intent.putExtra("preToOrderBean", preToOrderBean);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * the click listener
	 */
	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		int id = v.getId();
		// Confirm goes through btnClick; the return arrow goes through goback instead of commit,
		// so the bean is not sent back from here.
		if (id == R.id.pay_way_btn) {
			btnClick();
		} else if (id == R.id.btn_return) {
			goback();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * the process when press hard key
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		switch (keyCode) {
		// Back is consumed and routed through goback, the same path as the return arrow.
		case KeyEvent.KEYCODE_BACK:
			goback();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Each lifecycle override wraps the superclass call in instrumentation begin and end hooks;
	 * onStop only reports the stop before calling super.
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
