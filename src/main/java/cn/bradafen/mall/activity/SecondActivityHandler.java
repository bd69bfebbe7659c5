/*
 * Adapts the shared travel order handler to the second top-up screen; this version's card()
 * returns null.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreTravelResponce;

/**
 * Messages of the second travel top-up step.
 */
class SecondActivityHandler extends TravelOrderHandler {
	final FCardTravelRechargeSecondActivity owner;

	SecondActivityHandler(FCardTravelRechargeSecondActivity owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	void dismissProgress() {
		// Nulled so that SecondOrderCallback's pre() opens a new dialog on the next submit.
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
	}

	@Override
	CardStoreTravelResponce card() {
		return null;
	}
}
