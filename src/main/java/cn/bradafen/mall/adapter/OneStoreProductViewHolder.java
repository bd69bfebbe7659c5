/*
 * References to the layout, image, name and price of the left and right products in one row. It
 * holds no logic.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one row of two products.
 */
class OneStoreProductViewHolder {
	RelativeLayout leftLayout;
	ImageView leftImage;
	TextView leftName;
	TextView leftPrice;
	RelativeLayout rightLayout;
	ImageView rightImage;
	TextView rightName;
	TextView rightPrice;
}
