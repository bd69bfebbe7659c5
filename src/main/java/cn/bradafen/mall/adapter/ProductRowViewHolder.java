/*
 * Plain holder for one grid row's two cells. Each cell has its container, picture, name and price
 * views, and the holder has no logic.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one row of two products.
 */
class ProductRowViewHolder {
	RelativeLayout leftLayout;
	ImageView leftImage;
	TextView leftNameText;
	TextView leftPriceText;
	RelativeLayout rightLayout;
	ImageView rightImage;
	TextView rightNameText;
	TextView rightPriceText;
}
