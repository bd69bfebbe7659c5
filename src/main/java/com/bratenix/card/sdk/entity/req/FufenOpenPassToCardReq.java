/*
 * Bundles the member id, mobile, merchant timestamp and the account type, action and protocol type
 * for opening a pass-to-card arrangement, on the WalletReqBean base. Values are kept as the given
 * Strings with no checking.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class FufenOpenPassToCardReq extends WalletReqBean{

	/** 商户号/手机号 */
	private String memId;
	/** 时间戳时间 */
	private String merchantTime;
	/** 手机号 */
	private String mobile;
	/** 卡账户类型 */
	private String passToCardAccountType;
	/**
	 * No allowed values are checked here; whatever string is set is returned unchanged.
	 */
	private String passToCardAction;
	/** 协议类型 */
	private String passToCardProtocolType;

	/**
	 * Whatever is passed as cardErrorPin and v is forwarded to WalletReqBean unchanged. None of
	 * the fields below is set by it.
	 */
	public FufenOpenPassToCardReq(String cardErrorPin, String v) {
		super(cardErrorPin, v);
	}
	public String getMemId() {
		return memId;
	}

	public String getMerchantTime() {
		return merchantTime;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPassToCardAccountType() {
		return passToCardAccountType;
	}

	public String getPassToCardAction() {
		return passToCardAction;
	}

	public String getPassToCardProtocolType() {
		return passToCardProtocolType;
	}

	public void setMemId(String memId) {
		this.memId = memId;
	}

	public void setMerchantTime(String merchantTime) {
		this.merchantTime = merchantTime;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPassToCardAccountType(String passToCardAccountType) {
		this.passToCardAccountType = passToCardAccountType;
	}

	public void setPassToCardAction(String passToCardAction) {
		this.passToCardAction = passToCardAction;
	}

	public void setPassToCardProtocolType(String passToCardProtocolType) {
		this.passToCardProtocolType = passToCardProtocolType;
	}
}
