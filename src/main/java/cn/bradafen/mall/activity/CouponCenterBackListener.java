/*
 * Title bar listener of FcardCouponCenterActivity. It delegates to owner.doBack() instead of
 * calling finish(), so any handling of going back lives there.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * The title bar's back button closes the coupon center.
 */
class CouponCenterBackListener implements View.OnClickListener {
	final FcardCouponCenterActivity owner;

	CouponCenterBackListener(FcardCouponCenterActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.doBack();
	}
}
