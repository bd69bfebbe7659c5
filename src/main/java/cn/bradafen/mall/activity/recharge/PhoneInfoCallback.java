/*
 * Looks up the carrier of a phone number for BillOrFlowRechargeActivity. On a usable answer, the
 * first entry goes to the owner's handler as PHONE_INFO; otherwise nothing is sent.
 */
package cn.bradafen.mall.activity.recharge;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * The carrier of the entered number arrived; it goes to the screen's handler.
 */
class PhoneInfoCallback extends TaskListener {
	final BillOrFlowRechargeActivity owner;

	PhoneInfoCallback(BillOrFlowRechargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// On failure or empty data nothing is posted, so the carrier text keeps whatever it showed
		// before.
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null && !result.getData().isEmpty()) {
			owner.handler.obtainMessage(RechargeHandler.PHONE_INFO, result.getData().get(0)).sendToTarget();
		}
	}
}
