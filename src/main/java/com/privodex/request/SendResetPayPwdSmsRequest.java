/*
 * Carries the user id for the reset SMS. The address and method name go to RequestBaseEntity
 * unchanged.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 重置支付密码发送短信验证码
 */
public class SendResetPayPwdSmsRequest extends RequestBaseEntity {

	private String userId;

	public SendResetPayPwdSmsRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
