/*
 * Holds one order summary: code, date, company and contact as text, amounts as float, and modes
 * and statuses as int codes whose meanings are not defined here. The accessors pass values in and
 * out unchanged. No total is derived from the item price, delivery fee, cost or service charge.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class GetOrdersBusinessItem implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String orderCode; //商品订单号
	/**
	 * A float holds a binary approximation of decimal amounts, so adding several of these fields
	 * can give results that are slightly off in the last digits.
	 */
	private float cardTotalPrice;//商品金额
	private String orderDate ;//订单时间
	private String companyName ;
	private String linkMan ;//联系人
	/**
	 * The mode and status values are bare ints. Unset they read as 0, which looks the same as a
	 * real code of 0.
	 */
	private int payMode ;//付款方式
	private int deliverMode ;//发货方式
	private float deliverFee ;//发货费用
	private String deliverNo ;//物流单号
	private int deliverStatus ;//物流状态
	private float cost ;//企业采购费
	private int orderStatus ;//订单状态
	private int payStatus ;//付款状态
	/**
	 * Unlike the other amounts, the service charge is a String, so it must be parsed before it can
	 * be combined with them.
	 */
	private String  serviceCharge; //服务费
	private int orderType ;//订单类型
	public float getCardTotalPrice() {
		return cardTotalPrice;
	}
	public String getCompanyName() {
		return companyName;
	}
	public float getCost() {
		return cost;
	}
	public float getDeliverFee() {
		return deliverFee;
	}
	public int getDeliverMode() {
		return deliverMode;
	}
	public String getDeliverNo() {
		return deliverNo;
	}
	public int getDeliverStatus() {
		return deliverStatus;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public int getOrderType() {
		return orderType;
	}
	public int getPayMode() {
		return payMode;
	}
	public int getPayStatus() {
		return payStatus;
	}
	public String getServiceCharge() {
		return serviceCharge;
	}
	public void setCardTotalPrice(float cardTotalPrice) {
		this.cardTotalPrice = cardTotalPrice;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCost(float cost) {
		this.cost = cost;
	}
	public void setDeliverFee(float deliverFee) {
		this.deliverFee = deliverFee;
	}
	public void setDeliverMode(int deliverMode) {
		this.deliverMode = deliverMode;
	}
	public void setDeliverNo(String deliverNo) {
		this.deliverNo = deliverNo;
	}
	public void setDeliverStatus(int deliverStatus) {
		this.deliverStatus = deliverStatus;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}
	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}
	public void setServiceCharge(String serviceCharge) {
		this.serviceCharge = serviceCharge;
	} 

	public String getOrderCode() {
		return orderCode;
	}
	public String getOrderDate() {
		return orderDate;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	@Override
	public String toString() {
		// The output is labelled PageData and prints all fifteen fields unquoted. Floats are
		// converted with Float.toString, so a price of 100 prints as 100.0 and 12.5 prints as
		// 12.5.
		return "PageData [orderCode=" + orderCode + ", cardTotalPrice="
				+ cardTotalPrice + ", orderDate=" + orderDate
				+ ", companyName=" + companyName + ", linkMan=" + linkMan
				+ ", payMode=" + payMode + ", deliverMode=" + deliverMode
				+ ", deliverFee=" + deliverFee + ", deliverNo=" + deliverNo
				+ ", deliverStatus=" + deliverStatus + ", cost=" + cost
				+ ", orderStatus=" + orderStatus + ", payStatus=" + payStatus
				+ ", serviceCharge=" + serviceCharge + ", orderType="
				+ orderType + "]";
	} 


}
