/*
 * Binds payment history records to list rows, choosing per record the labels, date, amount,
 * address row and icon from its charge type and fields. setPageDatas hands the list itself to the
 * base adapter, so update can append later pages to that same list; update needs setPageDatas
 * called first, or the list field is still null.
 */
package com.bratenix.card.sdk.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.LifeDetailQueryItem;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.DateUtils;

import java.util.List;

public class PaymentHistoryAdapter extends BaseQuickAdapter<LifeDetailQueryItem, BaseViewHolder> {

    private List<LifeDetailQueryItem> lifeDetailQueryRsp;

    private final String qufen;

    public PaymentHistoryAdapter(String qufen) {
        super(R.layout.card_item_payment_history);
        this.qufen=qufen;
    }

    /**
     * setNewInstance keeps this list instance as the adapter data, which is why update's addAll
     * shows up in the adapter.
     */
    public void setPageDatas(List<LifeDetailQueryItem> lifeDetailQueryRsp) {
        this.lifeDetailQueryRsp = lifeDetailQueryRsp;
        setNewInstance(lifeDetailQueryRsp);
        notifyDataSetChanged();
    }

    public void update(List<LifeDetailQueryItem> list) {
        lifeDetailQueryRsp.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, final LifeDetailQueryItem item) {

        // The charge type must be non-null here and below. "PC" gets the top-up labels; any other
        // type shows the corp name only when present.
        if(item.getChargeType().equals("PC")){
            helper.setText(R.id.gongsitv,"手机充值");
            helper.setText(R.id.kahao_tv,"充值号码:");
        }else {
            helper.setText(R.id.kahao_tv,"用户编号:");
            if (item.getCorpName()!=null){
                helper.setText(R.id.gongsitv, item.getCorpName());
            }

        }


        if (item.getChargeKey() != null)
            helper.setText(R.id.bianhaotv, item.getChargeKey());
        if (item.getChargeDealDate()!=null)
            helper.setText(R.id.timetv, DateUtils.formatStringToString(item.getChargeDealDate(), "yyyyMMddHHmmss", "yyyy年MM月dd日"));
        if (item.getChargeAmount() != null)
            helper.setText(R.id.money_tv, AmountUtils.branTOchyuan1(item.getChargeAmount() + "") + "元");

        // The address row is hidden when the name is empty, so a recycled row never keeps an
        // earlier address.
        if (item.getChargeCustomName() != null && !TextUtils.isEmpty(item.getChargeCustomName())) {
            helper.setGone(R.id.dizhitv, false);
            helper.setText(R.id.dizhitv, "用户地址：" + item.getChargeCustomName());
        } else {
            helper.setGone(R.id.dizhitv, true);
        }

        // Only "WC" and "EC" have their own icons; every other type, "PC" included, gets the gas
        // icon.
        if (item.getChargeType().equals("WC")) {
            helper.setImageResource(R.id.lihsiitem_icon, R.drawable.card_payment_water);
        } else if (item.getChargeType().equals("EC")) {
            helper.setImageResource(R.id.lihsiitem_icon, R.drawable.card_payment_electricity);
        } else {
            helper.setImageResource(R.id.lihsiitem_icon, R.drawable.card_payment_gas);

        }


    }

}
