/*
 * Shows the details of a POS request passed in the intent extra "posRequest", then sends the
 * confirm button to coupon selection or payment-type selection. onCreate fills the labels and
 * starts a coupon query for the current user. The query's callback sets isChooseCoupons, which the
 * click listener from initView reads to pick the next screen. The query runs again in onRestart,
 * so coming back from a later screen refreshes that flag. The request object is passed on in the
 * bundle to whichever screen opens next.
 */
package com.bratenix.card.sdk.act.scan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.entity.req.QueryCouponUserReq;
import com.bratenix.card.sdk.entity.rsp.QueryCouponUserRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;

public class CardScanDetialAct extends CardBaseActivity {

    private Button fk_saoma_fukuan;
    private TextView saoma_xinxi_type;
    private TextView saoma_xinxi_money;
    private TextView saoma_xinxi_name;
    private TextView saoma_xinxi_liushui;
    private ImageView btn_return;
    private TextView tv_title;
    private PosRequest posRequest;
    private String amt;
    /**
     * Stays false until the coupon query succeeds with a non-empty list, so a tap before the
     * response arrives goes straight to payment-type selection.
     */
    private boolean isChooseCoupons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_scan_detial);
        // Views must be bound before the request fields are written into them below.
        initView();
        if (getIntent().hasExtra("posRequest")) {
            posRequest = (PosRequest) getIntent().getExtras().getSerializable("posRequest");
        }

        if (posRequest != null) {
            // A tranType of "1" gets the refund title and button text, and every other value gets
            // the payment ones.
            if (posRequest.getTranType().equals("1")) {
                tv_title.setText("POS退款");
                fk_saoma_fukuan.setText("确认退款");
            } else {
                tv_title.setText("POS付款");
                fk_saoma_fukuan.setText("确认付款");
            }
            saoma_xinxi_type.setText(posRequest.getFlagName());
            // The amount is turned into a Float and back into text before formatting, so a value
            // such as 100 reaches the formatter as "100.0".
            amt = AmountUtils.branTOchyuan1("" + Float.valueOf(posRequest.getTranAmt()));
            saoma_xinxi_money.setText(amt + "元");
            saoma_xinxi_name.setText(posRequest.getMerName());
            saoma_xinxi_liushui.setText(posRequest.getReferNo());

        }
        getQueryCouponUser();

    }

    private void getQueryCouponUser() {
        QueryCouponUserReq req = new QueryCouponUserReq(getRequestDeviceId(), "QueryCouponUser.Req");
        req.setStatus("1");
        req.setUserId(CardConfig.getInstance().userId);
        // The merchant and transaction amount narrow the query only when a request is present;
        // otherwise it is sent with just the user and status.
        if (posRequest != null) {
            req.setMerNo(posRequest.getMerchantId());
            req.setUseRequired(posRequest.getTranAmt());
        }
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryCouponUserRsp>(this) {
            @Override
            public void onSuccess(QueryCouponUserRsp result) {
                super.onSuccess(result);
                // A null list is treated like an empty one, so no coupons are offered.
                isChooseCoupons = null == result.getCouponUserList() ? false : (result.getCouponUserList().size() > 0);
            }

            @Override
            public void onError(String respCode, String respMsg) {
                // A failed query clears the flag instead of keeping the result of an earlier
                // query.
                isChooseCoupons = false;
            }

        });

    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        fk_saoma_fukuan = findViewById(R.id.fk_saoma_fukuan);
        saoma_xinxi_type = findViewById(R.id.saoma_xinxi_type);
        saoma_xinxi_money = findViewById(R.id.saoma_xinxi_money);
        saoma_xinxi_name = findViewById(R.id.saoma_xinxi_name);
        saoma_xinxi_liushui = findViewById(R.id.saoma_xinxi_liushui);
        btn_return.setOnClickListener(v -> {
            finish();
        });

        fk_saoma_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (posRequest != null) {
                    bundle.putSerializable("posRequest", posRequest);
                }

                // Even with coupons, a tranType "1" request skips the coupon screen; only other
                // transactions open CardCouponAct, with isCardPay set.
                if (isChooseCoupons) {
                    if (posRequest != null && posRequest.getTranType() != null && posRequest.getTranType().equals("1")) {
                        openActivity(CardChoosePayTypeAct.class, bundle);
                    } else {
                        bundle.putBoolean("isCardPay", true);
                        openActivity(CardCouponAct.class, bundle);
                    }
                } else {
                    openActivity(CardChoosePayTypeAct.class, bundle);
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Queries again so isChooseCoupons matches the current coupon list when this screen
        // returns to the front.
        getQueryCouponUser();
    }
}
