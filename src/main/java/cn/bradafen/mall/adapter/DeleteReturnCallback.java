/*
 * Turns the answer to deleting a return application into a message for the ReturnAdapter's
 * handler: MSG_DELETE_OK on success, otherwise MSG_DELETE_FAILED with a text.
 */
package cn.bradafen.mall.adapter;

import android.os.Message;
import android.text.TextUtils;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * Result of deleting a return application, passed to the adapter's handler.
 */
class DeleteReturnCallback extends TaskListener {
	final ReturnAdapter owner;

	DeleteReturnCallback(ReturnAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.handler.sendEmptyMessage(ReturnHandlerCallback.MSG_DELETE_OK);
		} else {
			// The server's message is used when present; a null answer or an empty message falls
			// back to a fixed failure text.
			String message = result == null || TextUtils.isEmpty(result.getMsg()) ? "删除失败" : result.getMsg();
			owner.handler.sendMessage(Message.obtain(owner.handler, ReturnHandlerCallback.MSG_DELETE_FAILED, message));
		}
	}
}
