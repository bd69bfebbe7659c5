/*
 * Holds the five star images, the name, time, text and picture grid of one comment row.
 */
package cn.bradafen.mall.adapter;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one comment row.
 */
class CommentHolder {
	ImageView star1;
	ImageView star2;
	ImageView star3;
	ImageView star4;
	ImageView star5;
	TextView nameView;
	TextView timeView;
	TextView contentView;
	GridView pictureGrid;
}
