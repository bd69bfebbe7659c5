/*
 * Adds a card number, mobile and user id to WalletReqBean. The constructor's mobile argument
 * reaches only the superclass, so the mobile field needs its own setMobile call.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class CardTrackInfoReq extends WalletReqBean {

	private String cardNo;
	private String mobile;
	private String userId;

	public CardTrackInfoReq(String mobile, String time) {
		super(mobile, time);
	}
	public String getCardNo() {
		return cardNo;
	}

	public String getMobile() {
		return mobile;
	}

	public String getUserId() {
		return userId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}


	/**
	 * Declared after the members, which Java allows for a static constant.
	 */
	private static final long serialVersionUID = 1L;
}
