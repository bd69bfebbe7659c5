/*
 * Takes the first item of an order-count reply, turns its three count strings into the static
 * badge counters on Constants, and asks the account screen's handler to redraw them. A failed,
 * null or empty reply returns early, so the previous counters stay as they were and no message is
 * sent.
 */
package cn.bradafen.mall.fragment;

import android.text.TextUtils;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.OrderCount;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Constants;

/**
 * Order counts of the account page: the reply's three counts fill the three badges in order (to
 * pay, the middle badge, to receive), then message 1000 redraws them.
 */
class GetOrderCountCallback extends TaskListener {
	final YuFuMallMyAccount owner;

	GetOrderCountCallback(YuFuMallMyAccount owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			return;
		}
		OrderCount count = (OrderCount) result.getData().get(0);
		Constants.WaitPayCount = toInt(count.getPaymentDueCount());
		Constants.WaitDeliverCount = toInt(count.getReviewDueCount());
		Constants.WaitReceiveCount = toInt(count.getReceiveDueCount());
		owner.handler.sendEmptyMessage(1000);
	}

	/**
	 * Example: " 12" trims to 12, while null or "" give 0. "3.5", "abc" and values past the int
	 * range throw NumberFormatException, so they also give 0.
	 */
	private static int toInt(String value) {
		try {
			return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
