/*
 * Right cell of a two-product row. Row position p gives index 2p+1, so row 2 opens product 5.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the right product of a row: opens that product's details.
 */
class RightItemClickListener implements View.OnClickListener {
	final OneStoreListingAdapter owner;
	final int position;

	RightItemClickListener(OneStoreListingAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int index = position * 2 + 1;
		// Without this check, the last row of an odd-length list would read past the end.
		if (index < owner.products.size()) {
			owner.openProductDetails(owner.products.get(index).getId());
		}
	}
}
