/*
 * Plain serializable holder for one bound bank card, filled through its setters and read back
 * through matching getters with no checks or conversion. Every field except defAccount is a
 * String, so the limits perCardAmount and cardDayAmount and the expiry date stay as text and any
 * parsing is left to callers.
 */
package com.privodex.entity;

import java.io.Serializable;

public class CardInfos implements Serializable{
	/**
	 * cacheId and bankNo share their names with parameters of QueryBindCardBinRequest,
	 * BindCardRequest and QuickPayRequest, so a card's values can be passed on through these
	 * getters.
	 */
	private String cacheId,//快捷支付需要
					bankNo,//快捷支付需要
					perCardAmount,cardDayAmount,iconURL,expireDate,mobile,cardNo,bankName,accountType;
	
	/**
	 * An int that is 0 until set; nothing in this class ties one card's value to another's.
	 */
	private int defAccount;//是否为选中卡

	public String getAccountType() {
		return accountType;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public String getCacheId() {
		return cacheId;
	}

	public String getCardDayAmount() {
		return cardDayAmount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public int getDefAccount() {
		return defAccount;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getIconURL() {
		return iconURL;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPerCardAmount() {
		return perCardAmount;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public void setCardDayAmount(String cardDayAmount) {
		this.cardDayAmount = cardDayAmount;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * Stores the value as given; no range check holds it to 0 or 1.
	 */
	public void setDefAccount(int defAccount) {
		this.defAccount = defAccount;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPerCardAmount(String perCardAmount) {
		this.perCardAmount = perCardAmount;
	}
	
	
}
