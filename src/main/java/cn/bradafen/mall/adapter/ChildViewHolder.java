/*
 * Holds the item container of one row in a category group, plus its group, row and column count,
 * so a reused row can be checked against what it shows.
 */
package cn.bradafen.mall.adapter;

import android.widget.LinearLayout;

/**
 * One row of a category group: its item container, where it sits and how many items it holds.
 */
class ChildViewHolder {
	final ClassFicationAdapter_Right owner;

	LinearLayout container;
	int groupPosition;
	int childPosition;
	int columnCount;

	ChildViewHolder(ClassFicationAdapter_Right owner) {
		this.owner = owner;
	}
}
