/*
 * Travel order callback for the ETC form. owner.handler must already exist when this is built,
 * because the constructor passes it to TravelOrderCallback, and pre() opens a dialog only if none
 * is open.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.MyProgressDialog;

/**
 * Sends the order answer to FCardTravelRechargeETCActivity's handler, with a progress dialog meanwhile.
 */
class EtcSendOrderCallback extends TravelOrderCallback {
	final FCardTravelRechargeETCActivity owner;

	EtcSendOrderCallback(FCardTravelRechargeETCActivity owner) {
		super(owner.handler);
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在提交...", false);
		}
	}
}
