/*
 * Holds a card number, bank name and bank type as strings, with plain accessors and no behaviour
 * beyond what ResponseBaseEntity adds.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * Description:获取绑定银行卡
 */
public class GetCardBinRsp extends ResponseBaseEntity {


	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text, so leading zeros and the full length survive unchanged.
	 */
	private String cardNo;
	private String bankName;
	private String bankType;

	public String getBankName() {
		return bankName;
	}

	public String getBankType() {
		return bankType;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}



}
