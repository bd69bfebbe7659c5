/*
 * Carries the card number, mobile, order number and bind type for binding a virtual card, on top
 * of the WalletReqBean base.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class AllBindVirtualCardReq extends WalletReqBean{
	private String cardNo;
	private String mobile;
	private String orderNo;
	private String bindType;
	/**
	 * Both arguments go only to the WalletReqBean constructor. The mobile field here is separate
	 * and stays null until setMobile is called.
	 */
	public AllBindVirtualCardReq(String mobile, String time) {
		super(mobile, time);
	}
	public String getBindType() {
		return bindType;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getMobile() {
		return mobile;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setBindType(String bindType) {
		this.bindType = bindType;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

}
