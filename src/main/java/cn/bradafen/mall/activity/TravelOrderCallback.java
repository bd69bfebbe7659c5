/*
 * Turns the top-up order answer into a message for a TravelOrderHandler, so the result is handled
 * on that handler's thread.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.TravelOrderResponce;
import cn.bradafen.mall.http.TaskListener;

/**
 * The travel top-up order answer, handed to the screen's handler as ORDER_OK with the order or
 * ORDER_FAILED with the message.
 */
abstract class TravelOrderCallback extends TaskListener {
	final Handler handler;

	TravelOrderCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void post(CardStoreResponceSingleEntity result) {
		// Success needs an OK status and data that is a TravelOrderResponce; anything else,
		// including a null answer, becomes ORDER_FAILED.
		if (result != null && result.getBackStatus() == CardStoreResponceSingleEntity.RESULT_TAG_OK
				&& result.getData() instanceof TravelOrderResponce) {
			handler.obtainMessage(TravelOrderHandler.ORDER_OK, result.getData()).sendToTarget();
		} else {
			// A null answer sends null text, which TravelOrderHandler replaces with its default
			// failure toast.
			handler.obtainMessage(TravelOrderHandler.ORDER_FAILED, result == null ? null : result.getMsg())
					.sendToTarget();
		}
	}
}
