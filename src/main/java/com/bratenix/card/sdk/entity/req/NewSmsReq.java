/*
 * Carries the mobile number and the code type for a verification SMS request.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:获取短信验证码
 */
public class NewSmsReq extends WalletReqBean {
	private String smsMobile;        //    手机号
	
	/**
	 * The type is a free string, and nothing here restricts which values are accepted.
	 */
	private String smsType;              //  短信验证码类型
	

	public NewSmsReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}


	public String getSmsMobile() {
		return smsMobile;
	}


	public String getSmsType() {
		return smsType;
	}


	public void setSmsMobile(String smsMobile) {
		this.smsMobile = smsMobile;
	}


	public void setSmsType(String smsType) {
		this.smsType = smsType;
	}
}
