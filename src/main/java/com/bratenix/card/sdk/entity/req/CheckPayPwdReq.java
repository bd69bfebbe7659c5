/*
 * Carries a device fingerprint, a payment password and a user id for a password check, on top of
 * WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class CheckPayPwdReq extends WalletReqBean{

	private String deviceFinger;
	private String payPassWord;
	private String userId;
	public CheckPayPwdReq(String mobile, String time) {
		super(mobile, time);
	}
	public String getDeviceFinger() {
		return deviceFinger;
	}

	/**
	 * The accessor pair names the bean property payPwd while the field is payPassWord, so tools
	 * that go by accessors see payPwd.
	 */
	public String getPayPwd() {
		return payPassWord;
	}

	public String getUserId() {
		return userId;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setPayPwd(String payPassWord) {
		this.payPassWord = payPassWord;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
