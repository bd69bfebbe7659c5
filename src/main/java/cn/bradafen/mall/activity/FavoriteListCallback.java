/*
 * Paging callback of FCardStoreMyCollection. pre() opens one shared loading dialog only when none
 * exists. post() stores pageCount, reads owner.currentPage to choose between replacing and
 * appending, and always ends with stopRefreshing.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CollectionProduct;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.List;

/**
 * One page of the user's favourites: page 1 replaces the list, later pages are appended; an
 * empty list shows the empty picture.
 */
class FavoriteListCallback extends TaskListener {
	final FCardStoreMyCollection owner;

	FavoriteListCallback(FCardStoreMyCollection owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.loadingDialog == null) {
			owner.loadingDialog = new MyProgressDialog(owner, "正在加载....", false);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.loadingDialog != null) {
			owner.loadingDialog.dismiss();
			owner.loadingDialog = null;
		}
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.pageCount = result.getPageCount();
			// Clearing only on page 1 makes a refresh replace the old rows; e.g. with currentPage
			// 2, the new rows follow the existing ones.
			if (owner.currentPage == 1) {
				owner.products.clear();
			}
			if (result.getData() != null) {
				owner.products.addAll((List<CollectionProduct>) result.getData());
			}
			owner.adapter.notifyDataSetChanged();
		}
		// The empty views and stopRefreshing also run after a failure, so a failed load with no
		// rows shows the empty picture and still ends the refresh.
		boolean empty = owner.products.isEmpty();
		owner.emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
		owner.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
		owner.stopRefreshing();
	}
}
