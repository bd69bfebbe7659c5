/*
 * Handles each page of after-sale records. pageIndex, pageCount and the record list are shared
 * with the owner and with MonthFilterItemListener, which sets pageIndex to 1 before a fresh load.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.ReturnOrderItem;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.List;

/**
 * One page of return records: page 1 replaces the list, later pages are appended; an empty list
 * shows the hidden tip.
 */
class OrderReturnPageCallback extends TaskListener {
	final AfterSaleRecorndsActivity owner;

	OrderReturnPageCallback(AfterSaleRecorndsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.progressDialog == null) {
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
		// The list is cleared even when the reply failed, so a failed reload of page 1 leaves an
		// empty list with the tip shown.
		if (owner.pageIndex == 1) {
			owner.returnOrders.clear();
		}
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			// pageCount changes only on an OK reply. After a failure the previous value stays.
			owner.pageCount = result.getPageCount();
			if (result.getData() != null) {
				owner.returnOrders.addAll((List<ReturnOrderItem>) result.getData());
			}
		}
		// The adapter is notified on every reply, so a clear with no new data still updates the
		// list.
		owner.returnAdapter.notifyDataSetChanged();
		owner.hiddenTipView.setVisibility(owner.returnOrders.isEmpty() ? View.VISIBLE : View.GONE);
		owner.finishRefresh();
	}
}
