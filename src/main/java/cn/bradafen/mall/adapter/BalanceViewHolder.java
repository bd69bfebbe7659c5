/*
 * Holds the four text views of one card transaction line in QueryBalanceAdapter.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * Views of one card transaction line.
 */
class BalanceViewHolder {
	final QueryBalanceAdapter owner;
	final TextView merchantNameView;
	final TextView transTypeView;
	final TextView transDateView;
	final TextView amountView;

	BalanceViewHolder(QueryBalanceAdapter owner, View view) {
		this.owner = owner;
		// All views are looked up once from the row view, so the adapter can reuse this holder
		// instead of searching the row again.
		merchantNameView = view.findViewById(R.id.query_balance_item_merchant);
		transTypeView = view.findViewById(R.id.query_balance_item_type);
		transDateView = view.findViewById(R.id.query_balance_item_date);
		amountView = view.findViewById(R.id.query_balance_item_amount);
	}
}
