package cn.bradafen.mall.activity;

/**
 * Pull-to-refresh: the list loads again from page 1.
 */
class RefreshTask implements Runnable {
	final FuCardShopListing owner;

	RefreshTask(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageNumber = 1;
		owner.buildProductRequest();
		owner.loadProducts(false, owner.productRequest, false);
	}
}
