/*
 * Adapts a list of strings to a grid in which at most one cell is drawn as selected. The caller
 * sets the selected position. It must then ask the grid to redraw, because setSeclection does not
 * notify. Cell views are recycled through a holder, and each bind sets both the background and the
 * text colour.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratenix.card.sdk.R;

import java.util.List;

/**
 * A grid of text choices with one of them selected (pay ways, delivery ways, invoice kinds, face
 * values).
 */
public class CardGridMoneyAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;
    /**
     * -1 matches no position, so no cell is drawn as selected at first.
     */
    private int selection = -1;

    public CardGridMoneyAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only stores the index; the caller must call notifyDataSetChanged for the grid to show it.
     */
    public void setSeclection(int position) {
        selection = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell inflates the layout and caches its two views in a tag. Recycled cells reuse
        // that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.card_item_money, null);
            holder.layout = convertView.findViewById(R.id.shaixuan_rela);
            holder.text = convertView.findViewById(R.id.preferentialsales);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(list.get(position));
        // Both selected and unselected looks are set on every bind, so a recycled cell never keeps
        // the look of its previous position.
        boolean selected = position == selection;
        holder.layout.setBackgroundResource(selected ? R.drawable.card_grid_item_select : R.drawable.card_grid_item_normal);
        holder.text.setTextColor(context.getResources().getColor(selected ? R.color.card_color_fc0e27 : R.color.card_color_333333));
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout layout;
        TextView text;
    }
}
