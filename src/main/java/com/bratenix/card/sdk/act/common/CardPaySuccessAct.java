/*
 * Shows the result screen after a card payment or refund. onCreate inflates the layout and binds
 * the views, then initIntent reads the raw JSON result "okstr" and the mode string "qufen" from
 * the launching intent. It passes control to one of three builders. Each builder parses JSON with
 * the inherited gson, sets the title and the headline amount, and appends label/value rows to
 * arrayLists before binding a CardSuccessInfoAdapter to the list. The return button, the back
 * arrow and the hardware back key all close every collected activity. The remaining lifecycle
 * overrides wrap their super calls in NBS instrumentation hooks.
 */
package com.bratenix.card.sdk.act.common;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardSuccessInfoAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.PayAllRsp;
import com.bratenix.card.sdk.entity.ScanPayEntity;
import com.bratenix.card.sdk.entity.SuccessEntity;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.entity.rsp.PayResultRsp;
import com.bratenix.card.sdk.entity.rsp.ScanPayQueryRsp;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.card.sdk.view.MyListView;

import java.util.ArrayList;

import rxhttp.wrapper.utils.LogUtil;

@NBSInstrumented
public class CardPaySuccessAct extends CardBaseActivity implements View.OnClickListener {
    /**
     * Rows for the detail list, in the order the active builder appends them. Only one builder
     * runs per onCreate, and the adapter is created over this same list.
     */
    private final ArrayList<SuccessEntity> arrayLists = new ArrayList<>();
    private MyListView listview;
    private View btn_return;
    private View pay_success_back;
    private TextView success_tranAmt;
    private TextView success_disctAmt;
    private TextView tvTitle;
    /**
     * Raw JSON result from the intent. Its target class depends on the mode, and in POS mode on
     * its own content.
     */
    private String okstr;
    /**
     * Parsed from the optional "posStr" extra. It stays null when that extra is absent or empty,
     * which drops the title, card and merchant rows in POS mode.
     */
    private PosRequest orgPosRequest;
    /**
     * Only one of posResponse and payResultRsp is assigned per run, chosen by setScanPosPayInfo.
     */
    private PosRequest posResponse;
    private PayResultRsp payResultRsp;
    /**
     * Mode key: "qr_code", "pos_scan" or "scan_code". Any other value runs no builder, so no
     * adapter is set and the list stays empty.
     */
    private String qufen;
    private CardSuccessInfoAdapter adapter;
    private String scanStr;
    private String posStr;

    /**
     * Must run after initView, because every builder writes into the bound views. The optional
     * extras are read only when present; otherwise posStr and scanStr stay null and the builders
     * check for that.
     */
    private void initIntent() {
        okstr = getIntent().getStringExtra("okstr");
        qufen = getIntent().getStringExtra("qufen");
        if (qufen.equals("qr_code")) {
            setQrCodePayInfo();
        } else if (qufen.equals("pos_scan")) {
            if (getIntent().hasExtra("posStr")) {
                posStr = getIntent().getStringExtra("posStr");
            }
            setScanPosPayInfo();
        } else if (qufen.equals("scan_code")) {
            // Only the scan_code mode sets its title here. The other modes set the title inside
            // their builders.
            tvTitle.setText("扫码支付成功");
            if (getIntent().hasExtra("scanStr")) {
                scanStr = getIntent().getStringExtra("scanStr");
            }
            setScanCodePayInfo();
        }
    }

    /**
     * Both buttons register this activity as their listener, so onClick tells them apart by view
     * id.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        success_tranAmt = findViewById(R.id.success_tranAmt);
        success_disctAmt = findViewById(R.id.success_disctAmt);
        listview = findViewById(R.id.listview);
        btn_return = findViewById(R.id.btn_return);
        btn_return.setOnClickListener(this);
        pay_success_back = findViewById(R.id.pay_success_back);
        pay_success_back.setOnClickListener(this);
    }

    /**
     * 二维码支付的展示
     */
    @SuppressLint("SetTextI18n")
    private void setQrCodePayInfo() {
        // Gson returns null for a null or empty string. In that case the whole block is skipped
        // and no adapter is bound.
        ScanPayQueryRsp rsp = gson.fromJson(okstr, ScanPayQueryRsp.class);
        tvTitle.setText("支付成功");
        if (rsp != null) {
            success_tranAmt.setText("¥" + AmountUtils.branTOchyuan1(rsp.getTranAmt()));
            // The discount row appears only when disctAmt parses to more than zero. For example,
            // "0" adds nothing, while "300" adds the discount row and, if orderAmt is set, shows
            // the order amount struck through beside the headline amount.
            if (!TextUtils.isEmpty(rsp.getDisctAmt()) && Double.parseDouble(rsp.getDisctAmt()) > 0d) {
                if (!TextUtils.isEmpty(rsp.getOrderAmt())) {
                    success_disctAmt.setVisibility(View.VISIBLE);
                    success_disctAmt.setText("¥" + AmountUtils.branTOchyuan1(rsp.getOrderAmt()));
                    success_disctAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                }
                arrayLists.add(new SuccessEntity("优惠", "- ¥" + AmountUtils.branTOchyuan1(rsp.getDisctAmt()), "#F10406"));
            }
            if (!TextUtils.isEmpty(rsp.getCardNo())) {
                arrayLists.add(new SuccessEntity("支付卡号", rsp.getCardNo()));
            }
            arrayLists.add(new SuccessEntity("类型", "扫码消费"));
            if (!TextUtils.isEmpty(rsp.getMerchantName())) {
                arrayLists.add(new SuccessEntity("商户名称", rsp.getMerchantName()));
            }

            if (!TextUtils.isEmpty(rsp.getReferNo())) {
                arrayLists.add(new SuccessEntity("参考号", rsp.getReferNo()));
            }
            // When the response has no creation time, the current device time from DateUtils is
            // shown instead.
            if (!TextUtils.isEmpty(rsp.getCreateTime())) {
                arrayLists.add(new SuccessEntity("交易时间", rsp.getCreateTime()));
            } else {
                arrayLists.add(new SuccessEntity("交易时间", DateUtils.getStringDate()));
            }
            adapter = new CardSuccessInfoAdapter(this, arrayLists);
            listview.setAdapter(adapter);
        }

    }

