/*
 * Carries the card number for the balance request; the address and method name go to
 * RequestBaseEntity.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 查询裕福卡余额
 */
public class GetYFCardBalanceRequest extends RequestBaseEntity {

	private String cardNo;

	public GetYFCardBalanceRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
