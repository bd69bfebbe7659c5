/*
 * Click handler for a travel item. It writes the tapped position into the owner's selectedPosition
 * and redraws the list before reporting the item.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on a travel card item: it becomes the highlighted choice and is reported to the screen.
 */
class TravelItemClickListener implements View.OnClickListener {
	final FuCardTravelAdapter owner;
	final int position;

	TravelItemClickListener(FuCardTravelAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		owner.selectedPosition = position;
		// Redrawing every row lets the rows show the new selection in place of the old one.
		owner.notifyDataSetChanged();
		// Reporting is optional; with no listener set, only the highlight changes.
		if (owner.itemClickListener != null) {
			owner.itemClickListener.onItemClick(v, owner.travels.get(position), position);
		}
	}
}
