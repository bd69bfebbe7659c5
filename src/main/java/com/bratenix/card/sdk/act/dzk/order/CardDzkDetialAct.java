/*
 * Shows the details of one card order and lets the user pay for it or go on to fetch card
 * passwords. The order item comes in through the intent. queryOrderInfoDetail asks the server for
 * full details, and a successful reply fills the views through setDitialInfo. That reply also
 * stores the response, the status and the card-info way in fields, which the click handler,
 * createFukaOrder and openPay later read. So the action button only starts a payment or opens the
 * password screen after one good reply. onRestart repeats the query, so the screen is refreshed
 * whenever the user comes back to it.
 */
package com.bratenix.card.sdk.act.dzk.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.QueryOrderInfoDetailReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.QueryOrderInfoDetailRsp;
import com.bratenix.card.sdk.entity.rsp.item.QueryVirtualCardsListItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.paysdk.PaySdk;

/**
 * 订单详情
 */
@NBSInstrumented
public class CardDzkDetialAct extends CardBaseActivity implements View.OnClickListener {
    private View btn_return;
    private TextView tvTitle;
    private TextView dzk_order_detial_state_tv;
    private TextView dzk_order_detial_orderno_tv;
    private TextView dzk_order_detial_time_tv;
    private TextView dzk_order_detial_paytime_tv;
    private RelativeLayout dzk_order_detial_paytime_ll;
    private TextView dzk_order_detial_single_tv;
    private TextView dzk_order_detial_num_tv;
    private TextView dzk_order_detial_total_tv;
    private RelativeLayout dzk_order_detial_qyphone_ll;
    private TextView dzk_order_detial_qyphone_tv;
    private TextView dzk_order_detial_invoice_tv;
    private RelativeLayout dzk_order_detial_invoice_ll;
    private LinearLayout dzk_order_detial_fp_ll;
    private TextView dzk_order_detial_fptaitou_tv;
    private TextView dzk_order_detial_fpcontent_tv;
    private TextView dzk_order_detia_qyshuihao_tv;
    private ImageView order_detial_invoice_img;
    private RelativeLayout dzk_order_detial_fpemail_ll;
    private RelativeLayout dzk_order_detial_qyshuihao_ll;
    private TextView dzk_order_detia_fpemail_tv;
    private TextView dzk_order_detial_totalmoney_tv;
    private Button dzk_order_detial_btn;
    /**
     * Status copied from the last successful reply; it stays 0 before any reply, so an early
     * button tap reaches createFukaOrder, which shows a toast and returns because the response is
     * still null.
     */
    private int orderStatus;
    /**
     * Taken from the reply and handed unchanged to the password-selection screen.
     */
    private int getCardInfosWay;

