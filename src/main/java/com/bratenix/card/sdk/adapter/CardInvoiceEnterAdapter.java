/*
 * Binds each QueryEnterpriseItem's name into the single text view of the enterprise row layout,
 * taking items from BaseQuickAdapter's own data list.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterpriseItem;

import java.util.List;

public class CardInvoiceEnterAdapter extends BaseQuickAdapter<QueryEnterpriseItem, BaseViewHolder> {

    Context context;
    List<QueryEnterpriseItem> queryEnterpriseItems;

    public CardInvoiceEnterAdapter() {
        super(R.layout.card_item_invoce_enter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QueryEnterpriseItem queryEnterpriseItem) {
        baseViewHolder.setText(R.id.invoice_enter_tv,queryEnterpriseItem.getName());

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
