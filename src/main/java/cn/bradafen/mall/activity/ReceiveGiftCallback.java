/*
 * Handles the gift claim reply; the toast appears on both outcomes, with a network error text when
 * no reply came.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * Result of receiving a gift: the server's message is shown, and on success the screen closes.
 */
class ReceiveGiftCallback extends TaskListener {
	final FCardStoreGiftReceivedActivity owner;

	ReceiveGiftCallback(FCardStoreGiftReceivedActivity owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceSingleEntity result) {
		boolean ok = result != null && result.getBackStatus() == CardStoreResponceSingleEntity.RESULT_TAG_OK;
		MyToast.makeText(owner, result == null ? "网络请求错误" : result.getMsg(), Toast.LENGTH_SHORT).show();
		// Only a reply with the OK status closes the screen; otherwise the user stays on it.
		if (ok) {
			owner.finish();
		}
	}
}
