/*
 * Click handler for an order row's remind button. It only shows a short toast on the owner
 * adapter's context and sends no request, so the seller is not actually contacted from here.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;

/**
 * "Remind seller" button: tells the user the seller has been reminded to ship.
 */
class OrderRemindClickListener implements View.OnClickListener {
	final OrderAdapter owner;
	final int position;

	OrderRemindClickListener(OrderAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		MyToast.makeText(owner.context, "已提醒卖家发货", Toast.LENGTH_SHORT).show();
	}
}
