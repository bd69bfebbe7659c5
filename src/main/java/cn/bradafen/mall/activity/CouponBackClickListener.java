/*
 * Title bar back listener for FcardCouponActivity. It calls finish() directly, whereas the coupon
 * center goes back through doBack().
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * The title bar's back button closes the coupon screen.
 */
class CouponBackClickListener implements View.OnClickListener {
	final FcardCouponActivity owner;

	CouponBackClickListener(FcardCouponActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
