/*
 * Takes a coupon topic's list reply, clears the owner's refresh and loading flags, and records
 * whether any coupons came. On the first reply it builds the CouponAdapter and its receive
 * handler; on later replies it puts the new data into the existing adapter. Either way it ends the
 * refresh.
 */
package cn.bradafen.mall.fragment;

import android.text.TextUtils;

import cn.bradafen.mall.adapter.CouponAdapter;
import cn.bradafen.mall.entity.CardStoreCouponData;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons of a topic: shown in the coupon-center style; tapping one receives it (or asks the user
 * to log in first).
 */
class TopicRequestCallback extends TaskListener {
	final CouponTopicFragment owner;

	TopicRequestCallback(CouponTopicFragment owner) {
		this.owner = owner;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(List result) {
		// The flags are cleared before the activity check, so a reply that arrives after the
		// fragment has detached still leaves later loads unblocked.
		owner.isRefreshing = false;
		owner.isLoading = false;
		if (owner.getActivity() == null) {
			return;
		}
		// A null reply counts as an empty list, which also sets hasData to false. The adapter
		// always receives a new ArrayList.
		ArrayList<CardStoreCouponData.CouponClassifyEntity> coupons = result == null
				? new ArrayList<CardStoreCouponData.CouponClassifyEntity>()
				: new ArrayList<CardStoreCouponData.CouponClassifyEntity>(result);
		owner.hasData = !coupons.isEmpty();
		if (owner.adapter == null) {
			owner.adapter = new CouponAdapter(owner.getActivity(), coupons);
			owner.adapter.setCouponRecieve(new CouponAdapter.CouponRecieve() {
				@Override
				public void getCoupon(CardStoreCouponData.CouponClassifyEntity coupon) {
					// Login is judged only by an empty Constants.UserId.
					if (TextUtils.isEmpty(Constants.UserId)) {
						owner.openLogin();
					} else {
						owner.receiveCoupon(coupon.getId());
					}
				}
			});
			owner.listView.setAdapter(owner.adapter);
		} else {
			owner.adapter.setData(coupons);
			owner.adapter.notifyDataSetChanged();
		}
		owner.finishRefresh();
	}
}
