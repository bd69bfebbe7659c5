/*
 * Resets pageNumber to 1 before buildRequest, so the rebuilt request fetches the first page and
 * the reply replaces the list.
 */
package cn.bradafen.mall.activity;

/**
 * Pull-to-refresh: the search list loads again from page 1.
 */
class SearchListingRefreshTask implements Runnable {
	final FuCardShopSearchListing owner;

	SearchListingRefreshTask(FuCardShopSearchListing owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageNumber = 1;
		owner.buildRequest();
		owner.loadProducts(false, owner.product, false);
	}
}
