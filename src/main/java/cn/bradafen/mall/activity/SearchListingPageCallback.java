/*
 * Handles the reply for one search page. pre() marks the screen as loading and may open a progress
 * dialog. post() ends the dialog and the list indicators, then replaces or extends the adapter and
 * decides whether load-more stays enabled.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardShopListingAdapter;
import cn.bradafen.mall.entity.CardStoreGetProductResponce;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * One page of the search list: a load-more page is appended, any other replaces the list. An
 * empty first page tells the user nothing was found (when showResult); an empty later page ends
 * loading more.
 */
class SearchListingPageCallback extends TaskListener {
	final FuCardShopSearchListing owner;
	final boolean showResult;
	final boolean append;

	SearchListingPageCallback(FuCardShopSearchListing owner, boolean showResult, boolean append) {
		this.owner = owner;
		this.showResult = showResult;
		this.append = append;
	}

	@Override
	public void pre() {
		owner.loading = true;
		// A dialog opens only for loads that show results, and only if none is already open.
		if (showResult && owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		owner.loading = false;
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		// Both list indicators stop on every reply, including failures.
		owner.listView.stopRefresh();
		owner.listView.stopLoadMore();
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			if (showResult) {
				owner.showResultDialog("数据加载失败", R.drawable.common_icon_ask);
			}
			return;
		}
		// Null data becomes an empty page, so the steps below need no null checks.
		ArrayList<CardStoreGetProductResponce> page = result.getData() == null
				? new ArrayList<CardStoreGetProductResponce>()
				: new ArrayList<CardStoreGetProductResponce>(result.getData());
		// Appending falls back to a new adapter when none exists yet.
		if (!append || owner.adapter == null) {
			owner.adapter = new FuCardShopListingAdapter(owner, page);
			owner.listView.setAdapter(owner.adapter);
			if (page.isEmpty() && showResult) {
				owner.showResultDialog("暂无相关商品", R.drawable.common_icon_ask);
			}
		} else {
			owner.adapter.addItem(page);
			owner.adapter.notifyDataSetChanged();
		}
		// Load-more stays on only for a non-empty page below the page count, with the count raised
		// to at least 1: pageCount 0 at page 1 gives false, and pageCount 3 at page 2 gives true.
		owner.listView.setPullLoadEnable(!page.isEmpty() && owner.pageNumber < Math.max(result.getPageCount(), 1));
	}
}
