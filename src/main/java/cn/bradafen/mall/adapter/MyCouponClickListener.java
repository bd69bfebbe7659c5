/*
 * Starts OneStoreProductActivity from the owner's context, passing the coupon's
 * viewAccountMemberId as the viewAccountMemberListId extra.
 */
package cn.bradafen.mall.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.bradafen.mall.activity.OneStoreProductActivity;
import cn.bradafen.mall.entity.CardStoreCouponData;

/**
 * A tap on one of the user's coupons opens the goods of the seller the coupon is for.
 */
class MyCouponClickListener implements View.OnClickListener {
	final CouponAdapter owner;
	final CardStoreCouponData coupon;

	MyCouponClickListener(CouponAdapter owner, CardStoreCouponData coupon) {
		this.owner = owner;
		this.coupon = coupon;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens unless the coupon, its classify entry and a non-empty member id are all
		// present. A coupon without a seller id therefore ignores taps.
		if (coupon == null || coupon.getCouponClassify() == null
				|| TextUtils.isEmpty(coupon.getCouponClassify().getViewAccountMemberId())) {
			return;
		}
		Intent intent = new Intent(owner.context, OneStoreProductActivity.class);
		intent.putExtra("viewAccountMemberListId", coupon.getCouponClassify().getViewAccountMemberId());
		owner.context.startActivity(intent);
	}
}
