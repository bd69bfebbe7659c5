/*
 * Shows coupons in one CardCouponFragment, filtered by a status picked from three tabs. onCreate
 * decides the mode from the extras: with both posRequest and isCardPay, and isCardPay true, the
 * tabs are hidden and a skip button leads on to CardChoosePayTypeAct; otherwise the tabs are
 * shown. switchFragment creates and adds the fragment once, then on every call hands it posRequest
 * and isCardPay when present, plus the new status. Tab positions 0 to 2 map to statuses 1 to 3,
 * and status 1 is loaded on start.
 */
package com.bratenix.card.sdk.act.scan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardTitleBarAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.fragment.CardCouponFragment;

@NBSInstrumented
public class CardCouponAct extends CardBaseActivity {
  private TextView tv_title, title_right_tv;
  private ImageView btn_return;
  private GridView card_coupon_title;
  private CardTitleBarAdapter cardTitleBarAdapter;
  /**
   * Tab labels; their order fixes the status numbers, titles[0] being status 1.
   */
  private final String[] titles = {"未使用", "已使用", "已过期"};
  private CardCouponFragment cardCouponFragment;
  private boolean isCardPay;
  private PosRequest posRequest;

  private void initView() {
    tv_title = findViewById(R.id.tv_title);
    title_right_tv = findViewById(R.id.title_right_tv);
    btn_return = findViewById(R.id.btn_return);
    card_coupon_title = findViewById(R.id.card_coupon_title);
    btn_return.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        finish();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Skip passes only posRequest, without isCardPay, so CardChoosePayTypeAct treats it as not a
    // card pay and sets totalAmt to tranAmt; this screen then finishes.
    title_right_tv.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Bundle bn = new Bundle();
        if (posRequest != null) {
          bn.putSerializable("posRequest", posRequest);
        }
        openActivity(CardChoosePayTypeAct.class, bn);
        finish();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * The fragment is added once and reused for every tab, so switching only resets its params and
   * status; the add is committed asynchronously, so the first setParams and setCouponStatus calls
   * happen before that transaction runs.
   */
  private void switchFragment(int status) {
    if (cardCouponFragment == null) {
      cardCouponFragment = CardCouponFragment.getInstance();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.coupons_frame_layout, cardCouponFragment);
      transaction.commit();
    }
    if (posRequest != null) {
      cardCouponFragment.setParams(posRequest, isCardPay);
    }
    cardCouponFragment.setCouponStatus(status);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.card_act_coupon);
    initView();
    // Both extras are needed for the payment mode; posRequest alone leaves the field null, shows
    // the tabs and sends no params to the fragment.
    if (getIntent().hasExtra("posRequest") && getIntent().hasExtra("isCardPay")) {
      posRequest = (PosRequest) getIntent().getExtras().getSerializable("posRequest");
      card_coupon_title.setVisibility(View.GONE);
      isCardPay = getIntent().getExtras().getBoolean("isCardPay");
      if (isCardPay) {
        tv_title.setText("选择优惠券");
        title_right_tv.setVisibility(View.VISIBLE);
        title_right_tv.setText("跳过");
      } else {
        tv_title.setText("优惠券");
        // Not a card pay: the tabs hidden above are shown again.
        card_coupon_title.setVisibility(View.VISIBLE);
      }
    } else {
      card_coupon_title.setVisibility(View.VISIBLE);
      tv_title.setText("优惠券");
    }
    cardTitleBarAdapter = new CardTitleBarAdapter(this, titles);
    card_coupon_title.setAdapter(cardTitleBarAdapter);
    card_coupon_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        cardTitleBarAdapter.setSelectPos(position);
        cardTitleBarAdapter.notifyDataSetChanged();
        // position + 1 turns the 0-based tab index into the fragment's 1-based status.
        switchFragment(position + 1);
        NBSActionInstrumentation.onItemClickExit();
      }
    });
    // Starts on status 1, the first tab.
    switchFragment(1);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * These overrides report to the NBS agent and then defer to the superclass.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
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
