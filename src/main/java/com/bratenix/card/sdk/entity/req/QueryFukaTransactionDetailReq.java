/*
 * Request for Fuka transaction details, identified by card number, merchant number, original
 * voucher number and terminal number. All four are plain Strings stored unchanged, and the
 * constructor only passes orgId and sign to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryFukaTransactionDetailReq extends WalletReqBean {

	private String cardNumber; // 卡号
	private String merchantNo; // 商户号
	/**
	 * Carries the same field note as orgOrderId in QueryFukaLimitQuotaReq, under a different name.
	 */
	private String orgCardSysReferNo; // 原请求凭证号
	private String terminalNo; // 终端号

	public QueryFukaTransactionDetailReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getOrgCardSysReferNo() {
		return orgCardSysReferNo;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setOrgCardSysReferNo(String orgCardSysReferNo) {
		this.orgCardSysReferNo = orgCardSysReferNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
}
