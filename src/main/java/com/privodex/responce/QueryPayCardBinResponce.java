/*
 * The answer to the BIN lookup during quick pay. Its six strings have getters only and read null
 * until filled. It has the same fields as QueryBindCardBinResponce but is its own type.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 快捷支付时查询卡BIN的结果
 */
public class QueryPayCardBinResponce extends ResponceBaseEntity {

	private String tractId;

	private String cardType;

	private String bankNo;

	private String bankName;

	private String sentFields;

	private String transFields;

	public String getTractId() {
		return tractId;
	}

	public String getCardType() {
		return cardType;
	}

	public String getBankNo() {
		return bankNo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getSentFields() {
		return sentFields;
	}

	public String getTransFields() {
		return transFields;
	}
}
