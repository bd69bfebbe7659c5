/*
 * Reply handler of the coupon count request on FcardCouponActivity. Counts are appended to
 * owner.tabTitles in place, and entries whose status falls outside 1..tabTitles.length are
 * skipped. initIndicator runs even when the result is null, so the tabs then appear with plain
 * titles.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreCouponTypeNumResponce;
import cn.bradafen.mall.http.TaskListener;

/**
 * Coupon counts per status arrived: each tab title gets its count, e.g. "未使用(3)", then the tabs
 * are built. Status s belongs to tab s-1.
 */
class CouponCountCallback extends TaskListener {
	final FcardCouponActivity owner;

	CouponCountCallback(FcardCouponActivity owner) {
		this.owner = owner;
	}

	@Override
	public void post(Object[] result) {
		if (result != null) {
			for (Object item : result) {
				CardStoreCouponTypeNumResponce count = (CardStoreCouponTypeNumResponce) item;
				int tab = count.getStatus() - 1;
				if (tab >= 0 && tab < owner.tabTitles.length) {
					owner.tabTitles[tab] = owner.tabTitles[tab] + "(" + count.getCounts() + ")";
				}
			}
		}
		owner.initIndicator();
	}
}
