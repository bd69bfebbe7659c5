/*
 * Closes the shared progress dialog on the order detail screen and reports how the cancel went.
 * Only an OK back status counts as success; a null reply and any other status show the same
 * failure toast.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * Order cancelled: on success the list is told to reload (result 1) and the screen closes.
 */
class OrderCancelCallback extends TaskListener {
	final FCardStoreOrderDetails owner;

	OrderCancelCallback(FCardStoreOrderDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			MyToast.makeText(owner, "订单已取消", Toast.LENGTH_SHORT).show();
			// Result code 1 is a plain number, not RESULT_OK.
			owner.setResult(1);
			owner.finish();
		} else {
			MyToast.makeText(owner, "取消订单失败", Toast.LENGTH_SHORT).show();
		}
	}
}
