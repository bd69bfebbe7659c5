/*
 * Paging adapter for the coupon screen. It shows one CouponFragment per entry of
 * R.array.coupon_status and uses that entry as the tab title. The array's length sets the page
 * count.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.fragment.CouponFragment;

/**
 * One page of the user's coupons per coupon status (R.array.coupon_status).
 */
public class CouponFragmentPagerAdapter extends FragmentPagerAdapter {
	private String[] titles;

	public CouponFragmentPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		// Titles are read once here, so the page count is fixed for the life of the adapter.
		titles = context.getResources().getStringArray(R.array.coupon_status);
	}

	@Override
	public Fragment getItem(int position) {
		CouponFragment fragment = new CouponFragment();
		// The fragment learns which status page it is only through setPos.
		fragment.setPos(position);
		return fragment;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
