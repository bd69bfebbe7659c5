/*
 * Fills FCardTravelActivity's two grids from the card-list answer. It shows a loading dialog
 * before the request, then splits the cards by type and builds a fresh FuCardTravelAdapter for
 * each grid; both adapters report picks to the same itemClickListener.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardTravelAdapter;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The travel cards arrived: ETC cards fill the type grid, the others the amount grid.
 */
class TravelCardsCallback extends TaskListener {
	final FCardTravelActivity owner;

	TravelCardsCallback(FCardTravelActivity owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		// Only one dialog is created, even if pre runs again while one is showing.
		if (owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在加载...", false);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		ArrayList<CardStoreTravelResponce> etcCards = new ArrayList<CardStoreTravelResponce>();
		ArrayList<CardStoreTravelResponce> otherCards = new ArrayList<CardStoreTravelResponce>();
		// A null answer or null data leaves both lists empty, so both grids are rebuilt empty
		// rather than kept.
		if (result != null && result.getData() != null) {
			// The ETC type code comes from an integer resource and is compared with each card's
			// type; every other type goes to the amount grid.
			int etcType = owner.getResources().getInteger(R.integer.string_fcard_travel_etc_card);
			for (CardStoreTravelResponce card : (List<CardStoreTravelResponce>) result.getData()) {
				if (card.getType() == etcType) {
					etcCards.add(card);
				} else {
					otherCards.add(card);
				}
			}
		}
		// The adapters are stored on the activity so that TravelItemClickListener can clear the
		// choice in the other grid.
		owner.typeAdapter = new FuCardTravelAdapter(owner, etcCards, owner.itemClickListener);
		owner.typeRecycler.setAdapter(owner.typeAdapter);
		owner.amountAdapter = new FuCardTravelAdapter(owner, otherCards, owner.itemClickListener);
		owner.amountRecycler.setAdapter(owner.amountAdapter);
	}
}
