/*
 * Resets pageNumber to 1 and rebuilds the request before loading, so the reply replaces the goods
 * list.
 */
package cn.bradafen.mall.activity;

/**
 * Pull-to-refresh: the list loads again from page 1.
 */
class ShopListingRefreshTask implements Runnable {
	final FuCardShopListing owner;

	ShopListingRefreshTask(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageNumber = 1;
		owner.buildProductRequest();
		owner.loadProducts(false, owner.productRequest, false);
	}
}
