/*
 * ListView adapter for selecting one card from a list. Each row shows an icon chosen from the
 * equity flag and card type, a masked card number, an equity tag and a balance. A single selected
 * position, checked, marks one row with a select icon. Data is replaced through setFukas, which
 * invalidates the list, while setChecked only records the index.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.LibUtils;

import java.util.ArrayList;

public class CardFukaItemAdapter extends BaseAdapter {

    /**
     * Replaced wholesale by setFukas. getFukas returns this same list object, so changes a caller
     * makes through it show up in the adapter.
     */
    ArrayList<CardListitem> fuKaArrayList = new ArrayList<>();
    Context context;
    /**
     * Position of the selected row. The starting value of -1 matches no position, so no row is
     * marked until setChecked is called.
     */
    private int checked = -1;

    public CardFukaItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return fuKaArrayList.size();
    }

    @Override
    public CardListitem getItem(int i) {
        return fuKaArrayList.get(i);
    }

    public ArrayList<CardListitem> getFukas() {
        return fuKaArrayList;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.card_item_qrfuka_single, null);
            holder.bank_item_layout = convertView.findViewById(R.id.bank_item_layout);
            holder.bankpay_item_info_name = convertView.findViewById(R.id.bankpay_item_info_name);
            holder.bankpay_item_info_qyk = convertView.findViewById(R.id.bankpay_item_info_qyk);
            holder.bankpay_item_info_xiane = convertView.findViewById(R.id.bankpay_item_info_xiane);
            holder.bankpay_item_select_state = convertView.findViewById(R.id.bankpay_item_select_state);
            holder.bankpay_item_img = convertView.findViewById(R.id.bankpay_item_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 是否权益卡
        if (!TextUtils.isEmpty(fuKaArrayList.get(position).getIsCardEquity())
                && fuKaArrayList.get(position).getIsCardEquity().equals("Y")) {
            holder.bankpay_item_img.setImageResource(R.drawable.card_icon_quanyika);
        } else {
            if (fuKaArrayList.get(position).getCardType().equals("1")) { // 判断是否电子卡
                holder.bankpay_item_img.setImageResource(R.drawable.card_icon_qrdzk);
            } else {
                holder.bankpay_item_img.setImageResource(R.drawable.card_icon_qrstk);
            }
        }


        // Both branches set visibility so a recycled view does not keep another row's selection
        // mark.
        if (checked == position) {//控制是否选择
            holder.bankpay_item_select_state.setVisibility(View.VISIBLE);
            holder.bankpay_item_select_state.setBackgroundResource(R.drawable.card_icon_qr_select);
        } else {
            holder.bankpay_item_select_state.setVisibility(View.GONE);
        }

        // 卡号中间部分打码
        if (!TextUtils.isEmpty(fuKaArrayList.get(position).getCardNo())) {
            String cardNo = fuKaArrayList.get(position).getCardNo();
            int length = cardNo.length() - 4;
            String remove = cardNo.substring(4, length);
            String cardFormat;
            if (cardNo.length() == 12){
                // String.replace substitutes every occurrence of the middle part, not only the one
                // at index 4.
                cardFormat = cardNo.replace(remove, "****");
            }else{
                cardFormat = cardNo.replace(remove, "********");
            }
            holder.bankpay_item_info_name.setText(LibUtils.getBankCardNo(cardFormat));

            // The equity tag follows the same "Y" test as the icon but is only updated when a card
            // number is present.
            if (!TextUtils.isEmpty(fuKaArrayList.get(position).getIsCardEquity())
                    && fuKaArrayList.get(position).getIsCardEquity().equals("Y")) {
                holder.bankpay_item_info_qyk.setVisibility(View.VISIBLE);
            } else {
                holder.bankpay_item_info_qyk.setVisibility(View.GONE);
            }
        }

        // The balance is shown when present; an empty balance clears the previous row's
        // text.
        if (!TextUtils.isEmpty(fuKaArrayList.get(position).getBalance())) {
            holder.bankpay_item_info_xiane.setText("余额:¥" + AmountUtils.branTOchyuan1(fuKaArrayList.get(position).getBalance()));
        } else {
            holder.bankpay_item_info_xiane.setText("");
        }
        return convertView;
    }

    /**
     * Only stores the index. Rows show the new selection the next time getView runs, so the caller
     * has to trigger a list refresh.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * Stores the given list itself and calls notifyDataSetInvalidated so the ListView rebuilds its
     * rows from the new data.
     */
    public void setFukas(ArrayList<CardListitem> fukas) {
        fuKaArrayList = fukas;
        notifyDataSetInvalidated();
    }

    /**
     * Row child views looked up once at inflation and kept in the view tag.
     */
    private class ViewHolder {
        RelativeLayout bank_item_layout;
        ImageView bankpay_item_img;
        TextView bankpay_item_info_name;
        TextView bankpay_item_info_qyk;
        TextView bankpay_item_info_xiane;
        ImageView bankpay_item_select_state;
    }
}
