/*
 * Click handler for the left cell of a two-product row. Row position p maps to product index 2p,
 * so row 3 opens product 6.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the left product of a row: opens that product's details.
 */
class ProductFirstClickListener implements View.OnClickListener {
	final OneStoreProductListingAdapter owner;
	final int position;

	ProductFirstClickListener(OneStoreProductListingAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int index = position * 2;
		// A row past the end of the list is ignored.
		if (index < owner.products.size()) {
			owner.openProductDetail(owner.products.get(index).getId());
		}
	}
}
