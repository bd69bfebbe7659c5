/*
 * Sets pageNum back to 1 before buildProductRequest, so the rebuilt request asks for the first
 * page.
 */
package cn.bradafen.mall.activity;

/**
 * Pull-to-refresh: the list loads again from page 1.
 */
class OneStoreRefreshTask implements Runnable {
	final OneStoreActivity owner;

	OneStoreRefreshTask(OneStoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.pageNum = 1;
		owner.buildProductRequest();
		owner.loadProducts(false, owner.productRequest, false);
	}
}
