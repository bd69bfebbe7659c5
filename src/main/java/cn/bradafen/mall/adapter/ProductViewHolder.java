/*
 * Plain holder for a product row's container, picture, name, original price and price views.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one product row.
 */
class ProductViewHolder {
	LinearLayout itemLayout;
	ImageView productImage;
	TextView nameText;
	TextView originalPriceText;
	TextView priceText;
}
