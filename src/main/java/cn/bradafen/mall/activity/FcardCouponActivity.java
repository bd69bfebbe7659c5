/*
 * Shows the user's coupons in a view pager of status tabs. `init` wires the title bar, the back
 * listener and the pager adapter. The first `onResume` triggers `initData`, which requests
 * per-type coupon counts for `Constants.UserId` through `CouponCountCallback`. `initIndicator`
 * builds the tab strip and ties it to the pager. It dereferences `magicIndicator` and `viewPager`,
 * so it can only run after `init`.
 */
package cn.bradafen.mall.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.CouponFragmentPagerAdapter;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.magicindicator.MagicIndicator;
import cn.bradafen.mall.view.magicindicator.ViewPagerHelper;
import cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FcardCouponActivity extends FcardStoreBasicFragmentActivity {

	private MagicIndicator magicIndicator;
	private CommonNavigator navigator;
	String[] tabTitles;
	ViewPager viewPager;

	@Override
	protected int getResId() {
		return R.layout.activity_fcard_coupon;
	}

	@Override
	protected void init() {
		// The tab titles are read from the `coupon_status` string array before any view is set up.
		tabTitles = getResources().getStringArray(R.array.coupon_status);

		TextView tiltleText = findViewById(R.id.title_text);
		tiltleText.setText(getString(R.string.c_fcard_coupon));
		ImageButton ibBack = findViewById(R.id.back_image);
		ibBack.setOnClickListener(new CouponBackClickListener(this));
		TextView tvRight = findViewById(R.id.right_text);
		tvRight.setVisibility(View.GONE);

		viewPager = findViewById(R.id.viewpager);
		viewPager.setAdapter(new CouponFragmentPagerAdapter(
				getSupportFragmentManager(), this));

		magicIndicator = findViewById(R.id.magic_indicator);
		magicIndicator.setBackgroundColor(Color.WHITE);
	}

	final void initIndicator() {
		// 1.init indicator
		navigator = new CommonNavigator(this);
		// Adjust mode makes the navigator spread its tabs across the full width instead of
		// scrolling them.
		navigator.setAdjustMode(true);
		CouponNavigatorAdapter adapter = new CouponNavigatorAdapter(this);
		navigator.setAdapter(adapter);
		magicIndicator.setNavigator(navigator);

		// 2.bind indicator and viewpager
		ViewPagerHelper.bind(magicIndicator, viewPager);
	}

	@Override
	protected void initData() {
		super.initData();
		YFHttp.getCouponNumByType(new CouponCountCallback(this),
				Constants.UserId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The base `onCreate` never calls `initData`, so the first `onResume` sends the count
		// request. The `isInit` flag stops it being sent again when the user returns from another
		// screen.
		if (!isInit) {
			initData();
			isInit = true;
		}
	}
}
