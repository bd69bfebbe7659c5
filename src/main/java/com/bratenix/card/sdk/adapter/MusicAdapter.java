/*
 * Lists ProtrolEntity items by name, with a play icon and a select icon on each row that mark the
 * row at selectPosition. selectPosition starts at -1, so every row shows the start and unselect
 * icons until setSelectPosition is called and the rows are rebound. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.ProtrolEntity;

import java.util.List;

public class MusicAdapter extends BaseAdapter {


    List<ProtrolEntity> protrols;
    Context context;

    private int selectPosition = -1;

    public MusicAdapter(Context context, List<ProtrolEntity> protrolEntities) {
        this.context = context;
        this.protrols = protrolEntities;
    }

    @Override
    public int getCount() {
        return protrols.size();
    }

    @Override
    public ProtrolEntity getItem(int index) {
        return protrols.get(index);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * This only stores the index. Rows change their icons when they are next bound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View cv = convertView;
        if (cv == null) {
            holder = new ViewHolder();
            cv = View.inflate(context, R.layout.card_item_music, null);
            holder.tv = cv.findViewById(R.id.content_tv);
            holder.music_image_play = cv.findViewById(R.id.music_image_play);
            holder.music_select_img = cv.findViewById(R.id.music_select_img);
            cv.setTag(holder);
        } else {//复用
            holder = (ViewHolder) cv.getTag();
        }
        // A null name leaves the TextView's existing text in place.
        if (protrols.get(index).name != null) {
            holder.tv.setText(protrols.get(index).name);
        }

        // The selected row shows card_icon_music_stop and icon_music_select, and all others show
        // card_icon_music_start and icon_music_unselect. Both branches set both icons so a
        // recycled row is always reset.
        if (selectPosition == index) {
            holder.music_image_play.setBackgroundResource(R.drawable.card_icon_music_stop);
            holder.music_select_img.setBackgroundResource(R.drawable.icon_music_select);
        } else {
            holder.music_image_play.setBackgroundResource(R.drawable.card_icon_music_start);
            holder.music_select_img.setBackgroundResource(R.drawable.icon_music_unselect);

        }


        return cv;
    }

    static class ViewHolder {
        private TextView tv;

        private ImageView music_image_play, music_select_img;

    }

    /**
     * Callback that receives a row index.
     */
    public interface TvOnClickListner {
        void tvOnClick(int index);
    }


}
