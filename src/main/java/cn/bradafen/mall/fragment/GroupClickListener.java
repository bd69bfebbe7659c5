/*
 * Returning true tells ExpandableListView the click is consumed, so its default expand or collapse
 * toggle never runs for any group.
 */
package cn.bradafen.mall.fragment;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Group headers of the category list do not collapse their group.
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	final YuFuMallClasses owner;

	GroupClickListener(YuFuMallClasses owner) {
		this.owner = owner;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
