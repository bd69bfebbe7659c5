/*
 * Records the pager's current page in owner.selectedIndex, which the delete button reads. Scroll
 * events are ignored.
 */
package cn.bradafen.mall.activity;

import android.support.v4.view.ViewPager;

/**
 * Remembers which picture is shown, for the delete button.
 */
class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
	final GalleryActivity owner;

	GalleryPageChangeListener(GalleryActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Only the selection matters, so a swipe that settles on page 2 makes 2 the index to
		// delete.
		owner.selectedIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
