/*
 * Turns a finished request's reply into a Message on a screen's Handler, so the Handler's thread
 * receives either successWhat or failWhat. pre is inherited from TaskListener unchanged.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * Hands a reply to a screen's Handler: successWhat with the reply's data list in obj, or failWhat
 * with the reply's message.
 */
class HandlerTaskListener extends TaskListener {
	private final Handler handler;
	private final int successWhat;
	private final int failWhat;

	HandlerTaskListener(Handler handler, int successWhat, int failWhat) {
		this.handler = handler;
		this.successWhat = successWhat;
		this.failWhat = failWhat;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// Success needs all three checks to pass. For example, a reply with RESULT_TAG_OK but null
		// data still goes out as failWhat carrying getMsg(), and a null reply sends failWhat with
		// an empty string instead of failing.
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null) {
			handler.sendMessage(Message.obtain(handler, successWhat, result.getData()));
		} else {
			handler.sendMessage(Message.obtain(handler, failWhat, result == null ? "" : result.getMsg()));
		}
	}
}
