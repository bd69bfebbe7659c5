/*
 * Applies a picked time filter on the after-sale records screen. The label takes the item's name,
 * the owner's time range is set, the popup closes and the first page is asked for again.
 */
package cn.bradafen.mall.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.bradafen.mall.adapter.AlltimeAdatper;
import cn.bradafen.mall.entity.AlltimeType;

import java.util.Calendar;

/**
 * A time filter picked: codes 1, 2 and 3 are three months, six months and a year back, 0 is all
 * time; the list is reloaded from the first page.
 */
class MonthFilterItemListener implements AdapterView.OnItemClickListener {
	final AfterSaleRecorndsActivity owner;
	final AlltimeAdatper adapter;

	MonthFilterItemListener(AfterSaleRecorndsActivity owner, AlltimeAdatper adapter) {
		this.owner = owner;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AlltimeType item = (AlltimeType) adapter.getItem(position);
		owner.timeFilterLabel.setText(item.getName());
		// Ids are compared as strings. Any id not listed here, 0 included, falls to the zero-span
		// call.
		switch (item.getId()) {
		case "1":
			owner.setTimeRange(Calendar.MONTH, 3, 1);
			break;
		case "2":
			owner.setTimeRange(Calendar.MONTH, 6, 1);
			break;
		case "3":
			owner.setTimeRange(Calendar.YEAR, 1, 1);
			break;
		default:
			owner.setTimeRange(Calendar.MONTH, 0, 0);
			break;
		}
		owner.filterPopup.dismiss();
		// Setting page 1 makes OrderReturnPageCallback clear the old records before it adds the
		// new ones.
		owner.pageIndex = 1;
		owner.loadData();
	}
}
