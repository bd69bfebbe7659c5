/*
 * Shows a read-only summary of CardMoneyEntity orders, one row per face value with its count and
 * total, and reuses rows through the ViewHolder kept in the view tag. The list passed in is used
 * directly and is read on each bind.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.utils.AmountUtils;

import java.util.ArrayList;

public class CardStkDetialMoneyAdapter extends BaseAdapter {
    Context context;
    ArrayList<CardMoneyEntity> orderList;

    public CardStkDetialMoneyAdapter(Context context, ArrayList<CardMoneyEntity> list) {
        this.context = context;
        orderList = list;
    }

    @Override
    public int getCount() {
        // Calls size with no null check, so the list given to the constructor must not be null.
        return orderList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.card_item_stk_order_money, null);
            holder.payselect_item_amount_TV = view.findViewById(R.id.payselect_item_amount_TV);
            holder.payselect_item_count_TV = view.findViewById(R.id.payselect_item_count_TV);

            holder.payselect_item_total_TV = view.findViewById(R.id.payselect_item_total_TV);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The face value is printed unconverted with a 元 suffix, while the total below is first
        // passed through AmountUtils.branTOchyuan2.
        holder.payselect_item_amount_TV.setText("卡面值" + orderList.get(position).getOrder_amound() + "元");
        holder.payselect_item_count_TV.setText("x" + orderList.get(position).getOrder_count());
        holder.payselect_item_total_TV.setText("\u00A5" + AmountUtils.branTOchyuan2(orderList.get(position).getTotal() + ""));
        return view;
    }


    static class ViewHolder {
        TextView payselect_item_amount_TV;
        TextView payselect_item_count_TV;
        TextView payselect_item_total_TV;

    }
}
