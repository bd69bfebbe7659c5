/*
 * Applies a sort choice to the goods list and reloads it from page 1; the popup closes afterwards.
 */
package cn.bradafen.mall.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A choice in the sort popup ("综合", "销量", "浏览量") reloads the list from page 1: 综合 clears
 * every sort, 销量 sorts by sales, most first; the list has no sort by views, so 浏览量 keeps the
 * server's order.
 */
class ShopListingSortItemClickListener implements AdapterView.OnItemClickListener {
	final FuCardShopListing owner;
	final String[] options;

	ShopListingSortItemClickListener(FuCardShopListing owner, String[] options) {
		this.owner = owner;
		this.options = options;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.comprehensiveText.setText(options[position]);
		// Price sort, price range and stock filter are cleared on every choice.
		owner.priceSort = "";
		owner.priceRange = "";
		owner.stockFilter = "";
		// Only position 1 sets salesSort to "0"; positions 0 and 2 leave it empty.
		owner.salesSort = position == 1 ? "0" : "";
		owner.pageNumber = 1;
		// Built after the fields change, since the request is made from them.
		owner.buildProductRequest();
		owner.loadProducts(true, owner.productRequest, false);
		if (owner.sortPopup != null) {
			owner.sortPopup.dismiss();
		}
	}
}
