/*
 * Starts FCardStoreOrderDetails with the tapped order's oId as orderId. The screen is launched
 * through the owner's activity rather than its context.
 */
package cn.bradafen.mall.adapter;

import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.activity.FCardStoreOrderDetails;

/**
 * "Confirm receipt" button: opens the order's details, where receipt is confirmed; the list is
 * reloaded when that screen reports a change.
 */
class OrderReceiveClickListener implements View.OnClickListener {
	final OrderAdapter owner;
	final int position;

	OrderReceiveClickListener(OrderAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, FCardStoreOrderDetails.class);
		intent.putExtra("orderId", owner.orders.get(position).getoId());
		// Started for a result with request code 0, so the outcome comes back to that activity's
		// onActivityResult.
		owner.activity.startActivityForResult(intent, 0);
	}
}
