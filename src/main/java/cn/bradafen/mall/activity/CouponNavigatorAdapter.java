/*
 * Reads owner.tabTitles on every call, so the titles must be final before the indicator asks for
 * views, and a null array yields zero tabs. Each title view captures its own index, and a tap
 * moves owner.viewPager to that same position, so tab i must match page i.
 */
package cn.bradafen.mall.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * One tab per coupon status; a tapped tab shows its page.
 */
class CouponNavigatorAdapter extends CommonNavigatorAdapter {
	final FcardCouponActivity owner;

	CouponNavigatorAdapter(FcardCouponActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return owner.tabTitles == null ? 0 : owner.tabTitles.length;
	}

	@Override
	public TextView getTitleView(Context context, final int index) {
		TextView title = new TextView(context);
		title.setText(owner.tabTitles[index]);
		title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				owner.viewPager.setCurrentItem(index);
			}
		});
		return title;
	}
}
