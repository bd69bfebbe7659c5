/*
 * Fills rows for choosing a repayment card from GetCardListItem values supplied through
 * setCardInfos. The list starts empty, so getCount is 0 until setCardInfos is called. getView
 * reuses row views through a QuickChooseViewHolder stored in the view tag. It then writes the bank
 * logo, the bank name with the shortened card number, a card type label from cardTypeText, and the
 * per-transaction and daily limits converted by AmountUtils.fentoY.
 */
package com.bratenix.paltform.credit.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.GetCardListItem;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择还款卡对应的适配器
 */
public class QuickChooseBankAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Replaced by setCardInfos with the caller's own list reference, so later changes the caller
     * makes to that list show up on the next redraw.
     */
    private List<GetCardListItem> cardInfos;

    public QuickChooseBankAdapter(Context context) {
        cardInfos = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return cardInfos.size();
    }

    @Override
    public GetCardListItem getItem(int position) {
        return cardInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuickChooseViewHolder holder;
        // A row is inflated and its five views are looked up only on first use. Recycled rows get
        // their holder back from the view tag.
        if (convertView == null) {
            holder = new QuickChooseViewHolder();
            convertView = View.inflate(context, R.layout.sdk_activity_cretid_quick_choose_item, null);
            holder.logoView = convertView.findViewById(R.id.item_bank_logo);
            holder.nameView = convertView.findViewById(R.id.item_bank_name);
            holder.typeView = convertView.findViewById(R.id.item_bank_type);
            holder.singleSumView = convertView.findViewById(R.id.item_single_sum);
            holder.daySumView = convertView.findViewById(R.id.item_day_sum);
            convertView.setTag(holder);
        } else {
            holder = (QuickChooseViewHolder) convertView.getTag();
        }

        // The position ranges from 0 to getCount minus 1, so it indexes cardInfos directly.
        GetCardListItem item = cardInfos.get(position);
        //加载图片
        if (!TextUtils.isEmpty(item.iconURL)) {
            GlideUtils.loadImage(context, item.iconURL, holder.logoView, 0, 0);
        }
        // 展示银行名称及卡号后4位
        holder.nameView.setText(item.bankName + "(" + CardNoUtils.subCardNoFour(item.cardNo) + ")");
        // 储蓄卡信用卡类型
        holder.typeView.setText(cardTypeText(item.cardType));
        // 分转元单笔最高限额
        if (!TextUtils.isEmpty(item.perCardAmount)) {
            // The limit text is written only when the amount string is non-empty.
            holder.singleSumView.setText("单笔最高限额" + AmountUtils.fentoY(item.perCardAmount));
        }
        // 分转元单日累计最高限额
        if (!TextUtils.isEmpty(item.cardDayAmount)) {
            holder.daySumView.setText("单日累计最高限额" + AmountUtils.fentoY(item.cardDayAmount));
        }
        return convertView;
    }

    /**
     * 根据卡类型返回中文描述
     */
    private String cardTypeText(String cardType) {
        // Maps "P1" to the savings card label and "P2" to the credit card label. Null or any other
        // code gives an empty string, and the null check comes first so equals is never called on
        // null.
        String typeText = "";
        if (cardType != null) {
            if (cardType.equals("P1")) {
                typeText = "储蓄卡";
            } else if (cardType.equals("P2")) {
                typeText = "信用卡";
            }
        }
        return typeText;
    }

    public void setCardInfos(List<GetCardListItem> cardInfos) {
        // Notifying makes the ListView ask getCount and getView again, now against the new list.
        this.cardInfos = cardInfos;
        notifyDataSetChanged();
    }

    static class QuickChooseViewHolder {
        ImageView logoView;
        TextView nameView;
        TextView typeView;
        TextView singleSumView;
        TextView daySumView;
    }
}
