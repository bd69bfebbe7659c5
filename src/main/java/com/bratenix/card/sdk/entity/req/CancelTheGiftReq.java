/*
 * Identifies a card gift to cancel by card number, gift record id and the giver's id, mobile and
 * user id, on the WalletReqBean base.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 *
 * 取消转赠卡片
 *
 */
public class CancelTheGiftReq extends WalletReqBean{


	private static final long serialVersionUID = 1L;

	private String cardNo;
	/** 转赠人标识 */
	private String giftId;
	/** 转赠人手机号 */
	private String giftMobile;
	/** 转赠人userid */
	private String giftUserid;
	/** 赠送id */
	private String id;

	/**
	 * The arguments are forwarded to WalletReqBean only, and none of the gift fields is set here.
	 */
	public CancelTheGiftReq(String mobile, String time) {
		super(mobile, time);
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getGiftId() {
		return giftId;
	}

	public String getGiftMobile() {
		return giftMobile;
	}

	public String getGiftUserid() {
		return giftUserid;
	}

	public String getId() {
		return id;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public void setGiftMobile(String giftMobile) {
		this.giftMobile = giftMobile;
	}

	public void setGiftUserid(String giftUserid) {
		this.giftUserid = giftUserid;
	}

	public void setId(String id) {
		this.id = id;
	}



	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Exposes the constant 1L, the value used to match serialized forms of this class.
		return serialVersionUID;
	}
}
