/*
 * Passes the inverse of the banner adapter's touch flag to the owner's scheduleAutoScroll.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.adapter.OneStorePageAdapter;

/**
 * The banner stops turning while it is touched and starts again afterwards.
 */
class OneStorePageItemListener implements OneStorePageAdapter.Picture_isStopPlay {
	final OneStoreActivity owner;

	OneStorePageItemListener(OneStoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void isStopPlay(boolean flag) {
		owner.scheduleAutoScroll(!flag);
	}
}
