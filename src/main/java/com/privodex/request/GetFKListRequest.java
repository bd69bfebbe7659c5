/*
 * Carries only the userId whose bound stored-value cards are requested, passing uri and method
 * name upward.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 获取绑定的富卡列表
 *
 */
public class GetFKListRequest extends RequestBaseEntity{

	private String userId;
	public GetFKListRequest(String uri, String methodName) {
		super(uri, methodName);
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
