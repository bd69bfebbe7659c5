/*
 * Confirms a completed binding by showing the last four characters of the card number passed in
 * the "cardNo" extra. It also loads a list of banner items through a LooppicList request.
 * BannerUtils fills the banner with those items, and the banner auto-plays between onStart and
 * onStop. Both buttons and the Back key leave through mfinish.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.youth.banner.Banner;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.LoppicListReq;
import com.bratenix.card.sdk.entity.rsp.LoppicListRsp;
import com.bratenix.card.sdk.entity.rsp.item.LoppicListItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CardBindSuccessAct extends CardBaseActivity implements  View.OnClickListener {
	private ImageView btn_return;
	private TextView fuka_show_tv;
	private Button add_bank_success;
	private String cardNo;
	private TextView tvTitle;
	private Banner banner;
	private String type;
	private final List<LoppicListItem> looppicItems = new ArrayList<>();
	private TextView fuka_bindyouhui_tv;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_bind_success);

		initView();
		// The text is shown only when the extra is present. substring needs at least four
		// characters; CardBindAct sends a number that passed its 12-to-16 check. For example,
		// "1234567890123456" yields "3456".
		if (getIntent().hasExtra("cardNo")) {
			Bundle bundle = getIntent().getExtras();
			cardNo = bundle.getString("cardNo");
			String lastNo = cardNo.substring(cardNo.length() - 4);
			fuka_show_tv.setVisibility(View.VISIBLE);
			fuka_show_tv.setText("您尾号为" + lastNo
					+ "福卡绑卡成功");
		}
		// Requested after initView so the banner view exists when the callback uses it.
		getBannerList();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * 获取banner列表信息
	 */
	private void getBannerList(){

		LoppicListReq getBankReq = new LoppicListReq(getRequestDeviceId(),"LooppicList.Req");
		// Fixed query values: ad type "30" and the address "北京市", plus the user's login mobile.
		getBankReq.setType("30"); //广告类型
		getBankReq.setAddress("北京市");
		getBankReq.setBelongTo("0");
		getBankReq.setLoginMobile(CardConfig.getInstance().mobile);
		doObRequest(gson.toJson(getBankReq), new PurchaseObserver<LoppicListRsp>(CardBindSuccessAct.this) {
			@Override
			public void onSuccess(LoppicListRsp rsp) {
				super.onSuccess(rsp);
				List<LoppicListItem> items = rsp.getLooppicItems();
				// A null or empty list leaves the banner without items.
				if (items == null || items.size() == 0) {
					return;
				}
				BannerUtils.initBanner(banner,items,CardBindSuccessAct.this);
			}
		});
	}

	private void goBack() {
		mfinish();
	}

	private void initView() {

		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		fuka_show_tv = findViewById(R.id.fuka_show_tv);
		fuka_bindyouhui_tv = findViewById(R.id.fuka_bindyouhui_tv);
		add_bank_success = findViewById(R.id.add_bank_success);
		banner = findViewById(R.id.addbank_banner);

		tvTitle.setText("绑卡成功");

		btn_return.setOnClickListener(this);
		add_bank_success.setOnClickListener(this);
	}

	/**
	 * Overrides Activity.onKeyDown without the annotation; Back is consumed and routed to goBack,
	 * and other keys get default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		// The banner is bound in initView during onCreate, which runs before onStart, so it is
		// non-null here.
		banner.startAutoPlay();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
		// Stops the auto-play that onStart began.
		banner.stopAutoPlay();
	}

	@Override
	public void onClick(View view) {
		NBSActionInstrumentation.onClickEventEnter(view);
		int i = view.getId();
		// Both the confirm button and the return button leave the screen the same way.
		if (i == R.id.add_bank_success) {
			goBack();

		} else if (i == R.id.btn_return) {
			goBack();

		}
		NBSActionInstrumentation.onClickEventExit();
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
}
