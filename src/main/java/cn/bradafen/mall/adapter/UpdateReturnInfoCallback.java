/*
 * Task listener for the express upload of a return. It touches no views itself; it posts
 * MSG_EXPRESS_OK or MSG_EXPRESS_FAILED to the owner's handler, whose callback shows the toast and
 * triggers the reload.
 */
package cn.bradafen.mall.adapter;

import android.os.Message;
import android.text.TextUtils;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * Result of uploading the express information of a return, passed to the adapter's handler.
 */
class UpdateReturnInfoCallback extends TaskListener {
	final ReturnAdapter owner;

	UpdateReturnInfoCallback(ReturnAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.handler.sendEmptyMessage(ReturnHandlerCallback.MSG_EXPRESS_OK);
		} else {
			// A null result or an empty server message falls back to a fixed failure text.
			String message = result == null || TextUtils.isEmpty(result.getMsg()) ? "提交失败" : result.getMsg();
			// Message.obtain attaches the text as obj, which the handler then shows.
			owner.handler.sendMessage(Message.obtain(owner.handler, ReturnHandlerCallback.MSG_EXPRESS_FAILED, message));
		}
	}
}
