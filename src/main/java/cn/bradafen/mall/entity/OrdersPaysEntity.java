/*
 * Carries one payment record as thirteen String properties and one boolean, each reached through a
 * plain getter and setter, and toString lists all fourteen. Nothing converts or checks values, so
 * amounts and times stay text exactly as set. The implicit no-arg constructor starts every String
 * at null and the flag at false.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrdersPaysEntity implements Serializable{
	private String bpSerialNum;
	private String Order;
	private String pAccountBankId;
	private String pCompleteEmployessId;
	private String pCompleteEmployessRolseId;
	private String pCompleteNote;
	private String pCompleteTime;
	private String pId;
	/**
	 * Primitive, so it defaults to false and can never be null, unlike the String fields around
	 * it.
	 */
	private boolean pIsComplete;
	private String pOrdersId;
	private String pPayParentId;
	/**
	 * Held as a String, so no arithmetic or rounding happens here: a value such as 19.90 comes
	 * back exactly as set, and any numeric handling must parse it and cope with null.
	 */
	private String pPayPrice;
	private String pPaymentTypeId;
	private String pProfilesBankId;

	public String getBpSerialNum() {
		return bpSerialNum;
	}

	public String getOrder() {
		return Order;
	}

	/**
	 * These accessors keep the lowercase p after get or set, so bean introspection derives
	 * property names such as pAccountBankId from them, and renaming one changes that derived name.
	 */
	public String getpAccountBankId() {
		return pAccountBankId;
	}

	public String getpCompleteEmployessId() {
		return pCompleteEmployessId;
	}

	public String getpCompleteEmployessRolseId() {
		return pCompleteEmployessRolseId;
	}

	public String getpCompleteNote() {
		return pCompleteNote;
	}

	public String getpCompleteTime() {
		return pCompleteTime;
	}

	public String getpId() {
		return pId;
	}

	public String getpOrdersId() {
		return pOrdersId;
	}

	public String getpPayParentId() {
		return pPayParentId;
	}

	public String getpPayPrice() {
		return pPayPrice;
	}

	public String getpPaymentTypeId() {
		return pPaymentTypeId;
	}

	public String getpProfilesBankId() {
		return pProfilesBankId;
	}

	/**
	 * Uses the is prefix rather than get, which bean introspection accepts for primitive boolean
	 * properties.
	 */
	public boolean ispIsComplete() {
		return pIsComplete;
	}

	public void setBpSerialNum(String bpSerialNum) {
		this.bpSerialNum = bpSerialNum;
	}


	public void setOrder(String order) {
		// Order and order differ only in case, so this assignment reaches the field. A parameter
		// named Order would shadow it and leave the field unchanged.
		Order = order;
	}

	public void setpAccountBankId(String pAccountBankId) {
		this.pAccountBankId = pAccountBankId;
	}

	public void setpCompleteEmployessId(String pCompleteEmployessId) {
		this.pCompleteEmployessId = pCompleteEmployessId;
	}

	public void setpCompleteEmployessRolseId(String pCompleteEmployessRolseId) {
		this.pCompleteEmployessRolseId = pCompleteEmployessRolseId;
	}

	public void setpCompleteNote(String pCompleteNote) {
		this.pCompleteNote = pCompleteNote;
	}

	public void setpCompleteTime(String pCompleteTime) {
		this.pCompleteTime = pCompleteTime;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public void setpIsComplete(boolean pIsComplete) {
		this.pIsComplete = pIsComplete;
	}

	public void setpOrdersId(String pOrdersId) {
		this.pOrdersId = pOrdersId;
	}

	public void setpPayParentId(String pPayParentId) {
		this.pPayParentId = pPayParentId;
	}

	public void setpPayPrice(String pPayPrice) {
		this.pPayPrice = pPayPrice;
	}

	public void setpPaymentTypeId(String pPaymentTypeId) {
		this.pPaymentTypeId = pPaymentTypeId;
	}

	public void setpProfilesBankId(String pProfilesBankId) {
		this.pProfilesBankId = pProfilesBankId;
	}

	@Override
	public String toString() {
		// Lists all fourteen fields in an order unlike their declarations; the boolean prints as
		// true or false and unset Strings as null.
		return "OrdersPaysEntity [Order=" + Order + ", pProfilesBankId=" + pProfilesBankId + ", pId=" + pId
				+ ", pOrdersId=" + pOrdersId + ", pIsComplete=" + pIsComplete + ", pCompleteNote=" + pCompleteNote
				+ ", pCompleteEmployessRolseId=" + pCompleteEmployessRolseId + ", pPayPrice=" + pPayPrice
				+ ", pCompleteEmployessId=" + pCompleteEmployessId + ", bpSerialNum=" + bpSerialNum
				+ ", pAccountBankId=" + pAccountBankId + ", pCompleteTime=" + pCompleteTime + ", pPaymentTypeId="
				+ pPaymentTypeId + ", pPayParentId=" + pPayParentId + "]";
	}

}
