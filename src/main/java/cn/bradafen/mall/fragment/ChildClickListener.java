/*
 * Consumes every child click by returning true, so the expandable list performs no default
 * handling for its rows.
 */
package cn.bradafen.mall.fragment;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Category rows are not chosen as a whole; each item in a row opens its own goods list.
 */
class ChildClickListener implements ExpandableListView.OnChildClickListener {
	final YuFuMallClasses owner;

	ChildClickListener(YuFuMallClasses owner) {
		this.owner = owner;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		return true;
	}
}
