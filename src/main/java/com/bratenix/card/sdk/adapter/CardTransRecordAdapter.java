/*
 * Binds each bill item to a transaction row showing merchant name, transaction type, amount and
 * date.
 */
package com.bratenix.card.sdk.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.GetYFCardBillInfoItem;

import java.util.List;

public class CardTransRecordAdapter extends BaseQuickAdapter<GetYFCardBillInfoItem, BaseViewHolder> {

    public CardTransRecordAdapter(int layoutResId, @Nullable List<GetYFCardBillInfoItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetYFCardBillInfoItem yitem) {
        helper.setText(R.id.pay_shangjia_name1, yitem.getMerchantName());
        helper.setText(R.id.pay_type_TV, yitem.getTransType());
        // The amount is joined to 元 by string concatenation, so 12.5 shows as 12.5元.
        helper.setText(R.id.blance_TV, yitem.getAmount() + "元");
        helper.setText(R.id.transaction_TV, yitem.getTransDate());
    }
}
