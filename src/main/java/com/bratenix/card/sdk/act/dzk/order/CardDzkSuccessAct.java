/*
 * Shows the payment result of an order with its amount, and offers two follow-ups: binding the
 * bought cards or viewing their card passwords. The bind button runs queryOrderInfoDetail, then
 * doAllBindVirtualCard with the order number from that response. A "0000000" response to the bind
 * shows bindCardDialog, whose buttons close all collected activities and either notify
 * buyCardListener or open the card list. The fk_fanhuibtn button queries card passwords without a
 * credential. Success opens CardDzkPwdListActivity; an error opens CardDzkSelectPwdAct using
 * selectCardPwdType. The Back key closes every activity tracked by ActivityCollector.
 */
package com.bratenix.card.sdk.act.dzk.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.AllBindVirtualCardReq;
import com.bratenix.card.sdk.entity.req.QueryOrderInfoDetailReq;
import com.bratenix.card.sdk.entity.req.QueryVirtualCardsInfoReq;
import com.bratenix.card.sdk.entity.rsp.QueryOrderInfoDetailRsp;
import com.bratenix.card.sdk.entity.rsp.QueryVirtualCardsInfoRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.view.dialog.WaitBindCardDialog;

@NBSInstrumented
public class CardDzkSuccessAct extends CardBaseActivity implements View.OnClickListener {
    private TextView pay_success_money_tv;
    private TextView dzk_pay_success_state;
    private TextView dzk_pay_success_paytype_tv;
    private TextView dzk_pay_success_paymoney_tv;
    private ImageView btn_return;
    private TextView tvTitle;
    private String payMoney;
    private WaitBindCardDialog bindCardDialog;
    private Button fk_bind_card;
    private Button fk_fanhuibtn;
    private String orderNo;
    /**
     * Read from the "selectCardPwdType" extra, where an absent extra gives 0. It is passed on as
     * "getCardInfosWay" when the direct query fails, so 1 opens password mode and any other value
     * opens SMS mode.
     */
    private int selectCardPwdType;//查询卡密失败时进入获取卡密页面所用的方式 短信查询 或者支付密码获取

