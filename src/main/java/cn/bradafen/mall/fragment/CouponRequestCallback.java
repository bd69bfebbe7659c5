/*
 * Consumes coupon page replies for CouponFragment and builds, replaces or extends the adapter
 * depending on whether one exists and on the fragment's isRefreshing flag.
 */
package cn.bradafen.mall.fragment;

import cn.bradafen.mall.adapter.CouponAdapter;
import cn.bradafen.mall.entity.CardStoreCouponData;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.http.TaskListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's coupons: a refresh replaces the list, a later page is appended; with no
 * coupons at all the empty view is shown.
 */
class CouponRequestCallback extends TaskListener {
	final CouponFragment owner;

	CouponRequestCallback(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceSingleEntity result) {
		// Read and cleared before the activity check, so a reply for a detached fragment still
		// ends the refresh state.
		boolean refreshed = owner.isRefreshing;
		owner.isRefreshing = false;
		if (owner.getActivity() == null) {
			return;
		}
		List<CardStoreCouponData> coupons = result == null || result.getData() == null
				? new ArrayList<CardStoreCouponData>()
				: (List<CardStoreCouponData>) result.getData();
		if (result != null) {
			// A reply without paging data sets totalPages to 0, since PageCount defaults to 0; a
			// null reply leaves it unchanged.
			owner.totalPages = result.getPageCount();
		}
		if (owner.adapter == null) {
			// Each branch copies the page into a new list, so the adapter never shares the reply's
			// list.
			owner.adapter = new CouponAdapter(owner.getActivity(), new ArrayList<CardStoreCouponData>(coupons));
			owner.adapter.isCouponCenter(false);
			owner.listView.setAdapter(owner.adapter);
		} else if (refreshed) {
			owner.adapter.setData(new ArrayList<CardStoreCouponData>(coupons));
		} else {
			owner.adapter.addData(new ArrayList<CardStoreCouponData>(coupons));
		}
		owner.adapter.notifyDataSetChanged();
		owner.finishLoading();
		// Checked after the merge: an empty later page keeps earlier coupons, and only a total of
		// zero shows the empty view.
		if (owner.adapter.getCount() == 0) {
			owner.showEmptyView();
		}
	}
}
