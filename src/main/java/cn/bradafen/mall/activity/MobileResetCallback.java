/*
 * Creates the progress dialog before the password request and sorts the reply into three messages
 * for the ModifyLoginPassword handler.
 */
package cn.bradafen.mall.activity;

import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

/**
 * Setting a new login password after the code check: message 1000 on success, 1001 with the server's message when refused, 1002 without a
 * reply.
 */
class MobileResetCallback extends TaskListener {
	final ModifyLoginPassword owner;

	MobileResetCallback(ModifyLoginPassword owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// Null is checked first so getResult is never called on a missing reply. A refusal carries
		// getMsg, which may be empty.
		if (result == null) {
			owner.handler.sendEmptyMessage(1002);
		} else if (result.getResult()) {
			owner.handler.sendEmptyMessage(1000);
		} else {
			owner.handler.sendMessage(Message.obtain(owner.handler, 1001, result.getMsg()));
		}
	}
}
