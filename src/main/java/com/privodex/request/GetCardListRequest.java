/*
 * Carries only the userId whose bound bank cards are requested, with uri and method name passed to
 * RequestBaseEntity.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 获取绑定的银行卡列表
 */
public class GetCardListRequest extends RequestBaseEntity{

	private String userId;
	
	public GetCardListRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
