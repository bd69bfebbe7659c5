/*
 * Submit-order callback of FuCardShopOrder_OK_KaoLa. It shares owner.progressDialog with the
 * screen's other callbacks, creating the dialog only when none is open and clearing the field
 * after dismissal. Success needs status RESULT_TAG_OK and a non-empty data list, which is copied
 * into an ArrayList<Object> for openSuccessPage.
 */
package cn.bradafen.mall.activity;

import java.util.ArrayList;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

/**
 * The KaoLa orders were created: the pay screen opens with the created orders; a failure shows
 * the server's message.
 */
class CreateOrderCallback extends TaskListener {
	final FuCardShopOrder_OK_KaoLa owner;

	CreateOrderCallback(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在提交订单...", false);
		}
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null && !result.getData().isEmpty()) {
			owner.openSuccessPage(new ArrayList<Object>(result.getData()));
			return;
		}
		String msg = result == null ? null : result.getMsg();
		// A null or empty server message falls back to owner.networkErrorMessage.
		owner.showOptionDialog(msg == null || msg.length() == 0 ? owner.networkErrorMessage : msg, false, false, false);
	}
}
