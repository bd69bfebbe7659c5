/*
 * Carries a payment category code, a member id and paging values for a bill-payment detail query,
 * all as strings.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class LifeDetialQueryReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Codes are strings, so "101" rather than 101, and nothing here limits them to the listed
	 * values.
	 */
	private String chargeType;         //   生活缴费类型    101：话费 102：固定电话费；103：网络流量；104 宽带账单； 105交通违章； 106 固定停车位
	
	private String userId;				//   会员ID
	
	/**
	 * Works with queryCount; for example pageCount "2" with queryCount "10" asks for the second
	 * page of ten.
	 */
	private String pageCount;        //   页码
	
	private String queryCount ;   //   每页条数

	public LifeDetialQueryReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getPageCount() {
		return pageCount;
	}

	public String getQueryCount() {
		return queryCount;
	}

	public String getUserId() {
		return userId;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public void setQueryCount(String queryCount) {
		this.queryCount = queryCount;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
}
