/*
 * Sets the tapped order's oId on the owner's shared payOrderId, then calls goToPay. The pay step
 * therefore always uses the order tapped last.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Pay button of an unpaid order: pays it through the pay SDK.
 */
class OrderPayClickListener implements View.OnClickListener {
	final OrderAdapter owner;
	final int position;

	OrderPayClickListener(OrderAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		owner.payOrderId.setOid(owner.orders.get(position).getoId());
		owner.payOrderId.goToPay();
	}
}
