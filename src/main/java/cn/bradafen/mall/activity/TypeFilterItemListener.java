/*
 * Applies a status filter chosen in AfterSaleRecorndsActivity's popup: it updates the label and
 * statusType, closes the popup and reloads the list.
 */
package cn.bradafen.mall.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.bradafen.mall.adapter.AlltimeAdatper;
import cn.bradafen.mall.entity.AlltimeType;

/**
 * A status filter picked: its code becomes statusType and the list is reloaded from the first
 * page.
 */
class TypeFilterItemListener implements AdapterView.OnItemClickListener {
	final AfterSaleRecorndsActivity owner;
	final AlltimeAdatper adapter;

	TypeFilterItemListener(AfterSaleRecorndsActivity owner, AlltimeAdatper adapter) {
		this.owner = owner;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AlltimeType item = (AlltimeType) adapter.getItem(position);
		owner.typeFilterLabel.setText(item.getName());
		// The item's id must be numeric text; anything else throws NumberFormatException.
		owner.statusType = Integer.parseInt(item.getId());
		owner.filterPopup.dismiss();
		// Resetting the page before loadData makes the filtered list start at page one instead of
		// continuing the old paging.
		owner.pageIndex = 1;
		owner.loadData();
	}
}
