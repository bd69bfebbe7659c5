/*
 * View references for one held-coupon row, with the bound position and both selection icons. It
 * has no behavior.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one coupon the user holds.
 */
class MyCouponViewHolder {
	int position;
	View background;
	TextView discountText;
	TextView worthText;
	TextView reachText;
	TextView couponCodeText;
	TextView titleText;
	TextView dateText;
	ImageView selectedIcon;
	ImageView unselectedIcon;
}
