/*
 * Background thread that sleeps DELAY (200 ms) and then posts LOAD_TOPICS, so initData runs on the
 * handler's thread rather than on this one. An interrupt during the sleep cancels the request.
 */
package cn.bradafen.mall.activity;

/**
 * Asks for the coupon topics shortly after the screen is built, once its views are laid out.
 */
class CouponRefreshThread extends Thread {
	private static final long DELAY = 200;
	final FcardCouponCenterActivity owner;

	CouponRefreshThread(FcardCouponCenterActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(DELAY);
		} catch (InterruptedException e) {
			return;
		}
		owner.handler.sendEmptyMessage(CouponCenterHandler.LOAD_TOPICS);
	}
}
