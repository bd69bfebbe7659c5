/*
 * Handles a tap in the left list by updating the category screen's selection state in order: the
 * stored index, the adapter's highlight, then the request for that category's children.
 */
package cn.bradafen.mall.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a first-level category highlights it and loads its children.
 */
class LeftItemClickListener implements AdapterView.OnItemClickListener {
	final YuFuMallClasses owner;

	LeftItemClickListener(YuFuMallClasses owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping the row that is already selected sends no second request for children that are
		// already loaded.
		if (position == owner.selectedPosition) {
			return;
		}
		owner.selectedPosition = position;
		owner.leftAdapter.setSelectedNum(position);
		owner.leftAdapter.notifyDataSetChanged();
		owner.loadStepSelections(owner.leftItems.get(position).getId());
	}
}
