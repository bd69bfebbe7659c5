/*
 * Fills the recharge grid once a list of top-up amounts or data packages arrives. The mode is
 * captured when the request starts, so the answer for a tab that is no longer shown is dropped. An
 * empty or null list shows a toast and keeps the old grid. The carrier group index is kept within
 * range before the adapter is updated.
 */
package cn.bradafen.mall.activity.recharge;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

import java.util.List;

/**
 * The top-up amounts or data packages arrived and fill the grid; the answer of a tab that is no
 * longer shown is dropped.
 */
class PackageListCallback extends TaskListener {
	final BillOrFlowRechargeActivity owner;
	final boolean isTopupMode;

	PackageListCallback(BillOrFlowRechargeActivity owner, boolean isTopupMode) {
		this.owner = owner;
		this.isTopupMode = isTopupMode;
	}

	@Override
	public void pre() {
		owner.showProgress();
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		owner.dismissProgress();
		// The progress is closed even for an answer from a tab that was switched away from, so the
		// spinner never stays up.
		if (isTopupMode != owner.isTopupMode) {
			return;
		}
		// backStatus is not checked here; only the presence of data decides.
		List list = result == null ? null : result.getData();
		if (list == null || list.isEmpty()) {
			MyToast.makeText(owner, "暂无可充值的套餐", Toast.LENGTH_SHORT).show();
			return;
		}
		// A group index left over from a longer list is reset, e.g. index 3 with 2 groups becomes
		// 0.
		if (!isTopupMode && owner.typePosition >= list.size()) {
			owner.typePosition = 0;
		}
		owner.updateAdapter(list);
		// Top-up lists have no groups, so position 0 is always used for them.
		owner.adapter.setType_position(isTopupMode ? 0 : owner.typePosition);
		owner.adapter.notifyDataSetChanged();
	}
}
