/*
 * Builds a CustomDialog with the cancel-order title and tip, keeps it on the owner as dialog, and
 * shows it. Only the positive button leads to owner.cancelOrder.
 */
package cn.bradafen.mall.adapter;

import android.content.DialogInterface;
import android.view.View;

import cn.bradafen.mall.R;
import cn.bradafen.mall.view.CustomDialog;

/**
 * Cancel button of an order: asks for confirmation, then cancels the order.
 */
class OrderCancelClickListener implements View.OnClickListener {
	final OrderAdapter owner;
	final int position;

	OrderCancelClickListener(OrderAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Each tap builds a new dialog and overwrites owner.dialog.
		owner.dialog = new CustomDialog.Builder(owner.context).setTitle(R.string.tv_cancel)
				.setMessage(R.string.order_cancel_tip)
				.setNegativeButton(R.string.order_list_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton(R.string.order_list_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The position captured when this listener was made picks the order. The
						// dialog is dismissed after cancelOrder returns.
						owner.cancelOrder(position);
						dialog.dismiss();
					}
				}).create();
		owner.dialog.show();
	}
}
