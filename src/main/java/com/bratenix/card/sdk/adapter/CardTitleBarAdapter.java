/*
 * Supplies title-bar tabs from a fixed string array. Each row shows its title, and only the row at
 * selectPos shows the card_icon_title_select background. selectPos starts at 0, so the first title
 * is marked until setSelectPos changes it.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.card.sdk.R;

public class CardTitleBarAdapter extends BaseAdapter {
    private final String[] titles;
    Context context;
    private int selectPos = 0;

    public CardTitleBarAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int index) {
        return titles[index];
    }

    @Override
    public long getItemId(int index) {
        // The id is simply the position in titles.
        return index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View cv = convertView;
        if (cv == null) {
            holder = new ViewHolder();
            cv = View.inflate(context, R.layout.card_item_titlebar, null);
            holder.titlebar_title_tv = cv.findViewById(R.id.titlebar_title_tv);
            holder.titlebar_title_img = cv.findViewById(R.id.titlebar_title_img);
            cv.setTag(holder);
        } else {//复用
            holder = (ViewHolder) cv.getTag();
        }
        holder.titlebar_title_tv.setText(titles[index]);
        // The other branch clears the background, so a recycled row that was once selected loses
        // its mark.
        if (selectPos == index) {
            holder.titlebar_title_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_icon_title_select));

        } else {
            holder.titlebar_title_img.setBackgroundDrawable(null);
        }
        return cv;
    }

    /**
     * This only stores the index. Rows show it when they are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    static class ViewHolder {
        private TextView titlebar_title_tv;
        private ImageView titlebar_title_img;
    }
}
