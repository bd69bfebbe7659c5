/*
 * Request bean carrying a mac type, a mobile number and the mobile mac value, over WalletReqBean's
 * type and card number.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class VerifyMobileMacReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String macType;
	private String mobileNum;
	private String mobileMac;
	
	public VerifyMobileMacReq(String t, String cardNo) {
		super(t, cardNo);
	}

	public String getMacType() {
		return macType;
	}

	public String getMobileMac() {
		return mobileMac;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public void setMacType(String macType) {
		this.macType = macType;
	}

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	/**
	 * Prints the three fields of this class only; unlike UserGetSimpleMobileMacReq, it does not
	 * append super.toString(), so nothing from WalletReqBean appears in the output.
	 */
	@Override
	public String toString() {
		return "VerifyMobileMac [macType=" + macType + ", mobileNum=" + mobileNum + ", mobileMac=" + mobileMac + "]";
	}
	
	
}
