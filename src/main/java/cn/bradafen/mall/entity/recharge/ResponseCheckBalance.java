/*
 * Holds the fields of a balance query reply: the application code, several balances and point
 * totals, and the response code and description. It has only accessors and keeps every amount as
 * text, so callers parse the amounts and check respCode before trusting the rest.
 */
package cn.bradafen.mall.entity.recharge;

import java.io.Serializable;

/**
 * 查询余额接口
 *
 */
public class ResponseCheckBalance implements Serializable {
	
	/**
	 * 应用事务码balance
	 */
	private String application;

	/**
	 * 余额
	 */
	private String balance;
	
	/**
	 * 银行余额
	 */
	private String balanceAmount;
	
	/**
	 * 富卡积分
	 */
	private String fukaCardIntegralAmount;
	
	/**
	 * 联名卡积分
	 */
	
	
	private String jointlyCardIntegralAmount;
	
	
	/**
	 * 实名金额
	 */
	
	
	private String realNameAmount;
	
	/**
	 * 返回代码（0000表示成功，其他表示失败 ）
	 */
	private String respCode;
	
	
	/**
	 * 返回描述
	 */
	private String respDesc;


	public String getApplication() {
		return application;
	}


	/**
	 * Kept apart from balanceAmount; each getter returns its own field, and any field missing from
	 * the reply stays null.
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


	/**
	 * Success is the text "0000", so compare it as a string; a numeric parse would also accept "0"
	 * or "00".
	 */
	public String getRespCode() {
		return respCode;
	}


	public String getRespDesc() {
		return respDesc;
	}


	public void setApplication(String application) {
		this.application = application;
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


	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}


	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}


	
	
	
	
	
	
	
	
}
