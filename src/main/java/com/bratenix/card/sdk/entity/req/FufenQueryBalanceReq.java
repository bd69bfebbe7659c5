/*
 * Holds the gateway type, member id, mobile, two merchant time values and a free-form misc
 * extension for a balance query, on the WalletReqBean base.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class FufenQueryBalanceReq extends WalletReqBean{
	
	/** 类型 */
	private String gwType;
	/** 商户号/手机号 */
	private String memId;
	/** 时间戳时间 */
	private String merchantOrderTime;
	/**
	 * Separate from merchantOrderTime. Each has its own accessor pair, and neither is derived from
	 * the other.
	 */
	private String merchantTime;
	/** 扩展字段 */
	private String misc;
	/** 手机号 */
	private String mobile;

	/**
	 * orderId and v1 go to WalletReqBean only. No order id field exists in this class.
	 */
	public FufenQueryBalanceReq(String orderId, String v1) {
		super(orderId, v1);
	}

	public String getGwType() {
		return gwType;
	}

	public String getMemId() {
		return memId;
	}

	public String getMerchantOrderTime() {
		return merchantOrderTime;
	}

	public String getMerchantTime() {
		return merchantTime;
	}

	public String getMisc() {
		return misc;
	}

	public String getMobile() {
		return mobile;
	}

	public void setGwType(String gwType) {
		this.gwType = gwType;
	}

	public void setMemId(String memId) {
		this.memId = memId;
	}

	public void setMerchantOrderTime(String merchantOrderTime) {
		this.merchantOrderTime = merchantOrderTime;
	}

	public void setMerchantTime(String merchantTime) {
		this.merchantTime = merchantTime;
	}

	public void setMisc(String misc) {
		this.misc = misc;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
