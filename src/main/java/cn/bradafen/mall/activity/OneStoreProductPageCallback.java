/*
 * Handles every page reply for the seller's goods screen. pre opens the shared dialog only for
 * clearing loads. post always closes the dialog, ends loading and hides the loading layout before
 * it checks the reply, so a failure still leaves the screen idle.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.adapter.OneStoreProductListingAdapter;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetProductByPageOutForCoupon;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * One page of the seller's goods: with clear set it replaces the list, otherwise it is appended.
 * An empty first page shows the empty view; an empty later page ends loading more.
 */
class OneStoreProductPageCallback extends TaskListener {
	final OneStoreProductActivity owner;
	final boolean clear;
	final boolean removeEmpty;

	OneStoreProductPageCallback(OneStoreProductActivity owner, boolean clear, boolean removeEmpty) {
		this.owner = owner;
		this.clear = clear;
		this.removeEmpty = removeEmpty;
	}

	@Override
	public void pre() {
		if (clear && owner.progressDialog == null) {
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
		owner.finishLoading();
		owner.loadingLayout.setVisibility(View.GONE);
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			return;
		}
		ArrayList<GetProductByPageOutForCoupon> page = result.getData() == null
				? new ArrayList<GetProductByPageOutForCoupon>()
				: new ArrayList<GetProductByPageOutForCoupon>(result.getData());
		if (clear || owner.productAdapter == null) {
			owner.productAdapter = new OneStoreProductListingAdapter(owner, page);
			owner.productListView.setAdapter(owner.productAdapter);
			// Only a replacing load shows or hides the empty view. Appended pages leave it as it
			// is.
			owner.emptyLayout.setVisibility(page.isEmpty() ? View.VISIBLE : View.GONE);
		} else {
			owner.productAdapter.addItem(page);
			owner.productAdapter.notifyDataSetChanged();
		}
		// Load-more stays on only while the page had items and more pages remain. A page count of
		// 0 counts as 1, so pageIndex 1 with count 0 turns load-more off.
		owner.productListView.setPullLoadEnable(!page.isEmpty() && owner.pageIndex < Math.max(result.getPageCount(), 1));
	}
}
