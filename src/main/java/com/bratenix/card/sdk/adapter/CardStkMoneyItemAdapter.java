/*
 * Renders CardMoneyEntity entries as rows with a face value, a count and a line total, reusing
 * rows through a ViewHolder in the view tag. The total is computed per row as face value times
 * count, and both amounts are converted with AmountUtils.branTOchyuan2 before display.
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

public class CardStkMoneyItemAdapter extends BaseAdapter {
    Context context;
    ArrayList<CardMoneyEntity> orderList;

    public CardStkMoneyItemAdapter(Context context, ArrayList<CardMoneyEntity> list) {
        this.context = context;
        orderList = list;
    }

    @Override
    public int getCount() {
        // Calls size with no null check, so the constructor's list must not be null.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.card_item_info_money, null);
            holder.payselect_item_amounttv = view.findViewById(R.id.payselect_item_amounttv);
            holder.payselect_item_totaltv = view.findViewById(R.id.payselect_item_totaltv);
            holder.payselect_item_count_ET = view.findViewById(R.id.payselect_item_count_ET);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The face value is passed to the converter as its string form, with the ¥ sign added in
        // front.
        holder.payselect_item_amounttv.setText("面值\u00A5" + AmountUtils.branTOchyuan2(orderList.get(i).getOrder_amound() + ""));
        // Face value times count, e.g. 10000 × 3 = 30000; because the result is a float, tota1 +
        // "" yields "30000.0" for the converter.
        float tota1 = orderList.get(i).getOrder_amound() * orderList.get(i).getOrder_count();
        holder.payselect_item_totaltv.setText("\u00A5" + AmountUtils.branTOchyuan2(tota1 + "") + "元");
        // The count is shown with an "x" prefix, e.g. "x3".
        holder.payselect_item_count_ET.setText("x" + orderList.get(i).getOrder_count());
        return view;
    }

    static class ViewHolder {
        TextView payselect_item_amounttv;
        TextView payselect_item_totaltv;
        TextView payselect_item_count_ET;
    }
}