    /*
     * 扫码 的展示
     * */
    @SuppressLint("SetTextI18n")
    private void setScanCodePayInfo() {
        LogUtil.log("setScanCodePayInfo" + scanStr);
        // The amount getters here are appended to "" before formatting, so they are not read as
        // strings like the other responses' amounts.
        PayAllRsp rsp = gson.fromJson(okstr, PayAllRsp.class);

        // scanStr may be null when the extra was missing. Gson then yields null and nothing is
        // shown.
        ScanPayEntity entity = gson.fromJson(scanStr, ScanPayEntity.class);
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getFukaOrderNo())) {
                arrayLists.add(new SuccessEntity("订单号", entity.getFukaOrderNo()));
            }
            if (!TextUtils.isEmpty(entity.getMerName())) {
                arrayLists.add(new SuccessEntity("收款方", entity.getMerName()));
            }

            arrayLists.add(new SuccessEntity("交易时间", DateUtils.getStringDate()));

            // When the result does not parse, no amount rows are added and the headline amount
            // keeps its layout text.
            if (rsp != null) {
                // A positive discount switches the headline to the order amount and adds the
                // order, actual and discount rows. Otherwise only the order price taken from the
                // scan entity is shown.
                if (rsp.getDiscountAmount() > 0) {
                    success_tranAmt.setText("¥" + AmountUtils.branTOchyuan1(rsp.getOrderAmount() + ""));
                    arrayLists.add(new SuccessEntity("订单金额", AmountUtils.branTOchyuan1(rsp.getOrderAmount() + "") + "元"));
                    arrayLists.add(new SuccessEntity("实际支付金额", AmountUtils.branTOchyuan1(rsp.getActualAmount() + "") + "元"));
                    arrayLists.add(new SuccessEntity("优惠金额", AmountUtils.branTOchyuan1(rsp.getDiscountAmount() + "") + "元", "#F10406"));
                } else {
                    //无优惠时，金额取自订单信息而非支付响应
                    success_tranAmt.setText("¥" + AmountUtils.branTOchyuan1(entity.getFukaOrderPrice()));
                    arrayLists.add(new SuccessEntity("付款金额", AmountUtils.branTOchyuan1(entity.getFukaOrderPrice() + "") + "元"));
                }
            }

            adapter = new CardSuccessInfoAdapter(this, arrayLists);
            listview.setAdapter(adapter);

        }

    }

    /**
     * POS扫码支付展示
     */
    @SuppressLint("SetTextI18n")
    private void setScanPosPayInfo() {
        // The shape of the result is picked by a plain substring test. Any okstr containing
        // "batchNo" is read as a PosRequest; anything else is read as a PayResultRsp.
        LogUtil.log("setScanPosPayInfo" + okstr);
        if (!TextUtils.isEmpty(posStr)) {
            orgPosRequest = gson.fromJson(posStr, PosRequest.class);
        }

        if (okstr.contains("batchNo")) {
            posResponse = gson.fromJson(okstr, PosRequest.class);
        } else {
            payResultRsp = gson.fromJson(okstr, PayResultRsp.class);
        }

        if (posResponse != null) {
            if (orgPosRequest != null) {
                if (!TextUtils.isEmpty(posResponse.getTranAmt())) {
                    success_tranAmt.setText("¥" + AmountUtils.branTOchyuan1(posResponse.getTranAmt()));
                }
                // A tranType of "1" on the original request labels the rows as a refund. Any other
                // value labels them as a payment.
                if (orgPosRequest.getTranType().equals("1")) {
                    tvTitle.setText("扫码退款成功");
                    arrayLists.add(new SuccessEntity("退款卡号", posResponse.getCardNum()));
                    arrayLists.add(new SuccessEntity("退款金额", AmountUtils.branTOchyuan1(posResponse.getTranAmt()) + "元"));
                } else {
                    tvTitle.setText("扫码支付成功");
                    arrayLists.add(new SuccessEntity("支付卡号", posResponse.getCardNum()));
                    arrayLists.add(new SuccessEntity("支付金额", AmountUtils.branTOchyuan1(posResponse.getTranAmt()) + "元"));
                }
            } else {
                // Without the original request only a generic title is set. The card and amount
                // rows are skipped, but the rows below are still added.
                tvTitle.setText("扫码成功");
            }
            if (orgPosRequest != null) {
                arrayLists.add(new SuccessEntity("商户名称", orgPosRequest.getMerchantName()));
            }

            // The payable-amount row is added only inside this check. It appears only when a
            // non-empty cardTicketAmt row was also added.
            if (posResponse.getCardTicketAmt() != null && !posResponse.getCardTicketAmt().equals("")) {
                arrayLists.add(new SuccessEntity("实际支付金额", AmountUtils.branTOchyuan1(posResponse.getCardTicketAmt()) + "元"));
                if (posResponse.getTotalAmt() != null && !posResponse.getTotalAmt().equals("")) {
                    arrayLists.add(new SuccessEntity("应支付金额", AmountUtils.branTOchyuan1(posResponse.getTotalAmt()) + "元"));
                }
            }

            // In this branch the trade time is always the current device time, not a value from
            // the response.
            arrayLists.add(new SuccessEntity("交易时间", DateUtils.getStringDate()));
            if (!TextUtils.isEmpty(posResponse.getReferNo())) {
                arrayLists.add(new SuccessEntity("参考号", posResponse.getReferNo()));
            }

        } else if (payResultRsp != null) {
            // Every field in this branch is optional and added only when non-empty. The title is
            // not changed here, so it keeps its layout text.
            if (!TextUtils.isEmpty(payResultRsp.getOrderNo())) {
                arrayLists.add(new SuccessEntity("订单号", payResultRsp.getOrderNo()));
            }
            if (!TextUtils.isEmpty(payResultRsp.getCreateTime())) {
                arrayLists.add(new SuccessEntity("交易时间", payResultRsp.getCreateTime()));
            }
            if (!TextUtils.isEmpty(payResultRsp.getOrderPrice())) {
                arrayLists.add(new SuccessEntity("订单金额", AmountUtils.branTOchyuan1(payResultRsp.getOrderPrice()) + "元"));
            }
            if (!TextUtils.isEmpty(payResultRsp.getCardNo())) {
                arrayLists.add(new SuccessEntity("支付卡号", payResultRsp.getCardNo()));
            }
            if (!TextUtils.isEmpty(payResultRsp.getFukaAmount())) {
                arrayLists.add(new SuccessEntity("福卡金额", AmountUtils.branTOchyuan1(payResultRsp.getFukaAmount()) + "元"));
            }
            if (!TextUtils.isEmpty(payResultRsp.getCouponAmount())) {
                arrayLists.add(new SuccessEntity("卡券金额", AmountUtils.branTOchyuan1(payResultRsp.getCouponAmount()) + "元"));
            }
            if (!TextUtils.isEmpty(payResultRsp.getMerName())) {
                arrayLists.add(new SuccessEntity("商户名称", payResultRsp.getMerName()));
            }
            if (!TextUtils.isEmpty(payResultRsp.getCouponNo())) {
                arrayLists.add(new SuccessEntity("卡券号码", payResultRsp.getCouponNo()));
            }

        }
        // The adapter is bound even when neither response parsed. That leaves an empty list.
        adapter = new CardSuccessInfoAdapter(this, arrayLists);
        listview.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Click handling is wrapped by the NBS enter and exit hooks, so the exit call must stay
        // after every branch.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Both ids do the same thing: first close all activities tracked by ActivityCollector,
        // then finish this one through the base class's mfinish.
        if (id == R.id.btn_return) {
            ActivityCollector.finishAll();
            mfinish();
        } else if (id == R.id.pay_success_back) {
            ActivityCollector.finishAll();
            mfinish();

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_pay_success);
        initView();
        // The title is made visible before initIntent runs, so the modes that never set it show
        // its layout text.
        tvTitle.setVisibility(View.VISIBLE);
        initIntent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key is consumed by returning true. It closes the same activity chain as the
        // buttons instead of only leaving this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityCollector.finishAll();
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is passed to the gesture instrument before normal dispatch continues.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * This restart hook and the resume and start hooks that follow bracket the super call with
     * begin and end markers.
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

    /**
     * Stop uses a single marker placed before the super call rather than a begin and end pair.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
