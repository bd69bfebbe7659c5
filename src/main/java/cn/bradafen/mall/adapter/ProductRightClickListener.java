/*
 * Right cell of a two-per-row grid. Row p shows item 2p+1, so a tap on row 1 opens item 3.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the right product of a row: opens that product's details.
 */
class ProductRightClickListener implements View.OnClickListener {
	final FuCardGraViewShopListingAdapter owner;
	final int position;

	ProductRightClickListener(FuCardGraViewShopListingAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int index = position * 2 + 1;
		// On the last row of an odd-length list, such as five items, row 2 gives index 5 and the
		// tap does nothing.
		if (index < owner.items.size()) {
			owner.openDetail(owner.items.get(index).getId());
		}
	}
}
