package cn.bradafen.mall.activity;

/**
 * Load-more: the next page is appended while pages remain.
 */
class LoadMoreTask implements Runnable {
	final FuCardShopListing owner;

	LoadMoreTask(FuCardShopListing owner) {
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
