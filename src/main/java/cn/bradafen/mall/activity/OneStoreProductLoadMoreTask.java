/*
 * Bumps pageIndex before buildRequest, so the rebuilt request asks for the next page. No page
 * count is checked here first.
 */
package cn.bradafen.mall.activity;

/**
 * Load-more: the next page of the seller's goods is appended.
 */
class OneStoreProductLoadMoreTask implements Runnable {
	final OneStoreProductActivity owner;

	OneStoreProductLoadMoreTask(OneStoreProductActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageIndex++;
		owner.buildRequest();
		owner.requestProducts(false, owner.productRequest, false);
	}
}