    /**
     * 查询卡密接口
     */
    private void doQueryVirtualCardsInfo(final String orderNo) {
        QueryVirtualCardsInfoReq req = new QueryVirtualCardsInfoReq(getRequestDeviceId(), "QueryVirtualCardsInfo.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        if (!TextUtils.isEmpty(orderNo)) {
            req.setPaymentCode(orderNo);
        }
        // Way "0" is sent with neither payPassword nor mobileMac set.
        req.setGetCardInfosWay(0 + "");
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryVirtualCardsInfoRsp>(CardDzkSuccessAct.this) {
            @Override
            public void onError(String code, String errorMsg) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                showToast(errorMsg);
                Bundle bundle = new Bundle();
                bundle.putInt("getCardInfosWay", selectCardPwdType);
                bundle.putString("orderCode", orderNo);
                openActivity(CardDzkSelectPwdAct.class, bundle);
                mfinish();

            }

            @Override
            public void onSuccess(QueryVirtualCardsInfoRsp rsp) {
                super.onSuccess(rsp);
                // Same hand-off as the credential screen: "cardInfos" and "orderNo" go to
                // CardDzkPwdListActivity, and this screen finishes.
                if (rsp != null && rsp.getRespCode().equals("0000000")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cardInfos", rsp.getData());
                    bundle.putString("orderNo", orderNo);
                    openActivity(CardDzkPwdListActivity.class, bundle);
                    mfinish();
                }
            }
        });
    }

    private void doAllBindVirtualCard(String orderNo) {
        // The orderNo here comes from the order detail response, not from the intent.
        AllBindVirtualCardReq req = new AllBindVirtualCardReq(getRequestDeviceId(), "AllBindVirtualCard.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        req.setOrderNo(orderNo);
        req.setBindType("1");
        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(CardDzkSuccessAct.this) {
            @Override
            public void onSuccess(ResponseBaseEntity rsp) {
                super.onSuccess(rsp);
                if (rsp != null && rsp.getRespCode().equals("0000000")) {
                    // bindCardDialog is built in initView during onCreate, so it exists before any
                    // click can lead here.
                    bindCardDialog.show();
                }
            }
        });

    }

    /**
     * Must run after initView, because it writes to the amount views. For example, payMoney goes
     * through AmountUtils.branTOchyuan1 and gets a "¥" prefix in both views; without the extra,
     * both views keep their layout text. orderNo and selectCardPwdType are read unconditionally.
     */
    private void initIntent() {
        if (getIntent().hasExtra("payMoney")) {
            payMoney = getIntent().getExtras().getString("payMoney");
            pay_success_money_tv.setText("¥" + AmountUtils.branTOchyuan1(payMoney));
            dzk_pay_success_paymoney_tv.setText("¥" + AmountUtils.branTOchyuan1(payMoney));
        }
        orderNo = getIntent().getExtras().getString("orderNo");
        selectCardPwdType = getIntent().getExtras().getInt("selectCardPwdType");
    }

    private void initView() {
        // The dialog handler always dismisses the dialog and finishes every collected activity. It
        // then branches on the button: the cancel id calls buyCardSuccess if a listener is set,
        // and any other button calls openCardList.
        bindCardDialog = new WaitBindCardDialog(CardDzkSuccessAct.this, false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                bindCardDialog.dismiss();
                ActivityCollector.finishAll();
                if (v.getId() == R.id.common_dialog_cancel_tv) {//返回首页   直接回调购卡成功
                    if (CardConfig.getInstance().buyCardListener != null) {
                        CardConfig.getInstance().buyCardListener.buyCardSuccess();
                    }
                } else {
                    openCardList();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Title, message and the two button labels are set once here. The message carries an HTML
        // font tag around the delay notice.
        bindCardDialog.setDialogTxt("绑卡申请提交成功", "系统可能会有<font color='#FF0000'>5秒左右延迟</font>，若未查询到绑定卡，可稍后再查", "返回首页", "查看绑定卡片");


        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("支付结果");
        tvTitle.setVisibility(View.VISIBLE);
        fk_bind_card = findViewById(R.id.fk_bind_card);
        btn_return = findViewById(R.id.btn_return);
        fk_fanhuibtn = findViewById(R.id.fk_fanhuibtn);
        pay_success_money_tv = findViewById(R.id.pay_success_money_tv);
        dzk_pay_success_state = findViewById(R.id.dzk_pay_success_state);
        dzk_pay_success_paytype_tv = findViewById(R.id.dzk_pay_success_paytype_tv);
        dzk_pay_success_paymoney_tv = findViewById(R.id.dzk_pay_success_paymoney_tv);

        btn_return.setOnClickListener(this);
        fk_bind_card.setOnClickListener(this);
        fk_fanhuibtn.setOnClickListener(this);
        dzk_pay_success_paytype_tv.setText("在线支付");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            mfinish();
        } else if (v.getId() == R.id.fk_bind_card) {//绑定卡片
            // Binding starts with an order detail query rather than binding the intent's order
            // number directly.
            queryOrderInfoDetail(orderNo);
        } else if (v.getId() == R.id.fk_fanhuibtn) {//返回
            // This button starts the card-password query and the screen change that follows it,
            // rather than simply closing.
            doQueryVirtualCardsInfo(orderNo);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.card_act_dzk_success);

        // reset clears any bar settings applied earlier. titleBar aligns R.id.title_bar with the
        // status bar, and the status bar icons are drawn dark.
        ImmersionBar.with(CardDzkSuccessAct.this)
                .reset()
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true)
                .init();

        // initView must come first, because initIntent fills in views that initView looks up.
        initView();
        initIntent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 查询订单详情
     */
    private void queryOrderInfoDetail(String orderNo) {
        QueryOrderInfoDetailReq req = new QueryOrderInfoDetailReq(getRequestDeviceId(), "QueryOrderInfoDetail.Req");
        req.setOrderCode(orderNo);
        req.setMobile(CardConfig.getInstance().mobile);
        // Sent with status "5". Only a "0000000" reply leads to the bind request.
        req.setStatus("5");

        doObRequest(gson.toJson(req), new PurchaseObserver<QueryOrderInfoDetailRsp>(CardDzkSuccessAct.this) {
            @Override
            public void onSuccess(QueryOrderInfoDetailRsp rsp) {
                super.onSuccess(rsp);
                if (rsp != null && rsp.getRespCode().equals("0000000")) {
                    doAllBindVirtualCard(rsp.getOrderNo());
                }
            }
        });
    }


    /**
     * 返回键关闭全部页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back finishes every activity tracked by ActivityCollector and consumes the event. Other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityCollector.finishAll();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 进入卡列表
     */
    private void openCardList() {
        // When loginState is true, CardManagerAct opens with cardType "1". Otherwise the host's
        // cardCall.openCardManager is called, and nothing happens if cardCall is null.
        if (CardConfig.getInstance().loginState) {
            Intent mIntent = new Intent(this, CardManagerAct.class);
            mIntent.putExtra("cardType", "1");
            startActivity(mIntent);
        } else {
            if (CardConfig.getInstance().cardCall != null) {
                CardConfig.getInstance().cardCall.openCardManager();
            }
        }
    }

    /**
     * These lifecycle overrides only wrap the superclass calls in instrumentation hooks.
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
