/*
 * Pager adapter over a list of ready-made views. setViews swaps the list, and a null list becomes
 * empty, so getCount never fails.
 */
package cn.bradafen.mall.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One page per picked picture view.
 */
class GalleryPagerAdapter extends PagerAdapter {
	final GalleryActivity owner;
	ArrayList<View> views;

	GalleryPagerAdapter(GalleryActivity owner, ArrayList<View> views) {
		this.owner = owner;
		this.views = views == null ? new ArrayList<View>() : views;
	}

	void setViews(ArrayList<View> views) {
		this.views = views == null ? new ArrayList<View>() : views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Marking every page as gone makes notifyDataSetChanged rebuild all pages, so a deleted
		// view really leaves the pager.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// A view can have only one parent, so it is detached from any earlier container before
		// being added.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
