/*
 * Adds a device fingerprint, an fkeCode and a mobile number to the WalletReqBean base.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * 绑卡换签请求
 */
public class BindCardSignExchangeReq extends WalletReqBean{
	private String deviceFinger;
	private String fkeCode;
	private String mobile;

	/**
	 * The mobile argument is handed to the superclass only, so setMobile must be called before
	 * getMobile returns it.
	 */
	public BindCardSignExchangeReq(String mobile, String time) {
		super(mobile, time);
	}
	
	public String getDeviceFinger() {
		return deviceFinger;
	}

	public String getFkeCode() {
		return fkeCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setFkeCode(String fkeCode) {
		this.fkeCode = fkeCode;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
