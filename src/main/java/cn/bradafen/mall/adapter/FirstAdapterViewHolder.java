/*
 * Only stores the row's view references and the adapter it was built for. It has no behavior, and
 * nothing here fills the view fields.
 */
package cn.bradafen.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of the first mall page: the category name, the header image and four product cells.
 */
class FirstAdapterViewHolder {
	/**
	 * Set once in the constructor and never changed.
	 */
	final FuCardFirstActivityAdapter owner;

	TextView tv_first_adapter_typedesc;
	ImageView iv_temai;
	ImageView iv_4th;
	TextView tv_4th_name;
	TextView tv_4th_price;
	ImageView iv_5th;
	TextView tv_5th_name;
	TextView tv_5th_price;
	ImageView iv_6th;
	TextView tv_6th_name;
	TextView tv_6th_price;
	ImageView iv_7th;
	TextView tv_7th_name;
	TextView tv_7th_price;

	FirstAdapterViewHolder(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}
}
