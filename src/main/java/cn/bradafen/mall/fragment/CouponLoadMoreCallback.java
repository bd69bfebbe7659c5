/*
 * Loads nothing itself: a click only calls openCouponCenter on the fragment, the same as the
 * empty-list button.
 */
package cn.bradafen.mall.fragment;

import android.view.View;

/**
 * Footer link shown once every page of coupons is loaded: opens the coupon center.
 */
class CouponLoadMoreCallback implements View.OnClickListener {
	final CouponFragment owner;

	CouponLoadMoreCallback(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openCouponCenter();
	}
}
