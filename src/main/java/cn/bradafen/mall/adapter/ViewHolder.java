/*
 * Holder for a recharge grid cell. It finds the background layout and the face value text in its
 * constructor, and both stay null if the given view lacks those ids.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * Views of one face-value cell of the phone bill / data recharge grid.
 */
class ViewHolder {
	final BillOrFlowAdapter owner;
	final View background;
	final TextView faceValueText;

	ViewHolder(BillOrFlowAdapter owner, View view) {
		this.owner = owner;
		background = view.findViewById(R.id.hct_gridview_item_layout);
		faceValueText = view.findViewById(R.id.hct_gridview_item_text);
	}
}
