/*
 * Handles every page request OneStoreActivity makes for one store. post always closes the shared
 * dialog and stops the refresh indicator before it reads the reply, so a failed request still
 * leaves the list usable. The page count in the reply decides whether load-more stays on, and
 * OneStoreLoadMoreTask and OneStoreRefreshTask set pageNum before each request.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.adapter.OneStoreListingAdapter;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.OneStoreListingResponce;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * One page of the store: the first reply also brings the store's banner pictures; products of a
 * load-more page are appended, otherwise they replace the list.
 */
class OneStoreProductCallback extends TaskListener {
	final OneStoreActivity owner;
	final boolean showProgress;
	final boolean append;

	OneStoreProductCallback(OneStoreActivity owner, boolean showProgress, boolean append) {
		this.owner = owner;
		this.showProgress = showProgress;
		this.append = append;
	}

	@Override
	public void pre() {
		// The null check keeps a second dialog from opening while one is already showing.
		if (showProgress && owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
		}
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		owner.stopRefreshing();
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			return;
		}
		OneStoreListingResponce store = (OneStoreListingResponce) result.getData().get(0);
		owner.pageCount = result.getPageCount();
		// An empty accountList means the banner was never filled, so pictures that come with later
		// pages or refreshes are ignored.
		if (owner.accountList.isEmpty() && store.getAccountContent() != null && !store.getAccountContent().isEmpty()) {
			owner.accountList.addAll(store.getAccountContent());
			owner.headerLayout.setVisibility(View.VISIBLE);
			owner.setupPageAdapter();
			owner.initDot();
			owner.scheduleAutoScroll(true);
		}
		ArrayList<OneStoreListingResponce.ProductListsDetails> products = store.getProductList() == null
				? new ArrayList<OneStoreListingResponce.ProductListsDetails>()
				: store.getProductList();
		// A missing adapter forces a new one even for an append, e.g. when the first page failed.
		if (!append || owner.listingAdapter == null) {
			owner.listingAdapter = new OneStoreListingAdapter(owner, products);
			owner.listView.setAdapter(owner.listingAdapter);
		} else {
			owner.listingAdapter.addItem(products);
			owner.listingAdapter.notifyDataSetChanged();
		}
		// Example: pageNum 2 of pageCount 2 turns load-more off, and pageNum 1 of 2 keeps it on.
		owner.listView.setPullLoadEnable(owner.pageNum < owner.pageCount);
	}
}
