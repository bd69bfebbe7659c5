/*
 * Lists name and value pairs from SuccessEntity, one row each, with an optional text color per
 * row. Rows are recycled through a ViewHolder kept in the view tag. getView fills both texts and
 * sets the color on every bind.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.SuccessEntity;

import java.util.ArrayList;

public class CardSuccessInfoAdapter extends BaseAdapter {

    ArrayList<SuccessEntity> successEntityArrayList;
    Context context;

    public CardSuccessInfoAdapter(Context context, ArrayList<SuccessEntity> successEntityArrayList) {
        this.context = context;
        this.successEntityArrayList = successEntityArrayList;
    }

    @Override
    public int getCount() {
        return successEntityArrayList.size();
    }

    @Override
    public Object getItem(int index) {

        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View cv = convertView;
        if (cv == null) {
            holder = new ViewHolder();
            cv = View.inflate(context, R.layout.card_item_pay_success_layout, null);
            holder.success_name = cv.findViewById(R.id.success_name);
            holder.success_value = cv.findViewById(R.id.success_value);
            cv.setTag(holder);
        } else {
            holder = (ViewHolder) cv.getTag();
        }
        // Only a non-empty name or value is written. An empty or null one leaves whatever text the
        // TextView already holds.
        if (!TextUtils.isEmpty(successEntityArrayList.get(index).getParamName())) {
            holder.success_name.setText(successEntityArrayList.get(index).getParamName());
        }
        if (!TextUtils.isEmpty(successEntityArrayList.get(index).getParamvValue())) {
            holder.success_value.setText(successEntityArrayList.get(index).getParamvValue());
        }
        // A non-empty color string is parsed with Color.parseColor; for example, "#FF0000" turns
        // both texts red. A string it cannot parse throws IllegalArgumentException.
        if (!TextUtils.isEmpty(successEntityArrayList.get(index).getParamColor())) {
            holder.success_name.setTextColor(Color.parseColor(successEntityArrayList.get(index).getParamColor()));
            holder.success_value.setTextColor(Color.parseColor(successEntityArrayList.get(index).getParamColor()));
        } else {
            holder.success_name.setTextColor(context.getResources().getColor(R.color.card_color_333333));
            holder.success_value.setTextColor(context.getResources().getColor(R.color.card_color_333333));
        }
        return cv;
    }

    static class ViewHolder {
        private TextView success_name;

        private TextView success_value;

    }
}
