/*
 * Adapter for bank management list rows that always reports three rows. getView inflates the item
 * layout only when there is no view to reuse, and caches its five child views in a
 * BankManageViewHolder kept as the view's tag. The adapter holds no data source, and it writes no
 * text or image into those views.
 */
package com.bratenix.paltform.credit.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.paltform.credit.sdk.R;

/**
 * 银行卡管理列表的适配器
 */
public class BankManageAdapter extends BaseAdapter {

    private final Context context;

    public BankManageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count is fixed at 3 and does not depend on any data.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null as its item, and getItemId returns 0 for all positions.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankManageViewHolder holder;
        // A view is inflated only when there is none to reuse. Otherwise the holder is read back
        // from the tag that was set when the view was first inflated.
        if (convertView == null) {
            holder = new BankManageViewHolder();
            convertView = View.inflate(context, R.layout.sdk_activity_cretid_bank_manage_item, null);
            holder.logoView = convertView.findViewById(R.id.item_bank_manage_logo);
            holder.nameView = convertView.findViewById(R.id.item_bank_manage_name);
            holder.quickStateView = convertView.findViewById(R.id.item_bank_manage_quick_state);
            holder.typeView = convertView.findViewById(R.id.item_bank_manage_type);
            holder.cardNoView = convertView.findViewById(R.id.item_bank_manage_cardno);
            convertView.setTag(holder);
        } else {
            holder = (BankManageViewHolder) convertView.getTag();
        }

        return convertView;
    }

    static class BankManageViewHolder {
        ImageView logoView;
        TextView nameView;
        /*快捷标签*/
        TextView quickStateView;
        TextView typeView;
        TextView cardNoView;
    }
}
