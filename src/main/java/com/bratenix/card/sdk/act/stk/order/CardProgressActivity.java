/*
 * Shows the five steps of an entity-card order from the same GetOrderBusiness request as the card
 * list screen. The order code and delivery mode are read from the intent once in onCreate. The
 * response data then decides, for each step, the boolean passed to ProgressBean. Tapping a step
 * opens the card number list for the same order.
 */
package com.bratenix.card.sdk.act.stk.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardProgressAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.databinding.CardActProgressBinding;
import com.bratenix.card.sdk.entity.req.EntityCardInfoReq;
import com.bratenix.card.sdk.entity.rsp.GetOrderBusinessRsp;
import com.bratenix.card.sdk.entity.rsp.ProgressBean;
import com.bratenix.card.sdk.observer.PurchaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体卡订单进度: the steps of an entity-card order (submitted, paid, cards out, received), read
 * from the order. Extras: "orderCode", "deliverMode" (1 delivery, 2 pick-up, 3 mail).
 */
public class CardProgressActivity extends CardBaseActivity {
    private CardActProgressBinding binding;
    private String orderCode;
    /**
     * 2 means pick-up. Any other value, including 0 when the extra is absent, gives the delivery
     * wording and "EMS".
     */
    private int deliverMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardActProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderCode = getIntent().getStringExtra("orderCode");
        deliverMode = getIntent().getIntExtra("deliverMode", 0);
        binding.tvTitle.setText("订单进度");
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.btnReturn.setOnClickListener(v -> mfinish());
        binding.progressView.setLayoutManager(new LinearLayoutManager(this));
        doGetOrderBusiness();
    }

    private void doGetOrderBusiness() {
        EntityCardInfoReq req = new EntityCardInfoReq(getRequestDeviceId(), "GetOrderBusiness.Req");
        req.setOrderCode(orderCode);
        req.setMobile(CardConfig.getInstance().mobile);
        doObRequest(gson.toJson(req), new PurchaseObserver<GetOrderBusinessRsp>(this) {
            @Override
            public void onSuccess(GetOrderBusinessRsp rsp) {
                super.onSuccess(rsp);
                // Only code "0000000" with data builds the steps; anything else leaves the list
                // empty.
                if ("0000000".equals(rsp.getRespCode()) && rsp.getData() != null) {
                    showProgress(rsp.getData());
                }
            }
        });
    }

    /**
     * Every step after the first requires payStatus 1. For example, payStatus 1 and deliverStatus
     * 2 give true, true, true, true, false. payStatus 0 gives true followed by four false values,
     * whatever deliverStatus is.
     */
    private void showProgress(GetOrderBusinessRsp.Data data) {
        int normal = R.drawable.card_icon_progress_normal;
        int select = R.drawable.card_icon_progress_select;
        int deliverStatus = data.getDeliverStatus();
        boolean paid = data.getPayStatus() == 1;
        List<ProgressBean> steps = new ArrayList<>();
        // Submission is always marked, since any returned order was submitted.
        steps.add(new ProgressBean("提交订单", data.getOrderDate(), null, null, normal, select, true));
        steps.add(new ProgressBean("支付成功", data.getPayTime(), null, null, normal, select, paid));
        steps.add(new ProgressBean("出卡", null, null, null, normal, select, paid && deliverStatus >= 1));
        // Pick-up orders carry no courier name; all others carry "EMS" along with the deliver
        // number.
        String deliveryMan = deliverMode == 2 ? null : "EMS";
        steps.add(new ProgressBean(deliverMode == 2 ? "待自提" : "配送中", null, deliveryMan, data.getDeliverNo(), normal, select, paid && deliverStatus >= 2));
        // Receipt counts only at deliverStatus exactly 3, while the two earlier delivery steps
        // accept any higher value.
        steps.add(new ProgressBean("已收货", null, null, null, normal, select, paid && deliverStatus == 3));
        CardProgressAdapter adapter = new CardProgressAdapter(R.layout.card_item_progress, steps);
        // Every step shares this listener, which opens the card list for this order code.
        adapter.setClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", orderCode);
            openActivity(CardFaceListActivity.class, bundle);
        });
        binding.progressView.setAdapter(adapter);
    }
}
