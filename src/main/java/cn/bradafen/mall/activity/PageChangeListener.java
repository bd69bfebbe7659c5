/*
 * Updates the picture viewer's page label on every page change.
 */
package cn.bradafen.mall.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the "n / total" page label in step with the picture shown.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final FCardStoreProductDetailsImagview owner;

	PageChangeListener(FCardStoreProductDetailsImagview owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		// ViewPager positions start at 0, so position 0 shows as "1 / 5" when there are five
		// pictures. The 1-based value is kept on the owner.
		owner.currentPosition = position + 1;
		owner.pageIndexText.setText(owner.currentPosition + " / " + owner.totalCount);
	}
}
