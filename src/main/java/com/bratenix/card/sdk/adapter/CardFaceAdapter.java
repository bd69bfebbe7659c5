/*
 * Fills each BaseQuickAdapter row from the supplied list with a card number and an initial face
 * value passed through AmountUtils.branTOchyuan1.
 */
package com.bratenix.card.sdk.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.req.FukaOrderItem;
import com.bratenix.card.sdk.utils.AmountUtils;

import java.util.List;

public class CardFaceAdapter extends BaseQuickAdapter<FukaOrderItem, BaseViewHolder> {

    public CardFaceAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FukaOrderItem item) {
        helper.setText(R.id.cardface_item_cardno, "卡        号:" + item.getCardNo());
        // Concatenating with "" gives the face value's string form, which is what the formatter is
        // passed.
        helper.setText(R.id.cardface_item_cardface, "初始面值:" + AmountUtils.branTOchyuan1(item.getFaceValue() + ""));
    }
}
