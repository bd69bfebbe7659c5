/*
 * Request for fetching virtual card vouchers. It carries the retrieval way code, account mobile,
 * device id, order code, pay password and payment code. All six are Strings set after the
 * constructor forwards orgId and sign to WalletReqBean. Nothing in this class checks that the
 * filled fields match the chosen way.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryVirtualCardsInfoReq extends WalletReqBean {

	private String getCardInfosWay; // 获取虚拟卡凭证方式 1:支付密码,2:密保问题
	private String mobile; // 登陆获取虚拟卡凭证 账户手机号
	private String mobileMac; // 设备ID
	private String orderCode; // 获取虚拟卡凭证 订单号
	private String payPassword; // 支付密码
	private String paymentCode; // 支付编码

	public QueryVirtualCardsInfoReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getGetCardInfosWay() {
		return getCardInfosWay;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobileMac() {
		return mobileMac;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	/**
	 * The name repeats "Get" because the field itself is getCardInfosWay, giving accessors
	 * getGetCardInfosWay and setGetCardInfosWay.
	 */
	public void setGetCardInfosWay(String getCardInfosWay) {
		this.getCardInfosWay = getCardInfosWay;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}
}
