/*
 * Left cell of a two-per-row grid. Row p holds items 2p and 2p+1, so a tap on row 1 opens item 2.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the left product of a row: opens that product's details.
 */
class ProductLeftClickListener implements View.OnClickListener {
	final FuCardGraViewShopListingAdapter owner;
	final int position;

	ProductLeftClickListener(FuCardGraViewShopListingAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int index = position * 2;
		// An index beyond the item list does nothing.
		if (index < owner.items.size()) {
			owner.openDetail(owner.items.get(index).getId());
		}
	}
}
