/*
 * Carries the fields for resetting the pay password. Each is null until its setter is called, and
 * the address and method name go to RequestBaseEntity.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 重置支付密码
 */
public class UserResetPayPwdRequest extends RequestBaseEntity {

	/**
	 * Field names, including moblieNum, stay as they are. Each new password field is set
	 * separately, and this class does not compare the two.
	 */
	private String moblieNum, userId, mobileMac, newPayPassWord1, newPayPassWord2;

	public UserResetPayPwdRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setMoblieNum(String moblieNum) {
		this.moblieNum = moblieNum;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
	}

	public void setNewPayPassWord1(String newPayPassWord1) {
		this.newPayPassWord1 = newPayPassWord1;
	}

	public void setNewPayPassWord2(String newPayPassWord2) {
		this.newPayPassWord2 = newPayPassWord2;
	}
}
