/*
 * Supplies the mall pager with four pages, creating a new fragment of a fixed class for each
 * position 0 to 3.
 */
package cn.bradafen.mall.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class YuFuMallPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Only the length is read, so getCount returns 4.
	 */
	private static final Integer[] pageIds = { 0, 1, 2, 3 };

	public YuFuMallPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		YuFuMallBaseFragment fragment = null;
		// FragmentPagerAdapter calls getItem only when no fragment is already held for that
		// position.
		switch (position) {
		case 0:
			fragment = new YuFuMallFirstActivity();
			break;
		case 1:
			fragment = new YuFuMallClasses();
			break;
		case 2:
			fragment = new YuFuMallShoppingcart();
			break;
		case 3:
			fragment = new YuFuMallMyAccount();
			break;
		}
		// Any position outside 0 to 3 returns null.
		return fragment;
	}

	@Override
	public int getCount() {
		return pageIds.length;
	}

}
