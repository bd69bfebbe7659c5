/*
 * Shows payment bank cards as single-choice list rows, each with a selection mark, the card's
 * icon, a label built from bank name, card type and card number, and a grey background when the
 * card is unsupported. getView recycles row views through a holder kept in each view's tag. The
 * selected position is shared state read on every getView call. setSelectPos and setBkList only
 * store their value and do not refresh the list themselves.
 */
package com.bratenix.paysdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.response.entity.CardInfos;
import com.bratenix.paysdk.utils.PayUtils;

import java.util.List;

public class PayBankAdapter extends BaseAdapter {

	private final Context context;
	private List<CardInfos> bkList;
    /**
     * Starts at 0, so the first row shows as selected until setSelectPos is called; nothing checks
     * the range, and a value matching no position marks no row.
     */
    private int selectPos = 0;


	public PayBankAdapter(Context context, List<CardInfos> bkList) {
		super();
		this.context = context;
		this.bkList = bkList;
	}

	@Override
	public int getCount() {
		return bkList.size();
	}

	@Override
	public Object getItem(int position) {
		if(bkList != null && bkList.size() > 0){
			return bkList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

    public int getSelectPos() {
        return selectPos;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row is inflated and its child views are looked up once and cached in the tag; a
		// recycled row reuses that holder instead.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.yf_sdk_w_item_bank_single, null);
			holder.bank_item_layout = convertView
					.findViewById(R.id.bank_item_layout);
			holder.SingleItemCardNo = convertView
					.findViewById(R.id.ItemCardNo);
			holder.SingleItemText = convertView
					.findViewById(R.id.list_bankname);
			holder.ItemCardHint = convertView
					.findViewById(R.id.ItemCardHint);
            holder.bank_icon = convertView
                    .findViewById(R.id.bank_icon);

			holder.ItemIcon = convertView
					.findViewById(R.id.ItemIcon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        // Both branches set the mark on every call, since a recycled row still carries the
        // previous row's mark.
        if(selectPos == position){
            holder.bank_icon.setBackgroundResource(R.drawable.y_sdk_fuka_select);
        }else {
            holder.bank_icon.setBackgroundResource(R.drawable.yf_sdk_p_uncheckmark);
        }

        CardInfos cardInfos = bkList.get(position);
        // An icon is requested only when the card has a non-empty URL.
        if(!TextUtils.isEmpty(cardInfos.getIconURL())){
            GlideUtils.loadImage(context, cardInfos.getIconURL(), holder.ItemIcon,0,0);
        }



		// The three parts are joined with no separator between them.
		String bankName = cardInfos.getBankName()+PayUtils.getBankCardType(cardInfos.getCardType())+PayUtils.cardNum24(cardInfos.getCardNo());
		holder.SingleItemText.setText(bankName);
		int isSupport = bkList.get(position).getIsSupport();
		// Any isSupport value other than 1 counts as unsupported: the row gets the grey background
		// and the hint text is filled, then hidden. A supported row gets the layout's plain
		// background back, so a recycled row never keeps the grey.
		if (isSupport != 1) {
			holder.bank_item_layout.setBackgroundColor(context.getResources().getColor(R.color.corlor_dcdcdc));
			if(!TextUtils.isEmpty(cardInfos.getSupportExplain())){
				holder.ItemCardHint.setText(cardInfos.getSupportExplain());
			}

			holder.ItemCardHint.setVisibility(View.GONE);
		} else {
			holder.bank_item_layout.setBackground(null);
		}
		 
		return convertView;
	}

	private class ViewHolder {

		TextView SingleItemText, ItemCardHint, SingleItemCardNo;
		LinearLayout bank_item_layout;
        ImageView bank_icon, ItemIcon;

	}

	public void setBkList(List<CardInfos> bkList) {
		// The list held until now is only replaced, not emptied, so a caller still holding it, or
		// passing the same list again, keeps its cards.
		this.bkList = bkList;
	}
	/**
	 * Takes effect on the next getView calls.
	 */
	public void setSelectPos(int selectPos) {
		this.selectPos = selectPos;
	}

}
