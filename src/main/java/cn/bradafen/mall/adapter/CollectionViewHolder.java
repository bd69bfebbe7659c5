/*
 * Holds the image and the text views of one collected product row in CollectionAdapter.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one collected product row.
 */
class CollectionViewHolder {
	final CollectionAdapter owner;

	ImageView imageView;
	TextView nameText;
	TextView subtitleText;
	TextView priceText;
	TextView collectionText;

	CollectionViewHolder(CollectionAdapter owner) {
		this.owner = owner;
	}
}
