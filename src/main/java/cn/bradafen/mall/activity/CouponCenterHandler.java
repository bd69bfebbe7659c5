/*
 * Handler of FcardCouponCenterActivity. CouponRefreshThread posts LOAD_TOPICS, which calls
 * owner.initData(); LOGIN calls owner.goToLogin(); any other what is ignored.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Coupon center messages: LOAD_TOPICS loads the coupon topics, LOGIN opens the login screen.
 */
class CouponCenterHandler extends Handler {
	static final int LOAD_TOPICS = 0;
	static final int LOGIN = 1;

	final FcardCouponCenterActivity owner;

	CouponCenterHandler(FcardCouponCenterActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case LOAD_TOPICS:
			owner.initData();
			break;
		case LOGIN:
			owner.goToLogin();
			break;
		}
	}
}
