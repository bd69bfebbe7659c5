/*
 * Supplies a grid of card styles from the given list, each cell showing a picture and the style
 * name. getView reuses cells by keeping a ViewHolder in each view's tag, and loads each picture
 * URL through GlideUtils. The list is kept by reference, not copied, so changes the caller makes
 * to it show once the adapter is refreshed.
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

public class CardStyleAdapter extends BaseAdapter {
    private final ArrayList<CardTypeStyleItem> list;
    private final Context context;

    public CardStyleAdapter(Context context, ArrayList<CardTypeStyleItem> list) {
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
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View cv = convertView;
        // A new cell is inflated and its child views are looked up once. A recycled cell gets them
        // back from its tag instead of calling findViewById again.
        if (cv == null) {
            holder = new ViewHolder();
            cv = View.inflate(context, R.layout.card_item_card_style, null);
            holder.img = cv.findViewById(R.id.grid_item_img);
            holder.tv = cv.findViewById(R.id.grid_item_tv);
            cv.setTag(holder);
        } else {//复用
            holder = (ViewHolder) cv.getTag();
        }
        if (list != null && list.size() != 0) {
            // card_icon_dzk is passed as both drawable arguments of GlideUtils.loadImage.
            GlideUtils.loadImage(context, list.get(index).getPicUrl(), holder.img,
                    R.drawable.card_icon_dzk,R.drawable.card_icon_dzk);
        } else {
            holder.img.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.card_icon_dzk));
        }
        holder.tv.setText(list.get(index).getStyleTypeName());
        return cv;
    }

    static class ViewHolder {
        //图片
        private ImageView img;
        //标题
        private TextView tv;

    }

}
