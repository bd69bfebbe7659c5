/*
 * Shows one transaction taken from the "item" extra, labels the card type from the "type" extra,
 * then asks the server for that transaction's detail. onCreate binds the views via initView, reads
 * the extras and fills the amount, pay way, type, merchant and time fields straight from the item
 * before sending the query. doQueryFukaTransactionDetail builds the request from the card number
 * plus the item's merchant, terminal and reference numbers. On a successful reply carrying a scan
 * code, setQrInfo shows the merchant refund area with the code as text, a QR image and a barcode;
 * with no scan code that area is hidden. If the item extra is null nothing is filled and no
 * request is sent.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.QueryFukaTransactionDetailReq;
import com.bratenix.card.sdk.entity.rsp.QueryFukaTransactionDetailRsp;
import com.bratenix.card.sdk.entity.rsp.item.GetYFCardBillInfoItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.QrCodeToImage;

@NBSInstrumented
public class CardTransDetialAct extends CardBaseActivity implements View.OnClickListener {
    /**
     * Row passed from the record list; besides the displayed fields it supplies the merchant
     * number, terminal number and reference number that identify the transaction in the detail
     * query.
     */
    private GetYFCardBillInfoItem getCardTransRecordItem;

    private TextView card_trans_detial_amount_tv;
    private TextView card_trans_detial_payway_tv;
    private TextView card_trans_detial_paytype_tv;
    private TextView card_trans_detial_mername_tv;
    private TextView card_trans_detial_time_tv;
    private TextView card_trans_detial_orderid_tv;
    private RelativeLayout card_trans_detial_merchant_layout;
    private TextView code_text_tv;
    private ImageView tiao_code_img;
    private ImageView qr_code_img;
    private Bundle bundle;
    private String cardNo;
    /**
     * Only changes the pay-way label, for example "1" shows 电子卡 and null or any other value shows
     * 福卡.
     */
    private String type;  // 1：电子卡，其他：福卡
    /**
     * Replaced on every successful reply and only read inside that callback.
     */
    QueryFukaTransactionDetailRsp rsp;  // 交易详情返回参数

    private TextView tvTitle;
    private ImageView btn_return;

    private void doQueryFukaTransactionDetail() {
        QueryFukaTransactionDetailReq queryFukaTransactionDetailReq = new QueryFukaTransactionDetailReq(getRequestDeviceId(), "QueryFukaTransactionDetail.Req");
        // Spaces are removed before sending, for example "1234 5678" becomes "12345678".
        queryFukaTransactionDetailReq.setCardNumber(cardNo.replace(" ", ""));
        queryFukaTransactionDetailReq.setMerchantNo(getCardTransRecordItem.getMerchantNo());
        queryFukaTransactionDetailReq.setTerminalNo(getCardTransRecordItem.getTerminalNo());
        // Merchant number, terminal number and this reference number together point the server at
        // the single transaction being shown.
        queryFukaTransactionDetailReq.setOrgCardSysReferNo(getCardTransRecordItem.getRefNo());
        // The request is serialised with gson and sent through doObRequest; the observer is bound
        // to this activity and runs the base onSuccess first.
        doObRequest(gson.toJson(queryFukaTransactionDetailReq), new PurchaseObserver<QueryFukaTransactionDetailRsp>(this) {
            @Override
            public void onSuccess(QueryFukaTransactionDetailRsp queryFukaTransactionDetailRsp) {
                super.onSuccess(queryFukaTransactionDetailRsp);
                rsp = queryFukaTransactionDetailRsp;
                if (rsp != null) {
                    // Only the exact code "0000000" updates the screen; any other code leaves the
                    // merchant area as it was inflated and shows nothing extra.
                    if (rsp.getRespCode().equals("0000000")) {
                        // TextUtils.isEmpty treats null and "" alike, so both hide the refund
                        // area.
                        if (!TextUtils.isEmpty(rsp.getOrgScanCode())) {
                            setQrInfo(rsp.getOrgScanCode());
                        } else {
                            // 无扫码信息，隐藏商家退款区域
                            card_trans_detial_merchant_layout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // Only binds views and sets the title; the transaction fields are filled later in onCreate
        // once the extras are read.
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("交易详情");
        card_trans_detial_amount_tv = findViewById(R.id.card_trans_detial_amount_tv);
        card_trans_detial_payway_tv = findViewById(R.id.card_trans_detial_payway_tv);
        card_trans_detial_paytype_tv = findViewById(R.id.card_trans_detial_paytype_tv);
        card_trans_detial_mername_tv = findViewById(R.id.card_trans_detial_mername_tv);
        card_trans_detial_time_tv = findViewById(R.id.card_trans_detial_time_tv);
        card_trans_detial_orderid_tv = findViewById(R.id.card_trans_detial_orderid_tv);
        card_trans_detial_merchant_layout = findViewById(R.id.card_trans_detial_merchant_layout);
        code_text_tv = findViewById(R.id.code_text_tv);
        tiao_code_img = findViewById(R.id.tiao_code_img);
        qr_code_img = findViewById(R.id.qr_code_img);
        btn_return.setOnClickListener(this);
    }

    /**
     * Called only from the success callback with a non-empty scan code.
     */
    private void setQrInfo(String qrInfo) {
        // 显示商家扫码退款区域
        card_trans_detial_merchant_layout.setVisibility(View.VISIBLE);
        // The order-id text view is given the refund prompt rather than an order id.
        card_trans_detial_orderid_tv.setText("商家可扫码退款");
        code_text_tv.setText(qrInfo);
        // QR image is square at the x140 dimension, converted to pixels by getDimensionPixelSize.
        qr_code_img.setImageBitmap(QrCodeToImage.createImage(qrInfo, getResources().getDimensionPixelSize(R.dimen.x140), getResources().getDimensionPixelSize(R.dimen.x140)));
        // Barcode is drawn at x260 wide by x38 high from the same scan code string.
        tiao_code_img.setImageBitmap(QrCodeToImage.creatBarcode(this, qrInfo, getResources().getDimensionPixelSize(R.dimen.x260), getResources().getDimensionPixelSize(R.dimen.x38), false, false, false));
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            mfinish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Overrides the Activity onCreate even without the annotation; instrumentation brackets the
     * whole method.
     */
    protected void onCreate(Bundle arg0) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(arg0);
        setContentView(R.layout.card_act_trans_detial);
        // Views are bound before the extras are applied, so the setText calls below have targets.
        initView();
        type = this.getIntent().getExtras().getString("type");
        cardNo = this.getIntent().getExtras().getString("cardNo");
        // The item arrives as a Serializable and is cast back; a missing key yields null.
        getCardTransRecordItem = (GetYFCardBillInfoItem) this.getIntent().getExtras().getSerializable("item");
        // With no item the fields stay empty and the detail query is skipped.
        if (getCardTransRecordItem != null) {
            // Amount is shown as sent with a "¥" prefix, for example 25.00 becomes "¥25.00".
            card_trans_detial_amount_tv.setText("¥" + getCardTransRecordItem.getAmount());
            if ("1".equals(type)) {
                card_trans_detial_payway_tv.setText("电子卡");
            } else {
                card_trans_detial_payway_tv.setText("福卡");
            }
            card_trans_detial_paytype_tv.setText(getCardTransRecordItem.getTransType());
            card_trans_detial_mername_tv.setText(getCardTransRecordItem.getMerchantName());
            card_trans_detial_time_tv.setText(getCardTransRecordItem.getTransDate());
            // Sent last so the item's fields are already visible while the reply is pending.
            doQueryFukaTransactionDetail();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back key closes the screen the same way as the return arrow and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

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

    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
