/*
 * Request holder for setting a payment password: user id, mobile number, mobileMac and the new
 * password entered twice, as newPayPassWord1 and newPayPassWord2.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 设置支付密码
 * userId=&mobileNum=&newPayPassWord1=&newPayPassWord2=&mobileMac=
 *
 */
public class UserSetPayPwdRequest extends RequestBaseEntity{

	private String mobileMac,mobileNum,newPayPassWord1,newPayPassWord2,userId;
	
	public UserSetPayPwdRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setNewPayPassWord1(String newPayPassWord1) {
		this.newPayPassWord1 = newPayPassWord1;
	}

	/**
	 * Stored as given; nothing here checks that it equals newPayPassWord1 or that either value is
	 * non-null.
	 */
	public void setNewPayPassWord2(String newPayPassWord2) {
		this.newPayPassWord2 = newPayPassWord2;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
