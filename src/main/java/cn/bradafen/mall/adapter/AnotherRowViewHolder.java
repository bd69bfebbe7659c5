/*
 * Holds one first-page row of the FuCardFirstActivityAdapterAnother: the category text, the brand
 * image and one holder per product cell in the row.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Views of one row: the category name, the brand image and the product cells.
 */
class AnotherRowViewHolder {
	final FuCardFirstActivityAdapterAnother owner;

	TextView b_tv_first_adapter_typedesc;
	ImageView c_iv_temai;
	ArrayList<AnotherCellViewHolder> d_cellViewHolders;

	AnotherRowViewHolder(FuCardFirstActivityAdapterAnother owner) {
		this.owner = owner;
	}
}
