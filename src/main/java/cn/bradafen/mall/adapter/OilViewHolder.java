/*
 * Finds the row's background layout, cost view and name view once in its constructor and keeps
 * them in final fields. The view passed in must contain all three ids.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * Views of one oil-card top-up amount.
 */
class OilViewHolder {
	final OilRechargeAdapter owner;
	final View backgroundView;
	final TextView costText;
	final TextView nameText;

	OilViewHolder(OilRechargeAdapter owner, View view) {
		this.owner = owner;
		backgroundView = view.findViewById(R.id.oil_charge_item_layout);
		costText = view.findViewById(R.id.oil_charge_item_cost);
		nameText = view.findViewById(R.id.oil_charge_item_name);
	}
}