    /**
     * Null until the first reply with code "0000000"; createFukaOrder and the payment callback
     * read the amount and order number from it.
     */
    private QueryOrderInfoDetailRsp queryOrderInfoDetailRsp;
    private QueryVirtualCardsListItem orderInfo;
    /**
     * Starts false, so the invoice panel is collapsed until the first tap on the invoice row.
     */
    private boolean isShowFpInfo;
    /**
     * Taken from the intent item rather than the reply; it is sent as the order code both in the
     * query and to the password screen.
     */
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_dzk_order_detial);
        // Without this extra, orderInfo stays null, and the query below only shows a toast and
        // leaves every view empty.
        if (getIntent().hasExtra("orderInfo")) {
            orderInfo = (QueryVirtualCardsListItem) getIntent().getExtras().getSerializable("orderInfo");
            orderNo = orderInfo.getOrderNo();
        }
        // Must come after setContentView, because initView looks up its views in that layout.
        initView();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        btn_return = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);
        dzk_order_detial_state_tv = findViewById(R.id.dzk_order_detial_state_tv);
        dzk_order_detial_orderno_tv = findViewById(R.id.dzk_order_detial_orderno_tv);
        dzk_order_detial_time_tv = findViewById(R.id.dzk_order_detial_time_tv);
        dzk_order_detial_paytime_tv = findViewById(R.id.dzk_order_detial_paytime_tv);
        dzk_order_detial_paytime_ll = findViewById(R.id.dzk_order_detial_paytime_ll);
        dzk_order_detial_single_tv = findViewById(R.id.dzk_order_detial_single_tv);
        dzk_order_detial_num_tv = findViewById(R.id.dzk_order_detial_num_tv);
        dzk_order_detial_total_tv = findViewById(R.id.dzk_order_detial_total_tv);
        dzk_order_detial_qyphone_ll = findViewById(R.id.dzk_order_detial_qyphone_ll);
        dzk_order_detial_qyphone_tv = findViewById(R.id.dzk_order_detial_qyphone_tv);
        dzk_order_detial_invoice_tv = findViewById(R.id.dzk_order_detial_invoice_tv);
        dzk_order_detial_invoice_ll = findViewById(R.id.dzk_order_detial_invoice_ll);
        dzk_order_detial_fp_ll = findViewById(R.id.dzk_order_detial_fp_ll);
        dzk_order_detial_fptaitou_tv = findViewById(R.id.dzk_order_detial_fptaitou_tv);
        dzk_order_detial_fpcontent_tv = findViewById(R.id.dzk_order_detial_fpcontent_tv);
        dzk_order_detia_qyshuihao_tv = findViewById(R.id.dzk_order_detia_qyshuihao_tv);
        order_detial_invoice_img = findViewById(R.id.order_detial_invoice_img);
        dzk_order_detial_fpemail_ll = findViewById(R.id.dzk_order_detial_fpemail_ll);
        dzk_order_detial_qyshuihao_ll = findViewById(R.id.dzk_order_detial_qyshuihao_ll);
        dzk_order_detia_fpemail_tv = findViewById(R.id.dzk_order_detia_fpemail_tv);
        dzk_order_detial_totalmoney_tv = findViewById(R.id.dzk_order_detial_totalmoney_tv);
        dzk_order_detial_btn = findViewById(R.id.dzk_order_detial_btn);

        tvTitle.setText("订单详情");
        btn_return.setOnClickListener(this);
        dzk_order_detial_btn.setOnClickListener(this);

        // Issued last, after every view is bound, so the reply callback can always write into
        // them.
        queryOrderInfoDetail();
    }

    private void queryOrderInfoDetail() {
        if (orderInfo == null) {
            showToast("查询失败请稍后再试");
            return;
        }
        QueryOrderInfoDetailReq req = new QueryOrderInfoDetailReq(getRequestDeviceId(), "QueryOrderInfoDetail.Req");
        req.setOrderCode(orderNo);
        req.setMobile(CardConfig.getInstance().mobile);
        // The status from the list item is sent along with the order code and the mobile number
        // from the global config.
        req.setStatus(orderInfo.getStatus());
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryOrderInfoDetailRsp>(this) {
            @Override
            public void onSuccess(QueryOrderInfoDetailRsp rsp) {
                super.onSuccess(rsp);
                // The response is stored only when its code is "0000000", and the views and the
                // order status are updated only on that code. A response with a null result code
                // throws here.
                if (rsp != null && rsp.getRespCode().equals("0000000")) {
                    queryOrderInfoDetailRsp = rsp;
                    orderStatus = queryOrderInfoDetailRsp.getStatus();
                    setDitialInfo(queryOrderInfoDetailRsp);
                }
            }
        });
    }

    /**
     * Maps a status code to its label; any code not listed, such as 1 or 4, shows "未知". For
     * example, status 3 gives "出卡失败".
     */
    private String setOrderStatus(int status) {
        String statusStr;
        switch (status) {
            case 0://未支付
                statusStr = "未支付";
                break;
            case 5:
                statusStr = "已完成";
                break;
            case 3:
                statusStr = "出卡失败";
                break;
            case 2:
                statusStr = "订单已关闭";
                break;
            default:
                statusStr = "未知";
                break;
        }
        return statusStr;
    }

    /**
     * Besides filling the views, this decides the button: status 0 makes it a pay button, 5 a
     * get-password button, and any other status hides it.
     */
    private void setDitialInfo(QueryOrderInfoDetailRsp rsp) {
        getCardInfosWay = rsp.getGetCardInfosWay();
        dzk_order_detial_state_tv.setText(setOrderStatus(rsp.getStatus()));
        if (rsp.getStatus() == 0) {//未支付
            dzk_order_detial_btn.setText("去支付");
        } else if (rsp.getStatus() == 5) {//已完成
            dzk_order_detial_btn.setText("获取卡密码");
        } else {
            dzk_order_detial_btn.setVisibility(View.GONE);
        }

        // Fields arriving empty keep whatever text the view already had, while the trade date is
        // always written.
        if (!TextUtils.isEmpty(rsp.getOrderNo())) dzk_order_detial_orderno_tv.setText(rsp.getOrderNo());
        dzk_order_detial_time_tv.setText(rsp.getTradeDate());
        if (!TextUtils.isEmpty(rsp.getPaySuccessDate())) {
            dzk_order_detial_paytime_ll.setVisibility(View.VISIBLE);
            dzk_order_detial_paytime_tv.setText(rsp.getPaySuccessDate());
        } else {
            dzk_order_detial_paytime_ll.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rsp.getCardFace())) {
            dzk_order_detial_single_tv.setText(AmountUtils.branTOchyuan1(rsp.getCardFace()));
        }
        if (!TextUtils.isEmpty(rsp.getCardNum())) {
            // A card count of "3" is shown as "x3".
            dzk_order_detial_num_tv.setText("x" + rsp.getCardNum());
        }
        if (!TextUtils.isEmpty(rsp.getOrderCost())) {
            // The same converted cost appears both in the line total and in the bottom total, each
            // with a "¥:" prefix.
            dzk_order_detial_total_tv.setText("¥:" + AmountUtils.branTOchyuan1(rsp.getOrderCost()));
            dzk_order_detial_totalmoney_tv.setText("¥:" + AmountUtils.branTOchyuan1(rsp.getOrderCost()));
        }
        if (!TextUtils.isEmpty(rsp.getRecommenderMobile())) {
            dzk_order_detial_qyphone_tv.setText(rsp.getRecommenderMobile());
            dzk_order_detial_qyphone_ll.setVisibility(View.VISIBLE);
        } else {
            dzk_order_detial_qyphone_ll.setVisibility(View.GONE);
        }

        // Only types "2" and "3" attach the row's click listener and show the arrow, so with type
        // "1" the invoice panel cannot be expanded; any other value leaves the text and arrow
        // unchanged.
        if (rsp.getInvoiceType().equals("1")) {
            dzk_order_detial_invoice_tv.setText("不需发票");
            order_detial_invoice_img.setVisibility(View.GONE);
        } else if (rsp.getInvoiceType().equals("2")) {
            dzk_order_detial_invoice_tv.setText("纸质发票");
            dzk_order_detial_invoice_ll.setOnClickListener(this);
            order_detial_invoice_img.setVisibility(View.VISIBLE);
        } else if (rsp.getInvoiceType().equals("3")) {
            dzk_order_detial_invoice_tv.setText("电子发票");
            dzk_order_detial_invoice_ll.setOnClickListener(this);
            order_detial_invoice_img.setVisibility(View.VISIBLE);
        }

        // Invoice title, content, tax number and email are filled only for paper or electronic
        // invoices; the tax-number and email rows are hidden when their values are empty.
        if (rsp.getInvoiceType().equals("2") || rsp.getInvoiceType().equals("3")) {
            if (!TextUtils.isEmpty(rsp.getInvoiceTitle())) dzk_order_detial_fptaitou_tv.setText(rsp.getInvoiceTitle());
            if (!TextUtils.isEmpty(rsp.getInvoiceContent()))
                dzk_order_detial_fpcontent_tv.setText(rsp.getInvoiceContent());
            if (!TextUtils.isEmpty(rsp.getInvoiceNumber())) {
                dzk_order_detia_qyshuihao_tv.setText(rsp.getInvoiceNumber());
                dzk_order_detial_qyshuihao_ll.setVisibility(View.VISIBLE);
            } else {
                dzk_order_detial_qyshuihao_ll.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rsp.getInvoiceEmail())) {
                dzk_order_detia_fpemail_tv.setText(rsp.getInvoiceEmail());
                dzk_order_detial_fpemail_ll.setVisibility(View.VISIBLE);
            } else {
                dzk_order_detial_fpemail_ll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        // Coming back from payment or from the password screen re-reads the order, so the status
        // text and button follow the server.
        queryOrderInfoDetail();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Each id is checked on its own rather than in an else chain, and only one can match a
        // given view.
        if (v.getId() == R.id.btn_return) {
            mfinish();
        }
        if (v.getId() == R.id.dzk_order_detial_invoice_ll) {
            // Collapsing turns the arrow back to 360 degrees, which looks the same as 0; expanding
            // turns it to 180.
            if (isShowFpInfo) {
                dzk_order_detial_fp_ll.setVisibility(View.GONE);
                order_detial_invoice_img.setRotation(360);
                isShowFpInfo = false;
            } else {
                order_detial_invoice_img.setRotation(180);
                dzk_order_detial_fp_ll.setVisibility(View.VISIBLE);
                isShowFpInfo = true;
            }
        }
        if (v.getId() == R.id.dzk_order_detial_btn) {
            // The choice follows the status from the last reply, not the text currently shown on
            // the button.
            if (orderStatus == 0) {//需要支付
                createFukaOrder();
            } else if (orderStatus == 5) {//获取卡密码
                Bundle bundle = new Bundle();
                bundle.putInt("getCardInfosWay", getCardInfosWay);
                bundle.putString("orderCode", orderNo);
                openActivity(CardDzkSelectPwdAct.class, bundle);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Needs a stored detail reply. It signs a payment order built from that reply's cost and order
     * number, the user id and mobile number from the config, and fixed goods and merchant record
     * codes.
     */
    private void createFukaOrder() {
        if (queryOrderInfoDetailRsp == null) {
            showToast("获取订单信息失败，请重试");
            return;
        }
        CreateOrderFukaSignReq req = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderFukaSign.Req");
        req.setUserId(CardConfig.getInstance().userId);
        req.setGoodsType("015");
        req.setMerchantInfoRecordId("051");
        req.setMerchantOrderAmt(queryOrderInfoDetailRsp.getOrderCost());
        req.setMerchantOrderId(queryOrderInfoDetailRsp.getOrderNo());
        req.setPhoneNum(CardConfig.getInstance().mobile);
        req.setMerchantUserId(CardConfig.getInstance().userId);
        doObRequest(gson.toJson(req), new PurchaseObserver<CreateOrderFukaSignRsp>(this) {
            @Override
            public void onSuccess(CreateOrderFukaSignRsp rsp) {
                super.onSuccess(rsp);
                // When the host supports wallet pay and has set a listener, payment goes to that
                // listener and this screen closes; otherwise the built-in pay SDK is opened with
                // the signed merchant id and order number.
                if (CardConfig.getInstance().supportWalletPay && CardConfig.getInstance().walletPayListener != null) {
                    // The listener gets the merchant id, the original order number, the signed
                    // order number, the cost, the literals 0 and 99, and the card-info way, in
                    // that order.
                    CardConfig.getInstance().walletPayListener.walletPay(rsp.getMerchantId(), queryOrderInfoDetailRsp.getOrderNo(), rsp.getOrderNo(), queryOrderInfoDetailRsp.getOrderCost(), 0, 99, queryOrderInfoDetailRsp.getGetCardInfosWay());
                    CardDzkDetialAct.this.finish();
                } else {
                    openPay(rsp.getMerchantId(), rsp.getOrderNo());
                }

            }
        });
    }

    /**
     * On success, opens the success screen with the cost, the order number and the card-info way
     * from the stored reply, then closes this screen; exit does nothing, so the screen stays as it
     * was.
     */
    private void openPay(String merchantId, String orderId) {
        final PaySdk.PayCallback payCallback = new PaySdk.PayCallback() {
            @Override
            public void paySuccess(String s) {
                Bundle bundle = new Bundle();
                bundle.putString("payMoney", queryOrderInfoDetailRsp.getOrderCost());
                bundle.putString("orderNo", queryOrderInfoDetailRsp.getOrderNo());
                bundle.putInt("selectCardPwdType", queryOrderInfoDetailRsp.getGetCardInfosWay());
                openActivity(CardDzkSuccessAct.class, bundle);
                mfinish();
            }

            @Override
            public void exit(String s) {

            }
        };
        // The base class opens the pay SDK with this callback.
        openPaySdk(merchantId, orderId, payCallback);
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key closes the screen through mfinish, just like the return button, and
        // consumes the event so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to the instrumentation hook before normal dispatch, and the result
        // of normal dispatch is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
