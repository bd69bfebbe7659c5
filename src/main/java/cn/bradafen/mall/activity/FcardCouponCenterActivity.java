/*
 * Coupon store screen with a tab strip of topics and a "my coupon" link in the title bar. `init`
 * restyles the right-hand title text, finds the pager and indicator, creates a navigator and
 * starts `refreshThread`. `initData` requests the topic themes through `CouponTopicCallback`. The
 * handler and the thread are built at field initialisation and each holds this activity.
 * `goToLogin` is left package-visible so those helper classes can open `FCardLoginActivity` with
 * the forward transition.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.HelpUtils;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.magicindicator.MagicIndicator;
import cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FcardCouponCenterActivity extends FcardStoreBasicFragmentActivity {

	ViewPager viewPager;
	CommonNavigator navigator;
	MagicIndicator magicIndicator;
	Handler handler = new CouponCenterHandler(this);

	private TextView rightText;

	final void goToLogin() {
		Intent intent = new Intent(this, FCardLoginActivity.class);
		startActivity(intent);
		Utils.overridePendingTransitionNext(this);
	}

	/**
	 * A single `Thread` object per activity instance; calling `start` a second time throws
	 * `IllegalThreadStateException`, so `init` must run only once per instance.
	 */
	private Thread refreshThread = new CouponRefreshThread(this);

	@Override
	protected int getResId() {
		return R.layout.activity_fcard_coupon_store;
	}

	@Override
	protected void init() {
		rightText = findViewById(R.id.right_text);
		TextView titleText = findViewById(R.id.title_text);
		titleText.setText(getString(R.string.text_coupon_store));
		ImageButton backButton = findViewById(R.id.back_image);
		backButton.setOnClickListener(new CouponCenterBackListener(this));

		// Replaces the view's layout params to pin it to the parent's right edge, centred
		// vertically, with a 30-pixel right margin (`setMargins` takes pixels).
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.setMargins(0, 0, 30, 0);
		rightText.setLayoutParams(layoutParams);
		rightText.setGravity(Gravity.CENTER_VERTICAL);
		rightText.setBackgroundResource(0);
		rightText.setText(getString(R.string.text_my_coupon));
		rightText.setOnClickListener(new CouponCenterRightClickListener(this));
		// `getDimensionPixelSize` returns pixels while `setTextSize(float)` reads its argument as
		// sp, so the pixel value is divided by `HelpUtils.getEndorse` before it is applied.
		float textSize = getResources().getDimensionPixelSize(
				R.dimen.common_text_size_small)
				/ HelpUtils.getEndorse(this);
		rightText.setTextSize(textSize);
		// The colour is stored as a string resource; `Color.parseColor` throws
		// `IllegalArgumentException` if it is not in a form such as #RRGGBB.
		rightText.setTextColor(Color.parseColor(getResources().getString(
				R.string.common_blue)));

		viewPager = findViewById(R.id.coupon_view_pager);

		magicIndicator = findViewById(R.id.couponstore_magic_indicator);
		magicIndicator.setBackgroundColor(Color.WHITE);

		navigator = new CommonNavigator(this);
		navigator.setSkimOver(true);

		refreshThread.start();
	}

	@Override
	protected void initData() {
		YFHttp.getCouponTopicThemes(new CouponTopicCallback(this));
	}
}
