/*
 * Displays a list of card entries as rows with a card image, a card number, an optional balance
 * and a selection marker. getView builds each row from the NewFuKa at that position and caches its
 * views in a ViewHolder kept in the row's tag. The shared selectPosition field decides which row
 * gets the selected drawable. setList swaps the backing list and redraws. setSelectPosition only
 * stores the index, so callers must trigger a redraw afterwards.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.core.utils.GlideUtils;

import java.util.ArrayList;

public class CardGiftListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<NewFuKa> fukas;
    /**
     * -1 matches no row position, so no row shows the selected drawable until a real index is set.
     */
    private int selectPosition = -1;

    public CardGiftListAdapter(Context context, ArrayList<NewFuKa> fukas) {
        this.context = context;
        this.fukas = fukas;
    }

    @Override
    public int getCount() {
        // Counts whichever list the constructor or setList last supplied; that list must not be
        // null.
        return this.fukas.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers must read entries from the list they passed in, not
        // through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A new row inflates the layout once and stores its four views in the tag; a recycled row
        // takes them back from the tag instead of searching again.
        if (convertView == null){
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.card_item_gift_list,null);
            viewHolder.grid_item_img =  view.findViewById(R.id.grid_item_img);
            viewHolder.amound_tv =  view.findViewById(R.id.amound_tv);
            viewHolder.select_bt =  view.findViewById(R.id.select_bt);
            viewHolder.card_num_tv =  view.findViewById(R.id.card_num_tv);
            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // With an empty image URL no load starts, so a recycled row keeps the image of the item it
        // showed before.
        if(!TextUtils.isEmpty(fukas.get(position).getCardFrontImp())){
            GlideUtils.loadImage(context,fukas.get(position).getCardFrontImp(),viewHolder.grid_item_img,R.drawable.card_icon_no_dzkcard,R.drawable.card_icon_no_dzkcard);
        }
        viewHolder.card_num_tv.setText("卡号:"+ LibUtils.formBankCard(fukas.get(position).getCardNo()));

        // A null balance clears the balance text.
        if(fukas.get(position).getBalance() != null){
            // The balance text comes from AmountUtils.branTOchyuan1, and the font tag makes
            // Html.fromHtml render the amount part in red after the label.
            viewHolder.amound_tv.setText(Html.fromHtml("余额:"+ "<font color='#FF0000'>"+"¥"+AmountUtils.branTOchyuan1(fukas.get(position).getBalance())+"</font>"));
        }else {
            viewHolder.amound_tv.setText("");
        }
        // Every bind sets one of the two drawables, so a recycled row never keeps a stale
        // highlight; only the row whose position equals selectPosition gets the selected one.
        if(selectPosition==position){
            viewHolder.select_bt.setBackgroundResource(R.drawable.card_icon_xy_select);
        }else {
            viewHolder.select_bt.setBackgroundResource(R.drawable.card_icon_xy_unselect);
        }
        return view;
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so getCount and getView read the
     * new entries on the next redraw.
     */
    public void setList(ArrayList<NewFuKa> fukas) {
        this.fukas = fukas;
        notifyDataSetChanged();
    }

    /**
     * Stores the index without redrawing; the highlight moves only after a refresh such as
     * notifyDataSetChanged or setList.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    class ViewHolder{
        ImageView grid_item_img;
        ImageView select_bt;
        TextView card_num_tv;
        TextView amound_tv;
    }
}
