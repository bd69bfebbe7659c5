/*
 * Holds the single mobile number to check and passes uri and method name straight to
 * RequestBaseEntity.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 判断手机号是否已经注册
 *
 */
public class CheckLoginNameExistRequest extends RequestBaseEntity{

	public CheckLoginNameExistRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	String mobileNum;

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}
	
}
