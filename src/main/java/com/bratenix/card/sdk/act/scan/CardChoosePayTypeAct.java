/*
 * Shows the POS payment or refund amount and offers two card choices. onCreate reads isCardPay and
 * posRequest from extras, titles the screen from the transaction type, and when this is not a card
 * pay copies tranAmt into totalAmt before anything is displayed. With a coupon amount present it
 * shows the coupon row, the actual amount (tranAmt) and the amount due (totalAmt); otherwise it
 * shows tranAmt alone. Each choice opens CardFukaChooseAct with the same posRequest and a cardType
 * of 1 or 2.
 */
package com.bratenix.card.sdk.act.scan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.utils.AmountUtils;

@NBSInstrumented
public class CardChoosePayTypeAct extends CardBaseActivity {
  private ImageView btn_return;
  private TextView tv_title, content_tv, content_jinetv, yhq_content_jinetv, yhq_yingfu_content_jinetv;
  /**
   * False unless the extra is present and true; decides whether onCreate overwrites totalAmt.
   */
  private boolean isCardPay;
  private PosRequest posRequest;
  private LinearLayout yhq_jinelinear, yhq_yingfu_jinelinear;
  private RelativeLayout pay_dzk_layout, pay_fuka_layout;

  private void initView() {
    tv_title = findViewById(R.id.tv_title);
    btn_return = findViewById(R.id.btn_return);
    content_tv = findViewById(R.id.content_tv);
    content_jinetv = findViewById(R.id.content_jinetv);
    yhq_yingfu_content_jinetv = findViewById(R.id.yhq_yingfu_content_jinetv);
    yhq_content_jinetv = findViewById(R.id.yhq_content_jinetv);
    yhq_jinelinear = findViewById(R.id.yhq_jinelinear);
    yhq_yingfu_jinelinear = findViewById(R.id.yhq_yingfu_jinelinear);
    pay_dzk_layout = findViewById(R.id.pay_dzk_layout);
    pay_fuka_layout = findViewById(R.id.pay_fuka_layout);
    btn_return.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        mfinish();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Both options open the same screen and differ only in cardType, 1 here and 2 below; the
    // posRequest passed on carries any totalAmt change made in onCreate.
    pay_dzk_layout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Bundle bn = new Bundle();
        bn.putSerializable("posRequest", posRequest);
        bn.putInt("cardType", 1);
        openActivity(CardFukaChooseAct.class, bn);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    pay_fuka_layout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Bundle bn = new Bundle();
        bn.putSerializable("posRequest", posRequest);
        bn.putInt("cardType", 2);
        openActivity(CardFukaChooseAct.class, bn);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  private void setContent(String content, String jinecontent) {
    content_tv.setText(content);
    content_jinetv.setText(jinecontent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.card_act_choose_paytype);
    // initView runs first so the text views exist before the amounts are written below.
    initView();
    if (getIntent().hasExtra("isCardPay")) {
      isCardPay = getIntent().getExtras().getBoolean("isCardPay");
    }
    // posRequest is required: without the extra it stays null and the getTranType call below
    // throws.
    if (getIntent().hasExtra("posRequest")) {
      posRequest = (PosRequest) getIntent().getExtras().getSerializable("posRequest");
    }
    // Only "1" gets the refund title; any other type gets the payment title.
    if (posRequest.getTranType().equals("1")) {// 1-pos退货
      tv_title.setText("POS退款");
    } else {
      tv_title.setText("POS付款");
    }


    pay_dzk_layout.setVisibility(View.VISIBLE);
    pay_fuka_layout.setVisibility(View.VISIBLE);

    // Example: not a card pay with tranAmt 500 and totalAmt 800 leaves both at 500, so in the
    // coupon branch the amount due equals the actual amount.
    if (!isCardPay) {
      posRequest.setTotalAmt(posRequest.getTranAmt());
    }
    // A null or empty ticket amount takes the plain branch, which fills only the single amount
    // line and leaves both coupon rows' visibility untouched.
    if (posRequest.getCardTicketAmt() != null && !posRequest.getCardTicketAmt().equals("")) {
      content_tv.setText("优惠券金额:");
      content_jinetv.setText("¥" + AmountUtils.branTOchyuan1(posRequest.getCardTicketAmt()));
      yhq_yingfu_jinelinear.setVisibility(View.VISIBLE);
      yhq_jinelinear.setVisibility(View.VISIBLE);
      yhq_content_jinetv.setText("实际支付金额:");
      // The actual payment line uses tranAmt and the amount due below uses totalAmt, each
      // formatted by AmountUtils.branTOchyuan1.
      yhq_yingfu_content_jinetv.setText("¥" + AmountUtils.branTOchyuan1(posRequest.getTranAmt()));
      setContent("应支付金额:", "¥" + AmountUtils.branTOchyuan1(posRequest.getTotalAmt()) + "元");
    } else {
      setContent("支付金额:", "¥" + AmountUtils.branTOchyuan1(posRequest.getTranAmt()) + "元");
    }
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
