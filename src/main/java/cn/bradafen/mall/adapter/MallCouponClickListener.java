/*
 * Hands the coupon bound to this cell to the owner's couponRecieve callback, which is read at tap
 * time. The tap is ignored when either the coupon or the callback is null.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreCouponData;

/**
 * A tap on a coupon in the coupon center asks to receive it.
 */
class MallCouponClickListener implements View.OnClickListener {
	final CouponAdapter owner;
	final CardStoreCouponData.CouponClassifyEntity coupon;

	MallCouponClickListener(CouponAdapter owner, CardStoreCouponData.CouponClassifyEntity coupon) {
		this.owner = owner;
		this.coupon = coupon;
	}

	@Override
	public void onClick(View v) {
		if (coupon != null && owner.couponRecieve != null) {
			owner.couponRecieve.getCoupon(coupon);
		}
	}
}
