/*
 * Click handler for a return's upload-express button. It builds a dialog; on confirm it stores the
 * company and number on the owner, closes the dialog, and calls updateReturnInfo with the return's
 * apply id and the formatted current time.
 */
package cn.bradafen.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.UpExpressInfoDialog;

import java.util.Date;

/**
 * "Upload express" button of a return: asks for the express company and number, then sends them
 * with the current time.
 */
class UpExpressClickListener implements View.OnClickListener {
	final ReturnAdapter owner;
	final int position;

	UpExpressClickListener(ReturnAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The dialog is kept on the owner so that the confirm callback can close it. Each click
		// replaces the previous dialog.
		owner.expressInfoDialog = new UpExpressInfoDialog(owner.context, new UpExpressInfoDialog.OnConfirmListener() {
			@Override
			public void onConfirm(String company, String expressNo) {
				// If either field is empty, the dialog stays open with a prompt and nothing is
				// sent.
				if (TextUtils.isEmpty(company) || TextUtils.isEmpty(expressNo)) {
					MyToast.makeText(owner.context, "请填写物流公司和运单号", Toast.LENGTH_SHORT).show();
					return;
				}
				owner.returnRemark = company;
				owner.returnSerial = expressNo;
				owner.expressInfoDialog.dismiss();
				// position is read at confirm time, so it must still index the same item in
				// orderItems.
				owner.updateReturnInfo(owner.orderItems.get(position).getApplyId(), company, expressNo,
						owner.dateFormat.format(new Date()));
			}
		});
		owner.expressInfoDialog.show();
	}
}
