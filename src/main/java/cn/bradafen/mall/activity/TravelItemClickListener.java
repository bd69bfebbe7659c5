/*
 * Keeps one selection across FCardTravelActivity's two grids: it stores the picked card as
 * selectedCard and clears the choice in the other adapter.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardTravelAdapter;
import cn.bradafen.mall.entity.CardStoreTravelResponce;

/**
 * A card picked in either grid becomes the selected card; the choice in the other grid is
 * cleared.
 */
class TravelItemClickListener implements FuCardTravelAdapter.MyAdapterItemClickListener {
	final FCardTravelActivity owner;

	TravelItemClickListener(FCardTravelActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(View v, CardStoreTravelResponce travel, int position) {
		owner.selectedCard = travel;
		int etcType = owner.getResources().getInteger(R.integer.string_fcard_travel_etc_card);
		// An ETC card comes from the type grid, so the amount grid is cleared, and the other way
		// round.
		FuCardTravelAdapter other = travel.getType() == etcType ? owner.amountAdapter : owner.typeAdapter;
		// Either adapter is null until the card list has arrived.
		if (other != null) {
			other.deleteChoosen();
		}
	}
}
