/*
 * Request bean that adds a mac type and a mobile number to WalletReqBean's type and card number.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class UserGetSimpleMobileMacReq extends WalletReqBean {

	private static final long serialVersionUID = 1L;

	private String macType;// 密码类型（1或2，1、交易密码 2、查询密码）非空
	private String mobileNum;

	public UserGetSimpleMobileMacReq(String t, String cardNo) {
		super(t, cardNo);
	}

	public String getMacType() {
		return macType;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public void setMacType(String macType) {
		this.macType = macType;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	/**
	 * Prints both fields, then appends the superclass's own toString output right after the
	 * closing bracket.
	 */
	@Override
	public String toString() {
		return "UserGetSimpleMobileMac [macType=" + macType + ", mobileNum=" + mobileNum
				+ "]" + super.toString();
	}

}
