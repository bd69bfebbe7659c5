/*
 * Serializable pair of a card number and an int amount, used as one element of FKPayRequest's
 * infos list.
 */
package com.privodex.entity;

import java.io.Serializable;

public class FukaPayCard implements Serializable{
	//用于富卡支付时传送的参数
	private String cardNo;
	private int amount;
	public int getAmount() {
		return amount;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
}
