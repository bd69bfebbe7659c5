/*
 * Gives TravelOrderHandler FCardTravelActivity's progress dialog and its selectedCard.
 * selectedCard is null until a card is picked.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreTravelResponce;

/**
 * Messages of the first travel top-up step.
 */
class TravelHandler extends TravelOrderHandler {
	final FCardTravelActivity owner;

	TravelHandler(FCardTravelActivity owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	void dismissProgress() {
		// Nulling the field lets the next request create a new dialog.
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
	}

	@Override
	CardStoreTravelResponce card() {
		return owner.selectedCard;
	}
}
