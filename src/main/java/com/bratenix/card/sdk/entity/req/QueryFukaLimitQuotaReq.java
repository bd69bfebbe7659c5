/*
 * Request named for a Fuka limit quota query. It is built from card number, card type, original
 * request voucher number and transaction type, all Strings filled by setters after construction.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryFukaLimitQuotaReq extends WalletReqBean {

	private String cardNo; // 卡号
	private String cardType; // 卡类型
	private String orgOrderId; // 原请求凭证号
	private String transType; // 交易类型

	/**
	 * Only forwards orgId and sign; the four card fields remain null until their setters are
	 * called.
	 */
	public QueryFukaLimitQuotaReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getOrgOrderId() {
		return orgOrderId;
	}

	public String getTransType() {
		return transType;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setOrgOrderId(String orgOrderId) {
		this.orgOrderId = orgOrderId;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}
}
