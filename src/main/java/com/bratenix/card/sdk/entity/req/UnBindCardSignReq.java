/*
 * Request bean carrying a card number, card type and user id over the type and card number given
 * to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class UnBindCardSignReq extends WalletReqBean {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the class's own field and is not filled by the constructor's cardNo argument; set it
	 * with setCardNo.
	 */
	private String cardNo;
	private String cardType;
	private String userId;

	public UnBindCardSignReq(String type, String cardNo) {
		super(type, cardNo);
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getUserId() {
		return userId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
