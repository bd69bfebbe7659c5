/*
 * Forwards any click on its view to the fragment's openCouponCenter, ignoring which view was
 * clicked.
 */
package cn.bradafen.mall.fragment;

import android.view.View;

/**
 * "Go to the coupon center" button of an empty coupon list.
 */
class CouponButtonListener implements View.OnClickListener {
	final CouponFragment owner;

	CouponButtonListener(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openCouponCenter();
	}
}
