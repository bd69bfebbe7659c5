/*
 * Waits DELAY milliseconds (300) on its own thread. If the fragment still has an activity, it then
 * sets isLoading and calls initData on the UI thread.
 */
package cn.bradafen.mall.fragment;

import android.app.Activity;

/**
 * Loads the topic's coupons shortly after the page is first shown.
 */
class TopicTimerThread extends Thread {
	private static final long DELAY = 300;
	final CouponTopicFragment owner;

	TopicTimerThread(CouponTopicFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(DELAY);
		} catch (InterruptedException e) {
			// An interrupt during the wait cancels the load completely.
			return;
		}
		Activity activity = owner.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					owner.isLoading = true;
					owner.initData();
				}
			});
		}
	}
}
