/*
 * Pager adapter that builds one CouponFragment per entry of the coupontitles string array, giving
 * each its page position and the shared Handler. The array also supplies the page count and the
 * tab titles. destroyItem only logs and does not call the parent method, so pages that move off
 * screen are not detached by this adapter. instantiateItem records the previous and current
 * positions it was asked for before delegating.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.bradafen.mall.R;
import cn.bradafen.mall.fragment.CouponFragment;
import cn.bradafen.mall.utils.Logger;

/**
 * 优惠券页面的adapter
 */
public class CouponAdapterAnother extends FragmentPagerAdapter {

	/**
	 * Loaded once in the constructor; a change to the resource array needs a new adapter.
	 */
	String[] titles; 
	Context context;
	/**
	 * Shared by every fragment created, so all pages report to the same handler.
	 */
	Handler handler;
	String tag = "CouponAdapterAnother";
	
	public CouponAdapterAnother(FragmentManager fm,Context context,Handler handler) {
        super(fm);
        this.handler = handler;
        this.context = context;
        titles = context.getResources().getStringArray(R.array.coupontitles);
    }
	
	/**
	 * Both start at -1 until the first instantiateItem call.
	 */
	private int previousPosition = -1;
    private int currentPosition = -1;
	
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    	// The parent's detach step is skipped, so fragments stay attached after their page is
    	// removed.
    	Logger.i(tag,"destroyItem"+"第"+position+"个Fragment");
    }

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Logger.i(tag,"getItem"+"第"+position+"个Fragment");
		// FragmentPagerAdapter calls this only when it finds no existing fragment for the
		// position, so each page is normally built once.
		CouponFragment cFragment =new CouponFragment();
		cFragment.setPos(position);
		cFragment.setHandler(handler);
		return cFragment;
	}
	
	@Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
	
	@Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.i(tag,"instantiateItem"+"第"+position+"个Fragment");
        // Follows the order of instantiateItem calls, which the pager also makes for off-screen
        // neighbours, so currentPosition is the last page created, not necessarily the one shown.
        this.previousPosition = currentPosition;
        this.currentPosition = position;
        return super.instantiateItem(container, position);
    }
	
	@Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        Logger.i(tag, "notifyDataSetChanged");
    }

}
