/*
 * Holds an order's merchant id, order date, order number, phone, total and user id, all as
 * strings. It renders them on one line for logs under the label FukaOrdersRsp.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * Description: 创建订单
 */
public class CreateOrderFukaSignRsp extends ResponseBaseEntity {

	private String merchantId;
	/**
	 * The date keeps whatever format the setter receives, and nothing here validates it.
	 */
	private String makeOrderDate;
	private String orderNo;
	private String phoneNum;
	/**
	 * Stored as text, so no numeric parsing or rounding happens here. Callers convert it when they
	 * need arithmetic.
	 */
	private String totalMoney;
	private String userId;

	public String getMakeOrderDate() {
		return makeOrderDate;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public String getUserId() {
		return userId;
	}

	public void setMakeOrderDate(String makeOrderDate) {
		this.makeOrderDate = makeOrderDate;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes and a null prints as text, so an unset orderNo
		// yields orderNo='null'.
		return "FukaOrdersRsp{" +
				"merchantId='" + merchantId + '\'' +
				", makeOrderDate='" + makeOrderDate + '\'' +
				", orderNo='" + orderNo + '\'' +
				", phoneNum='" + phoneNum + '\'' +
				", totalMoney='" + totalMoney + '\'' +
				", userId='" + userId + '\'' +
				'}';
	}
}
