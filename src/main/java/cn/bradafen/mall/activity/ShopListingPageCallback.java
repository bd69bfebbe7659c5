/*
 * Handles the reply for one goods page. pre() may open a progress dialog. post() closes it, stops
 * the list indicators, stores the page count, and replaces or extends the adapter.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.adapter.FuCardShopListingAdapter;
import cn.bradafen.mall.entity.CardStoreGetProductResponce;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * One page of the goods list: a load-more page is appended, any other replaces the list. Loading
 * more stays possible while pages remain.
 */
class ShopListingPageCallback extends TaskListener {
	final FuCardShopListing owner;
	final boolean showProgress;
	final boolean append;

	ShopListingPageCallback(FuCardShopListing owner, boolean showProgress, boolean append) {
		this.owner = owner;
		this.showProgress = showProgress;
		this.append = append;
	}

	@Override
	public void pre() {
		if (showProgress && owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		// The indicators stop before the status check, so a failure leaves no spinner running; on
		// failure the page count is left unchanged.
		owner.stopListLoading();
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			return;
		}
		// Null data becomes an empty page, so the adapter still receives a list.
		ArrayList<CardStoreGetProductResponce> page = result.getData() == null
				? new ArrayList<CardStoreGetProductResponce>()
				: new ArrayList<CardStoreGetProductResponce>(result.getData());
		// Stored for ShopListingLoadMoreTask, which compares pageNumber against it before asking
		// for more.
		owner.pageCount = result.getPageCount();
		if (!append || owner.productAdapter == null) {
			owner.productAdapter = new FuCardShopListingAdapter(owner, page);
			owner.productList.setAdapter(owner.productAdapter);
		} else {
			owner.productAdapter.addItem(page);
			owner.productAdapter.notifyDataSetChanged();
		}
		// Example: pageNumber 2 with pageCount 3 keeps load-more on, and page 3 of 3 turns it off.
		owner.productList.setPullLoadEnable(owner.pageNumber < owner.pageCount);
	}
}
