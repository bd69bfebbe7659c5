/*
 * Shows one card number per ListView row from a list of CardListitem, reusing rows through a
 * ViewHolder kept in the view tag. The list reference is fixed at construction, so changes to that
 * same list appear after notifyDataSetChanged.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;

import java.util.List;

public class CardQueryHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<CardListitem> list;

    public CardQueryHistoryAdapter(Context context, List<CardListitem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never reached with a null list.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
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
            view = View.inflate(context, R.layout.card_item_quert_card, null);
            holder.cardNoTV = (android.widget.TextView) view.findViewById(R.id.card_TV);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Shows the full card number without masking; a null number leaves the TextView empty.
        holder.cardNoTV.setText(list.get(i).getCardNo());
        return view;
    }

    static class ViewHolder {
        TextView cardNoTV;
    }
}
