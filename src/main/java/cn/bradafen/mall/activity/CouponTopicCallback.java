/*
 * Reply handler of the coupon topic request on FcardCouponCenterActivity. A non-topic result, a
 * finishing screen or a null category list leaves the screen unchanged. Otherwise the same
 * categories list feeds both the CouponCenterAdapter pages and an inline navigator adapter, which
 * keeps tab i and page i aligned, and the owner's handler is passed to the page adapter.
 */
package cn.bradafen.mall.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.adapter.CouponCenterAdapter;
import cn.bradafen.mall.entity.CardStoreCouponTopicThemeResponce;
import cn.bradafen.mall.entity.CardStoreCouponTopicThemeResponce.CouponTopicCategorysEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.magicindicator.ViewPagerHelper;
import cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.LinkedList;

/**
 * The coupon topic arrived: one page and one tab per topic category.
 */
class CouponTopicCallback extends TaskListener {
	final FcardCouponCenterActivity owner;

	CouponTopicCallback(FcardCouponCenterActivity owner) {
		this.owner = owner;
	}

	@Override
	public void post(Object result) {
		// instanceof also rejects null, so an empty reply returns here.
		if (!(result instanceof CardStoreCouponTopicThemeResponce) || owner.isFinishing()) {
			return;
		}
		final LinkedList<CouponTopicCategorysEntity> categories = ((CardStoreCouponTopicThemeResponce) result)
				.getCouponTopicCategorys();
		if (categories == null) {
			return;
		}
		owner.viewPager.setAdapter(new CouponCenterAdapter(owner.getSupportFragmentManager(), owner, categories,
				owner.handler));
		owner.navigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return categories.size();
			}

			@Override
			public TextView getTitleView(Context context, final int index) {
				TextView title = new TextView(context);
				title.setText(categories.get(index).getName());
				title.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						owner.viewPager.setCurrentItem(index);
					}
				});
				return title;
			}
		});
		// The navigator receives its adapter before it is attached to magicIndicator, and
		// ViewPagerHelper.bind then links the indicator to viewPager.
		owner.magicIndicator.setNavigator(owner.navigator);
		ViewPagerHelper.bind(owner.magicIndicator, owner.viewPager);
	}
}
