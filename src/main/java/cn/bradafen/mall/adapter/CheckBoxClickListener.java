/*
 * Checkbox click handler of a cart line in FuCardShopCartAdapter. It copies the box state into the
 * line's selected flag, then has the adapter update its text.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.CheckBox;

/**
 * Ticking a cart line marks it selected and updates the total of the selected lines.
 */
class CheckBoxClickListener implements View.OnClickListener {
	final FuCardShopCartAdapter owner;
	final CheckBox checkBox;
	final int position;

	CheckBoxClickListener(FuCardShopCartAdapter owner, CheckBox checkBox, int position) {
		this.owner = owner;
		this.checkBox = checkBox;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// isChecked is read after the click has toggled the box, so it holds the new state.
		owner.shippingAdapters.get(position).setSelected(checkBox.isChecked());
		owner.changetext();
	}
}
