/*
 * Request bean that points at an original platform order by id and time, together with a flag, a
 * transaction type, a user id and a mobile number. The constructor forwards type and card number
 * to WalletReqBean, and the remaining fields are plain setter-filled strings.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class ScanPayQueryReq extends WalletReqBean {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is separate from the cardNo passed to the constructor, which goes to the
	 * superclass, so getCardNo returns null until setCardNo is called.
	 */
	private String cardNo;
	private String flag;
	private String mobile;
	private String orgPlatformOrderId;
	private String orgPlatformOrderTime;
	private String transType;
	private String userId;

	public ScanPayQueryReq(String type, String cardNo) {
		super(type, cardNo);
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getFlag() {
		return flag;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrgPlatformOrderId() {
		return orgPlatformOrderId;
	}

	public String getOrgPlatformOrderTime() {
		return orgPlatformOrderTime;
	}

	public String getTransType() {
		return transType;
	}

	public String getUserId() {
		return userId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrgPlatformOrderId(String orgPlatformOrderId) {
		this.orgPlatformOrderId = orgPlatformOrderId;
	}

	public void setOrgPlatformOrderTime(String orgPlatformOrderTime) {
		this.orgPlatformOrderTime = orgPlatformOrderTime;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
