/*
 * Click handler for the confirm button of a finished return. It asks for confirmation in a
 * CustomDialog kept on the adapter. Cancel only closes the dialog; confirm closes it and calls
 * deleteReturn for this row's position.
 */
package cn.bradafen.mall.adapter;

import android.content.DialogInterface;
import android.view.View;

import cn.bradafen.mall.view.CustomDialog;

/**
 * Confirm button of a finished return application: after confirmation the application is
 * removed.
 */
class ConfirmClickListener implements View.OnClickListener {
	final ReturnAdapter owner;
	final int position;

	ConfirmClickListener(ReturnAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The dialog is stored in owner.customDialog, so the adapter holds the latest one; each
		// click builds a new dialog.
		owner.customDialog = new CustomDialog.Builder(owner.context).setMessage("确认后将删除这条退货记录")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// position was fixed when this listener was built, so it must still match
						// the row when the user confirms.
						owner.deleteReturn(position);
					}
				}).create();
		owner.customDialog.show();
	}
}
