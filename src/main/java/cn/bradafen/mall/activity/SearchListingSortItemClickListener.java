/*
 * Applies a sort choice to the search listing: the label changes, the sort fields are set, the
 * request is rebuilt from page 1 and reloaded, and then the popup closes.
 */
package cn.bradafen.mall.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A choice in the sort popup reloads the search list from page 1: 综合 clears the sort, 销量 and
 * 浏览量 sort by sales (type 2) or by views (type 1), most first.
 */
class SearchListingSortItemClickListener implements AdapterView.OnItemClickListener {
	final FuCardShopSearchListing owner;
	final String[] options;

	SearchListingSortItemClickListener(FuCardShopSearchListing owner, String[] options) {
		this.owner = owner;
		this.options = options;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.comprehensiveText.setText(options[position]);
		// Position 1 gives type "2" with order "0", position 2 gives type "1" with order "0", and
		// position 0 empties both.
		owner.sortType = position == 1 ? "2" : position == 2 ? "1" : "";
		owner.sortOrder = position == 0 ? "" : "0";
		owner.pageNumber = 1;
		owner.buildRequest();
		owner.loadProducts(true, owner.product, false);
		if (owner.sortPopup != null) {
			owner.sortPopup.dismiss();
		}
	}
}
