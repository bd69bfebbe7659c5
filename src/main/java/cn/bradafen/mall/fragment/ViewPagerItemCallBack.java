/*
 * Subclasses supply only onClickViewPagerItem. isStopPlay is a fixed no-op, so touch reports from
 * the banner adapter change nothing through this type.
 */
package cn.bradafen.mall.fragment;
import cn.bradafen.mall.adapter.YuFuMallFirstPageAdapter;


/**
 * Banner callback of the first page: the banner adapter reports touches through isStopPlay
 * (nothing to do here, the page drives its own auto-scroll), and onClickViewPagerItem names the
 * banner index that was chosen.
 */
abstract class ViewPagerItemCallBack implements YuFuMallFirstPageAdapter.Picture_isStopPlay {

	public abstract void onClickViewPagerItem(int index);

	@Override
	public void isStopPlay(boolean state) {
	}
}
