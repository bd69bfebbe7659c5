/*
 * Creates the recharge order. pre shows the progress and post always closes it. A missing, failed
 * or empty answer shows the owner's failure dialog. Otherwise BillOrFlowOrder_OK_Activity opens
 * with the created orders and the shown price.
 */
package cn.bradafen.mall.activity.recharge;

import android.content.Intent;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.recharge.ResponseCreateOrder;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

/**
 * The recharge order was created: the order screen opens with it and the price; a failure shows
 * the failure dialog.
 */
class SetCardOrderCallback extends TaskListener {
	final BillOrFlowRechargeActivity owner;

	SetCardOrderCallback(BillOrFlowRechargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		owner.showProgress();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		owner.dismissProgress();
		// Any of these four conditions counts as failure and leads to the same dialog.
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			owner.showCreateFailedDialog();
			return;
		}
		Intent intent = new Intent(owner, BillOrFlowOrder_OK_Activity.class);
		// The orders are copied into a new ArrayList and passed as the responseCreateOrders extra.
		intent.putExtra("responseCreateOrders", new ArrayList<ResponseCreateOrder>(result.getData()));
		// The price comes from the on-screen confirm text with 元 removed and trimmed, e.g. "29.8元"
		// becomes "29.8".
		intent.putExtra("salePrice", owner.confirmPriceText.getText().toString().replace("元", "").trim());
		owner.startActivity(intent);
		// This form is not finished, so Back from the order screen returns to it.
		Utils.overridePendingTransitionNext(owner);
	}
}
