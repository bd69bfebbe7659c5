/*
 * Minus button of a cart line in FuCardShopCartAdapter. It computes the new count and passes it to
 * owner.updateCart with the line's views and its selected flag.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Minus button of a cart line: asks the server for one fewer of the item, never below one.
 */
class DecreaseClickListener implements View.OnClickListener {
	final FuCardShopCartAdapter owner;
	final int position;
	final TextView numberView;
	final TextView subtotalView;

	DecreaseClickListener(FuCardShopCartAdapter owner, int position, TextView numberView, TextView subtotalView) {
		this.owner = owner;
		this.position = position;
		this.numberView = numberView;
		this.subtotalView = subtotalView;
	}

	@Override
	public void onClick(View v) {
		// The count is taken from the cart data, not from the shown text.
		int number = owner.shippingAdapters.get(position).getNumbercount() - 1;
		// A count of 1 would become 0, so the click is ignored; a count of 3 becomes 2 and is
		// sent.
		if (number < 1) {
			return;
		}
		owner.updateCart(number, numberView, position, subtotalView, owner.shippingAdapters.get(position).isSelected());
	}
}
