/*
 * Advances the store banner by one page for each message 18, then asks the owner to schedule the
 * next turn, which keeps the loop going.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 18 turns the store banner one page on and schedules the next turn.
 */
class OneStoreHandler extends Handler {
	final OneStoreActivity owner;

	OneStoreHandler(OneStoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Without an adapter the message is dropped and no further turn is scheduled, so the loop
		// stops.
		if (msg.what == 18 && owner.viewPager.getAdapter() != null) {
			owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1);
			owner.scheduleAutoScroll(true);
		}
	}
}
