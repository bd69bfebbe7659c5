/*
 * Supplies a grid of card types, each cell showing a picture from its URL, its name and a select
 * or unselect mark. The marked cell is the one whose index equals position, which is set through
 * setPosition. Cells are recycled through a ViewHolder kept in the view tag, and the list is held
 * by reference.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.CardTypeStyleItem;
import com.bratenix.core.utils.GlideUtils;

import java.util.ArrayList;

public class CardTypeApapter extends BaseAdapter {
    private final ArrayList<CardTypeStyleItem> list;
    private final Context context;
    /**
     * -1 matches no index, so no cell is marked until setPosition is called.
     */
    private int position = -1;

    public CardTypeApapter(Context context, ArrayList<CardTypeStyleItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CardTypeStyleItem getItem(int index) {
        return list.get(index);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * This only stores the index. The marks change when cells are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View cv = convertView;
        if (cv == null) {
            holder = new ViewHolder();
            cv = View.inflate(context, R.layout.card_item_card_type, null);
            holder.img = cv.findViewById(R.id.grid_item_img);
            holder.card_type_item_state = cv.findViewById(R.id.card_type_item_state);
            holder.tv = cv.findViewById(R.id.grid_item_tv);
            cv.setTag(holder);
        } else {//复用
            holder = (ViewHolder) cv.getTag();
        }
        if (list == null || list.size() == 0) {
            holder.img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_icon_dzk));
        } else {
            // card_icon_dzk is passed as both drawable arguments of GlideUtils.loadImage.
            GlideUtils.loadImage(context, list.get(index).getPicUrl(), holder.img, R.drawable.card_icon_dzk,R.drawable.card_icon_dzk);
        }
        // Both branches set a drawable, so a recycled cell never keeps the mark of the item it
        // showed before. For example, with position 2, index 2 gets card_icon_type_select and
        // every other index gets card_icon_type_unselect.
        if (position == index) {
            holder.card_type_item_state.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_icon_type_select));
        } else {
            holder.card_type_item_state.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_icon_type_unselect));
        }
        holder.tv.setText(list.get(index).getStyleTypeName());
        return cv;
    }

    static class ViewHolder {
        //图片
        private ImageView img, card_type_item_state;
        //标题
        private TextView tv;

    }
}
