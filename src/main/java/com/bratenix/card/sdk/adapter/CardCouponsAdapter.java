/*
 * Renders a user's coupons as rows showing the amount, product code, validity range, logo and a
 * status stamp. The stamp depends on the tag passed with the list to setCouponUserList. Tag 1
 * chooses the stamp from each coupon's status, and tags 2 and 3 use fixed drawables.
 * setCouponUserList replaces the list and the tag together and refreshes, so the stamps match the
 * list they came with.
 */
package com.bratenix.card.sdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.QueryCouponUserItem;
import com.bratenix.core.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CardCouponsAdapter extends BaseAdapter {

	/**
	 * List category set by the caller. It stays 0 until setCouponUserList is called, and only the
	 * values 1, 2 and 3 choose a stamp.
	 */
	private int tag;
	private final Context context;
	private ArrayList<QueryCouponUserItem> couponUserList;

	public CardCouponsAdapter(Context context, ArrayList<QueryCouponUserItem> couponUserList) {
		super();
		this.context = context;
		this.couponUserList = couponUserList;
	}

	@Override
	public int getCount() {
		return couponUserList.size();
	}

	public ArrayList<QueryCouponUserItem> getCouponUserList() {
		return couponUserList;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}else {
			convertView = View.inflate(context, R.layout.card_item_coupons_list, null);
			viewHolder = new ViewHolder();
			viewHolder.text_money_count = convertView.findViewById(R.id.text_money_count);
			viewHolder.coupons_number_tv = convertView.findViewById(R.id.coupons_number_tv);
			viewHolder.date_numbate = convertView.findViewById(R.id.date_number);
			viewHolder.type_IV=convertView.findViewById(R.id.type_IV);
			viewHolder.adapter_coupons_list_left_iv=convertView.findViewById(R.id.adapter_coupons_list_left_iv);
			convertView.setTag(viewHolder);
		}
		QueryCouponUserItem item = couponUserList.get(position);
		// The amount is parsed as a double and shifted two decimal places, keeping any fraction, so
		// "1999" shows as 19.99. A null or non-numeric amount throws.
		viewHolder.text_money_count.setText(""+BigDecimal.valueOf(Double.parseDouble(item.getProductAmount())).movePointLeft(2).stripTrailingZeros().toPlainString());
		viewHolder.coupons_number_tv.setText(item.getProductCode());
		// The validity range is the start and end values joined by a tilde, with no formatting of
		// either value.
		viewHolder.date_numbate.setText(item.getValidTimeStart()+"~"+item.getValidTimeEnd());
		// Both branches call GlideUtils with the same placeholder drawable; the only difference is
		// that an empty or null logo address is passed as an empty string.
		if (!TextUtils.isEmpty(item.getLogoAddr())){
			GlideUtils.loadImage(context, item.getLogoAddr(), viewHolder.adapter_coupons_list_left_iv, R.drawable.card_coupons_imageview, 0);
		} else {
			GlideUtils.loadImage(context, "", viewHolder.adapter_coupons_list_left_iv, R.drawable.card_coupons_imageview, 0);
		}
		//状态
		if(tag==1) {
			if(item.getStatus().equals("0")) {
				viewHolder.type_IV.setBackground(context.getResources().getDrawable(R.drawable.card_coupon_notactive));
			}else {
				viewHolder.type_IV.setBackground(context.getResources().getDrawable(R.drawable.card_coupon_not_uesd));
			}
		}else if(tag==2){
			viewHolder.type_IV.setBackground(context.getResources().getDrawable(R.drawable.card_coupon_use));
		}else if(tag==3){
			viewHolder.type_IV.setBackground(context.getResources().getDrawable(R.drawable.card_coupon_overdue));
		}
		return convertView;
	}

	public void setCouponUserList(ArrayList<QueryCouponUserItem> couponUserList,int tag) {
		this.couponUserList = couponUserList;
		this.tag = tag;
		// The refresh happens here, so callers need no separate notifyDataSetChanged after
		// swapping the list.
		notifyDataSetChanged();
	}

	@Override
	public QueryCouponUserItem getItem(int position) {
		return couponUserList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	/**
	 * Row view cache, stored in each row's tag so findViewById runs only on first inflation.
	 */
	class ViewHolder {
		private ImageView type_IV;
		private TextView text_money_count;
		private TextView coupons_number_tv;
		private TextView date_numbate;
		private ImageView adapter_coupons_list_left_iv;//样式
	}
}
