/*
 * Waits 300 ms on its own thread, then posts requestCoupons to the UI thread if the fragment still
 * has an activity.
 */
package cn.bradafen.mall.fragment;

import android.app.Activity;

/**
 * Loads the first page shortly after the page is first shown, so paging through the tabs stays
 * smooth.
 */
class CouponTimerThread extends Thread {
	private static final long DELAY = 300;
	final CouponFragment owner;

	CouponTimerThread(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(DELAY);
		} catch (InterruptedException e) {
			// An interrupt during the wait cancels the load entirely.
			return;
		}
		Activity activity = owner.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					owner.requestCoupons();
				}
			});
		}
	}
}
