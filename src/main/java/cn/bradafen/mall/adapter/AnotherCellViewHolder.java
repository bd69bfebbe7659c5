/*
 * Holds the image, title and price views of one product cell, together with the adapter it belongs
 * to.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one product cell.
 */
class AnotherCellViewHolder {
	final FuCardFirstActivityAdapterAnother owner;

	ImageView b_iv_brand;
	TextView c_tv_product_title;
	TextView d_tv_product_price;

	AnotherCellViewHolder(FuCardFirstActivityAdapterAnother owner) {
		this.owner = owner;
	}
}
