/*
 * Adapts TravelOrderHandler to FCardTravelRechargeEmailActivity. The two hooks close the progress
 * dialog and clear owner.progressDialog, and supply owner.travelCard as the card.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreTravelResponce;

/**
 * Messages of the e-mail top-up form.
 */
class EmailActivityHandler extends TravelOrderHandler {
	final FCardTravelRechargeEmailActivity owner;

	EmailActivityHandler(FCardTravelRechargeEmailActivity owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	void dismissProgress() {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
	}

	@Override
	CardStoreTravelResponce card() {
		return owner.travelCard;
	}
}
