/*
 * Holds a card number, a card face style and the giver's mobile and user id for a card query, on
 * the WalletReqBean base.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class CheckCardQueryReq extends WalletReqBean {

	/**  卡面样式编号  */
	private String cardFace;
	/** 卡号 */
	private String cardNo;
	/** 转赠人手机号 */
	private String giftMobile;
	/** 转赠人userid */
	private String giftUserid;

	/**
	 * Despite the parameter names, both values are simply forwarded to WalletReqBean. The cardType
	 * argument is not stored in any field of this class.
	 */
	public CheckCardQueryReq(String cardType, String v) {
		super(cardType, v);
	}


	public String getCardFace() {
		return cardFace;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getGiftMobile() {
		return giftMobile;
	}

	public String getGiftUserid() {
		return giftUserid;
	}

	public void setCardFace(String cardFace) {
		this.cardFace = cardFace;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setGiftMobile(String giftMobile) {
		this.giftMobile = giftMobile;
	}

	public void setGiftUserid(String giftUserid) {
		this.giftUserid = giftUserid;
	}


	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Returns the constant 1L declared at the end of the class. The forward reference compiles
		// because it is a static final field read inside a method.
		return serialVersionUID;
	}



	private static final long serialVersionUID = 1L;
}
