/*
 * Right title button of the coupon center. Constants.UserId is shared static login state, and a
 * null or empty value counts as logged out. When a user is logged in, FcardCouponActivity opens
 * and Utils.overridePendingTransitionNext is called right after startActivity.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;

/**
 * "My coupons": opens the user's coupons, or the login screen when nobody is logged in.
 */
class CouponCenterRightClickListener implements View.OnClickListener {
	final FcardCouponCenterActivity owner;

	CouponCenterRightClickListener(FcardCouponCenterActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(Constants.UserId)) {
			owner.goToLogin();
			return;
		}
		owner.startActivity(new Intent(owner, FcardCouponActivity.class));
		Utils.overridePendingTransitionNext(owner);
	}
}
