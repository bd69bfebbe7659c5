/*
 * Advances pageNumber before buildRequest, so the rebuilt request asks for the next page, which is
 * then loaded to be appended.
 */
package cn.bradafen.mall.activity;

/**
 * Load-more: the next page of the search list is appended.
 */
class SearchListingLoadMoreTask implements Runnable {
	final FuCardShopSearchListing owner;

	SearchListingLoadMoreTask(FuCardShopSearchListing owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageNumber++;
		owner.buildRequest();
		owner.loadProducts(false, owner.product, true);
	}
}
