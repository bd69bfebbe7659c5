/*
 * Lists the card numbers and face values of one entity-card order. onCreate sends a
 * GetOrderBusiness request with the order code from the intent and the mobile from CardConfig.
 * Only on a successful response does it attach an adapter over the returned lines.
 */
package com.bratenix.card.sdk.act.stk.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardFaceAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.databinding.CardActCardfaceListBinding;
import com.bratenix.card.sdk.entity.req.EntityCardInfoReq;
import com.bratenix.card.sdk.entity.rsp.GetOrderBusinessRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;

/**
 * 卡号及卡面值: the card numbers and face values of an entity-card order. Extra: "orderCode".
 */
public class CardFaceListActivity extends CardBaseActivity {
    private CardActCardfaceListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardActCardfaceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("卡号及卡面值");
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.btnReturn.setOnClickListener(v -> mfinish());
        // The layout manager is set now, and the adapter only when the response arrives, so the
        // list stays empty until then.
        binding.progressView.setLayoutManager(new LinearLayoutManager(this));

        // The same request type is used by the order progress screen; only the lines of the
        // response are used here.
        EntityCardInfoReq req = new EntityCardInfoReq(getRequestDeviceId(), "GetOrderBusiness.Req");
        req.setOrderCode(getIntent().getStringExtra("orderCode"));
        req.setMobile(CardConfig.getInstance().mobile);
        doObRequest(gson.toJson(req), new PurchaseObserver<GetOrderBusinessRsp>(this) {
            @Override
            public void onSuccess(GetOrderBusinessRsp rsp) {
                super.onSuccess(rsp);
                // Any code other than "0000000", or a success without data, leaves the list empty
                // without any message from this screen.
                if ("0000000".equals(rsp.getRespCode()) && rsp.getData() != null) {
                    binding.progressView.setAdapter(new CardFaceAdapter(R.layout.card_item_card_face, rsp.getData().getLines()));
                }
            }
        });
    }
}
