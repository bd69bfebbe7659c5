/*
 * Plain holder for a cart line. It holds the picture, the texts and the increase and decrease
 * controls, and keeps its owner adapter.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one cart line.
 */
class ShopCartHolder {
	final FuCardShopCartAdapter owner;

	ImageView pictureView;
	TextView nameView;
	TextView styleView;
	TextView priceView;
	TextView storageView;
	TextView increaseView;
	TextView decreaseView;

	ShopCartHolder(FuCardShopCartAdapter owner) {
		this.owner = owner;
	}
}
