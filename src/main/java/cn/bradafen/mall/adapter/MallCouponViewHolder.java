/*
 * View references and the bound position for one coupon-center row. It has no behavior.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Views of one coupon in the coupon center.
 */
class MallCouponViewHolder {
	int position;
	View background;
	TextView discountText;
	TextView worthText;
	TextView reachText;
	TextView titleText;
	TextView dateText;
}
