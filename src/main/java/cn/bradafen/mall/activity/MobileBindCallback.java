/*
 * Creates the progress dialog before the bind request and posts the result to the
 * VerificationMobile handler, which closes that dialog.
 */
package cn.bradafen.mall.activity;

import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

/**
 * Binding the phone number: message 1002 on success, 1003 with the server's message otherwise.
 */
class MobileBindCallback extends TaskListener {
	final VerificationMobile owner;

	MobileBindCallback(VerificationMobile owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getResult()) {
			owner.handler.sendEmptyMessage(1002);
		} else {
			// A null reply is posted as an empty text. The handler then shows its default
			// binding-failed message.
			owner.handler.sendMessage(Message.obtain(owner.handler, 1003, result == null ? "" : result.getMsg()));
		}
	}
}
