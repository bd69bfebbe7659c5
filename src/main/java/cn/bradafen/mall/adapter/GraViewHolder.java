/*
 * References to a row's left and right product views, each with a layout, image, name and price.
 * It holds no logic.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one row of two products.
 */
class GraViewHolder {
	RelativeLayout layoutLeft;
	ImageView imageLeft;
	TextView nameLeft;
	TextView priceLeft;
	RelativeLayout layoutRight;
	ImageView imageRight;
	TextView nameRight;
	TextView priceRight;
}
