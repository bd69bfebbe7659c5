/*
 * Plain holder for a comment row. It holds five star icons for the rating, the name, time and text
 * views, and a layout with six picture slots. It stores its owner adapter but has no logic.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one comment row with up to six pictures.
 */
class SixPictureCommentHolder {
	final FuCardShopSixPictureCommentAdapter owner;

	ImageView star1;
	ImageView star2;
	ImageView star3;
	ImageView star4;
	ImageView star5;
	TextView nameView;
	TextView timeView;
	TextView contentView;
	LinearLayout pictureLayout;
	ImageView picture1;
	ImageView picture2;
	ImageView picture3;
	ImageView picture4;
	ImageView picture5;
	ImageView picture6;

	SixPictureCommentHolder(FuCardShopSixPictureCommentAdapter owner) {
		this.owner = owner;
	}
}
