/*
 * Plain field holder for an order row's picture and three text views; it has no logic of its own.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one ordered product row.
 */
class OrderViewHolder {
	ImageView productImage;
	TextView nameText;
	TextView amountText;
	TextView collectionText;
}
