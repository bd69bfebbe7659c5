/*
 * Keeps the dot row under the store banner in step with the selected banner page.
 */
package cn.bradafen.mall.activity;

import android.support.v4.view.ViewPager;

import cn.bradafen.mall.R;

/**
 * Moves the highlighted dot with the banner picture shown.
 */
class OneStorePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final OneStoreActivity owner;

	OneStorePageChangeListener(OneStoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		if (owner.accountList.isEmpty()) {
			return;
		}
		// The modulo maps positions past the picture count back into range, e.g. position 7 with 3
		// pictures lights dot 1. The empty check above avoids dividing by zero.
		owner.currentDot = position % owner.accountList.size();
		for (int i = 0; i < owner.dotsLayout.getChildCount(); i++) {
			owner.dotsLayout.getChildAt(i).setBackgroundResource(i == owner.currentDot ? R.drawable.dot_sel
					: R.drawable.dot_normal);
		}
	}
}
