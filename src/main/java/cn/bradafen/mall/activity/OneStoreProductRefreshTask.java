/*
 * Sets the shared pageIndex back to 1 before buildRequest, so the rebuilt request asks for the
 * first page and later load-more counts up from there.
 */
package cn.bradafen.mall.activity;

/**
 * Pull-to-refresh: the list loads again from page 1.
 */
class OneStoreProductRefreshTask implements Runnable {
	final OneStoreProductActivity owner;

	OneStoreProductRefreshTask(OneStoreProductActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageIndex = 1;
		owner.buildRequest();
		owner.requestProducts(true, owner.productRequest, false);
	}
}
