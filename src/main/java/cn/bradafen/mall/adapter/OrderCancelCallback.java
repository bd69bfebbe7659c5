/*
 * pre and post bracket the request. pre stores a new progress dialog on the owner, and post
 * dismisses and clears it before reporting the outcome.
 */
package cn.bradafen.mall.adapter;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

/**
 * Result of cancelling an order from the list: on success the list is loaded again, otherwise the
 * server's message is shown.
 */
class OrderCancelCallback extends TaskListener {
	final OrderAdapter owner;

	OrderCancelCallback(OrderAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		// Replaces whatever dialog the owner held before.
		owner.progressDialog = new MyProgressDialog(owner.context, "正在加载....", false);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// The null check keeps post from failing if the dialog was already cleared.
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		// Success needs a non-null result whose backStatus equals RESULT_TAG_OK. Anything else
		// goes to the message branch.
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			MyToast.makeText(owner.context, "订单已取消", Toast.LENGTH_SHORT).show();
			owner.activity.onRefresh();
		} else {
			MyToast.makeText(owner.context, result == null ? "网络请求错误" : result.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}
}
