/*
 * Serializable record of one stored-value card in a user's list: its number, default flag,
 * balance, selection state for multi-card payment and a new-card marker, all behind plain
 * accessors.
 */
package com.privodex.entity;

import java.io.Serializable;

public class FukaCardInfo implements Serializable{

	private String cardNo;
	private int defAccount;//是否为选中卡
	/**
	 * Starts at -1 rather than int's default 0, so an instance whose balance was never set reports
	 * -1.
	 */
	private int balance=-1;
	private boolean isSelect;//在多个卡支付选中状态中用到
	/** "1" for a card just added in this session, else "0". */
	private String isNew;
	
	public int getBalance() {
		return balance;
	}
	public String getCardNo() {
		return cardNo;
	}
	public int getDefAccount() {
		return defAccount;
	}
	
	/**
	 * Getter in the isX style; it pairs with setSelect.
	 */
	public boolean isSelect() {
		return isSelect;
	}
	public void setBalance(int balance) {
		this.balance = balance;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setDefAccount(int defAccount) {
		this.defAccount = defAccount;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
}
