/*
 * Request bean carrying a member id, mobile number, QR code string and its own type field, while
 * the constructor's t argument goes to WalletReqBean instead.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class UserDesEncReq extends WalletReqBean {

	private String memId;
	private String mobile;
	private String qrcode;
	/**
	 * This field is distinct from the t passed to the constructor; getType returns this field,
	 * which stays null until setType is called.
	 */
	private String type;

	public UserDesEncReq(String t, String cardNo) {
		super(t, cardNo);
	}

	public String getMemId() {
		return memId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getQrcode() {
		return qrcode;
	}

	public String getType() {
		return type;
	}

	public void setMemId(String memId) {
		this.memId = memId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setType(String type) {
		this.type = type;
	}

}
