/*
 * Starts ApplyForAfterSaleActivity with the order's account id, total and tax as extras. The
 * chosen OrderProductsEntity is also passed, serialized under the key return.
 */
package cn.bradafen.mall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.bradafen.mall.activity.ApplyForAfterSaleActivity;
import cn.bradafen.mall.entity.GetOrderByPagerResponse;
import cn.bradafen.mall.entity.OrderProductsEntity;

/**
 * Refund button of a product in a refund row: opens the after-sale form for that product. The
 * button's id is 10000 plus the product's index in the order.
 */
class OrderProductClickListener implements View.OnClickListener {
	final OrderAdapter owner;
	final int position;

	OrderProductClickListener(OrderAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		GetOrderByPagerResponse order = owner.orders.get(position);
		// The tapped button's id selects the product. For example, id 10002 picks the third
		// product of the order at position.
		OrderProductsEntity product = order.getOrderProducts().get(v.getId() - 10000);
		Intent intent = new Intent(owner.context, ApplyForAfterSaleActivity.class);
		intent.putExtra("oAccountId", order.getoAccountId());
		intent.putExtra("expendsAmount", order.getoTotalAmount());
		// A null tax amount is sent as the string "0", so the form always receives a value.
		intent.putExtra("taxAmount", order.getTaxAmount() == null ? "0" : order.getTaxAmount());
		Bundle bundle = new Bundle();
		bundle.putSerializable("return", product);
		intent.putExtras(bundle);
		owner.context.startActivity(intent);
	}
}
