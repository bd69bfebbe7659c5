/*
 * Adapts TravelOrderHandler to FCardTravelRechargeETCActivity. The two hooks close the progress
 * dialog and clear owner.progressDialog, and supply owner.selectedCard as the card.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreTravelResponce;

/**
 * Messages of the ETC top-up form.
 */
class EtcHandler extends TravelOrderHandler {
	final FCardTravelRechargeETCActivity owner;

	EtcHandler(FCardTravelRechargeETCActivity owner) {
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
		return owner.selectedCard;
	}
}
