/*
 * Handles taps on the amount or package grid of BillOrFlowRechargeActivity. owner.isTopupMode
 * picks the list to use: top-up amounts, or the items of the data group at the adapter's type
 * position. Exactly one entry ends up flagged as chosen, and its details fill the three amount
 * text views. notifyDataSetChanged then redraws the highlight.
 */
package cn.bradafen.mall.activity.recharge;

import android.view.View;
import android.widget.AdapterView;

import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces.Name_Items;
import cn.bradafen.mall.entity.recharge.ResponseGetTopupCardFaces;

import java.util.List;

/**
 * A tapped amount or package becomes the only chosen one; its value, price and title are shown.
 */
class PackageItemClickListener implements AdapterView.OnItemClickListener {
	final BillOrFlowRechargeActivity owner;

	PackageItemClickListener(BillOrFlowRechargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps that come before the first list arrives are ignored.
		if (owner.adapter == null) {
			return;
		}
		if (owner.isTopupMode) {
			List<ResponseGetTopupCardFaces> amounts = owner.adapter.getGetDataTopup();
			// Every other flag is cleared, so exactly one is chosen: a tap at 2, then at 0, leaves
			// only item 0 flagged.
			for (int i = 0; i < amounts.size(); i++) {
				amounts.get(i).setClick(i == position);
			}
			ResponseGetTopupCardFaces chosen = amounts.get(position);
			owner.amountTextOne.setText(chosen.getFaceVale() + "元");
			owner.amountTextTwo.setText("售价" + chosen.getSalePrice() + "元");
			// Top-up amounts have no title, so the third line is emptied instead of keeping a
			// package title.
			owner.amountTextThree.setText("");
		} else {
			// position indexes the items of the currently shown carrier group, not the list of
			// groups.
			List<Name_Items> items = owner.adapter.getGetDataFlux().get(owner.adapter.getType_position()).getItems();
			for (int i = 0; i < items.size(); i++) {
				items.get(i).setClick(i == position);
			}
			Name_Items chosen = items.get(position);
			// Only the exact size "1000" shows as 1G; any other size gets M appended, e.g. "500"
			// becomes 500M and "2000" becomes 2000M.
			owner.amountTextOne.setText("1000".equals(chosen.getPackageSize()) ? "1G" : chosen.getPackageSize() + "M");
			owner.amountTextTwo.setText("售价" + chosen.getSalePrice() + "元");
			owner.amountTextThree.setText(chosen.getTitle());
		}
		owner.adapter.notifyDataSetChanged();
	}
}
