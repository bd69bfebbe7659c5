/*
 * Lists the banks from UpRepaySupportListItem values supplied through setCardInfos, starting from
 * an empty list. getView reuses row views through a SupportBankViewHolder kept in the view tag.
 * Each row shows the bank logo and name and a line combining the item's entryTime with its monthly
 * repayment count.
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
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepaySupportListItem;

import java.util.ArrayList;
import java.util.List;

public class SupportCreditBankAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Replaced by setCardInfos with the caller's list reference rather than a copy.
     */
    private List<UpRepaySupportListItem> supportItems;

    public SupportCreditBankAdapter(Context context) {
        supportItems = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return supportItems.size();
    }

    @Override
    public UpRepaySupportListItem getItem(int position) {
        return supportItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SupportBankViewHolder holder;
        // A row is inflated and its three views are looked up only when there is no view to reuse.
        // Otherwise the holder comes back from the tag.
        if (convertView == null) {
            holder = new SupportBankViewHolder();
            convertView = View.inflate(context, R.layout.sdk_activity_cretid_card_support_item, null);
            holder.logoView = convertView.findViewById(R.id.support_item_bank_logo);
            holder.nameView = convertView.findViewById(R.id.support_item_bank_name);
            holder.dayInfoView = convertView.findViewById(R.id.support_item_bankday_info);
            convertView.setTag(holder);
        } else {
            holder = (SupportBankViewHolder) convertView.getTag();
        }
        UpRepaySupportListItem itemData = supportItems.get(position);
        //加载图片
        if (!TextUtils.isEmpty(itemData.iconURL)) {
            GlideUtils.loadImage(context, itemData.iconURL, holder.logoView, 0, 0);
        }
        holder.nameView.setText(itemData.bankName);
        // entryTime is followed by a tab and then the monthly repayment count. For example, a
        // monthCount of 5 gives the entry time, a tab, and "每月可还款5笔".
        holder.dayInfoView.setText(itemData.entryTime + "\t每月可还款" + itemData.monthCount + "笔");
        return convertView;
    }

    public void setCardInfos(List<UpRepaySupportListItem> supportItems) {
        // Notifying redraws the list against the new items.
        this.supportItems = supportItems;
        notifyDataSetChanged();
    }

    static class SupportBankViewHolder {
        ImageView logoView;
        TextView nameView;
        TextView dayInfoView;
    }
}
