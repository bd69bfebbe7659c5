/*
 * Plain holder for a return application row. It holds the row's texts, the product picture, and
 * the upload-express and confirm buttons. It keeps its owner adapter but adds no behaviour of its
 * own.
 */
package cn.bradafen.mall.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one return application row.
 */
class ReturnViewHolder {
	final ReturnAdapter owner;

	TextView applyIdText;
	TextView applyTimeText;
	TextView dealStatuText;
	ImageView productImage;
	TextView productNameText;
	TextView totalPriceText;
	TextView remarkText;
	Button upExpressButton;
	Button confirmButton;

	ReturnViewHolder(ReturnAdapter owner) {
		this.owner = owner;
	}
}
