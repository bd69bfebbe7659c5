/*
 * Carries the card number and cache id for the BIN query. Each is null until its setter is called.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 快捷支付查询卡BIN
 */
public class QueryPayCardBinRequest extends RequestBaseEntity {

	private String cardNo, cacheId;

	public QueryPayCardBinRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}
}
