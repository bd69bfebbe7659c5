package cn.bradafen.mall.activity;

/**
 * Load-more: the next page of the seller's goods is appended.
 */
class LoadMoreTask3 implements Runnable {
	final OneStoreProductActivity owner;

	LoadMoreTask3(OneStoreProductActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageIndex++;
		owner.buildRequest();
		owner.requestProducts(false, owner.productRequest, false);
	}
}
