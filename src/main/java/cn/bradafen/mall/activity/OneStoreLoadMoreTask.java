/*
 * Runs on load-more and uses the page fields it shares with OneStoreRefreshTask and
 * OneStoreProductCallback.
 */
package cn.bradafen.mall.activity;

/**
 * Load-more: the next page of the store's goods is appended while pages remain.
 */
class OneStoreLoadMoreTask implements Runnable {
	final OneStoreActivity owner;

	OneStoreLoadMoreTask(OneStoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Example: pageNum 3 of pageCount 3 loads nothing, stops the refresh indicator and turns
		// load-more off.
		if (owner.pageNum < owner.pageCount) {
			owner.pageNum++;
			owner.buildProductRequest();
			owner.loadProducts(false, owner.productRequest, true);
		} else {
			owner.stopRefreshing();
			owner.listView.setPullLoadEnable(false);
		}
	}
}
