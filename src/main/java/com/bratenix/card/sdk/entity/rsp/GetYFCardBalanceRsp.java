/*
 * Holds a card's balance figures: a general balance, co-branded card balance and points, fuka card
 * points and a real-name balance. Every amount is kept as a String, so callers must parse it
 * before doing arithmetic and handle null for any value never set.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;

/**
 * 接收数据
 *
 */
public class GetYFCardBalanceRsp extends ResponseBaseEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	/** 金额*/
	private String balance;
	/** 联名卡余额 */
     private String balanceAmount;
	/** 联名卡积分*/
	private String jointlyCardIntegralAmount;
	/** 福卡积分*/
	private String fukaCardIntegralAmount;
	/** 实名余额 */
	private String realNameAmount;

	/**
	 * The explicit no-arg constructor leaves all five amounts null.
	 */
	public GetYFCardBalanceRsp(){
	}
	/**
	 * balance and balanceAmount are separate fields set independently; this getter returns only
	 * the first.
	 */
	public String getBalance() {
		return balance;
	}

	public String getBalanceAmount() {
		return balanceAmount;
	}

	public String getFukaCardIntegralAmount() {
		return fukaCardIntegralAmount;
	}

	public String getJointlyCardIntegralAmount() {
		return jointlyCardIntegralAmount;
	}

	public String getRealNameAmount() {
		return realNameAmount;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public void setFukaCardIntegralAmount(String fukaCardIntegralAmount) {
		this.fukaCardIntegralAmount = fukaCardIntegralAmount;
	}

	public void setJointlyCardIntegralAmount(String jointlyCardIntegralAmount) {
		this.jointlyCardIntegralAmount = jointlyCardIntegralAmount;
	}

	public void setRealNameAmount(String realNameAmount) {
		this.realNameAmount = realNameAmount;
	}
}
