/*
 * Works out the next quantity from the line at position in the owner's shippingAdapters. It then
 * hands that quantity, the line's views and its selection flag to updateCart.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Plus button of a cart line: asks the server for one more of the item.
 */
class IncreaseClickListener implements View.OnClickListener {
	final FuCardShopCartAdapter owner;
	final int position;
	final TextView numberView;
	final TextView subtotalView;

	IncreaseClickListener(FuCardShopCartAdapter owner, int position, TextView numberView, TextView subtotalView) {
		this.owner = owner;
		this.position = position;
		this.numberView = numberView;
		this.subtotalView = subtotalView;
	}

	@Override
	public void onClick(View v) {
		// The count is read at tap time, so a line holding 2 requests 3.
		int number = owner.shippingAdapters.get(position).getNumbercount() + 1;
		owner.updateCart(number, numberView, position, subtotalView, owner.shippingAdapters.get(position).isSelected());
	}
}
