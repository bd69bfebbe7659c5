/*
 * Pager adapter with one CouponTopicFragment per coupon topic category. Each fragment gets a
 * request built from the category id and topic id, the shared Handler and the category name, and
 * is appended to the fragments list as it is created. Page count and titles are read live from the
 * categories list. destroyItem is empty, so pages are never detached by the adapter, and
 * isViewFromObject compares the page view with the fragment's own view.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.bradafen.mall.entity.CardStoreCouponTopicRequest;
import cn.bradafen.mall.entity.CardStoreCouponTopicThemeResponce;
import cn.bradafen.mall.fragment.CouponTopicFragment;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 优惠券中心页面的adapter
 */
public class CouponCenterAdapter extends FragmentPagerAdapter {	

	/**
	 * Grows by one entry on every getItem call; this class does not read it.
	 */
	private ArrayList<CouponTopicFragment> fragments = new ArrayList<CouponTopicFragment>();
	/**
	 * Shared by reference with the caller, so its size and names are read at call time.
	 */
	private LinkedList<CardStoreCouponTopicThemeResponce.CouponTopicCategorysEntity> categories;//优惠券主题类列表
	private Context context;
	private Handler handler;
    String tag = "CouponCenterAdapter";
    private FragmentManager fragmentManager;

    public CouponCenterAdapter(FragmentManager fm,Context context,LinkedList<CardStoreCouponTopicThemeResponce.CouponTopicCategorysEntity> categories,Handler handler) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.categories = categories;
        this.handler = handler;
    }

   @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Fragment getItem(int position) {
		CouponTopicFragment innerFragment = new CouponTopicFragment();
		// Ids are sent as text, so a category with id 5 and topic id 12 yields a request built
		// from "5" and "12".
		innerFragment.setCardStoreCouponTopicRequest(new CardStoreCouponTopicRequest(String.valueOf(categories.get(position).getId()),String.valueOf(categories.get(position).getTopicId())));
		innerFragment.setHandler(handler);
		innerFragment.setName(categories.get(position).getName());
        int wrappedIndex = position % categories.size();
        fragments.add(innerFragment);
		return innerFragment;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return categories.get(position).getName();
	}

	/**
	 * 判断view是否属于该fragment
	 * */
	@Override
	public boolean isViewFromObject(View view, Object fragment) {
		// Every page object must be a CouponTopicFragment, or the cast throws.
		return view == ((CouponTopicFragment)fragment).getView();
	}
}
