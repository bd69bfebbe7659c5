/*
 * Adds a single card number to WalletReqBean. The two constructor arguments are passed to the
 * superclass unchanged.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class CardReadNameReq extends WalletReqBean {
    public CardReadNameReq(String mobile, String time) {
        super(mobile, time);
    }
	/**
	 * Fixed serialization id. Changing it stops earlier serialized instances from being read.
	 */
	private static final long serialVersionUID = -6031936387801237776L;
	private String cardNo;

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
