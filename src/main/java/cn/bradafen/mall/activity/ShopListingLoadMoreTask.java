/*
 * Guards load-more by the page count. With pages left, it advances the page and rebuilds the
 * request before loading. On the last page, for example page 3 of 3, it stops the indicator and
 * turns load-more off.
 */
package cn.bradafen.mall.activity;

/**
 * Load-more: the next page is appended while pages remain.
 */
class ShopListingLoadMoreTask implements Runnable {
	final FuCardShopListing owner;

	ShopListingLoadMoreTask(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.pageNumber < owner.pageCount) {
			owner.pageNumber++;
			owner.buildProductRequest();
			owner.loadProducts(false, owner.productRequest, true);
		} else {
			owner.stopListLoading();
			owner.productList.setPullLoadEnable(false);
		}
	}
}
