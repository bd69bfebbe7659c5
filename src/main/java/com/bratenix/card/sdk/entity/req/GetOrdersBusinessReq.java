/*
 * Carries the filters and paging for an order list query: order code, two mobile numbers, card
 * type, order status, a time range, a status value, a contact name, page size and current page.
 * All are strings, so numbers and times keep whatever format the caller supplies, and nothing here
 * parses or checks them.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:获取卡订单列表incomeBean
 */
public class GetOrdersBusinessReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String orderCode;        //    订单编号
	
	/**
	 * Kept apart from mobile below: the two fields are set and read separately, and only mobile
	 * appears in toString.
	 */
	private String userMobile;        //    用户手机号
	
	private String mobile;			  //	归户手机号
	
	private String cardType;         //    卡种类					
	
	private String orderStatus;      //    订单状态
	
	private String orderStartTime;    //   订单起始时间
	
	private String orderEndTime;      //   订单结束时间
	
	private String status;            //   返回数据段   状态    available：可用   used：已用   expired：过期
	
	private String linkMan;          //    联系人
	
	/**
	 * Kept as strings; for example page size "20" and current page "2" are stored as text, not
	 * numbers.
	 */
	private String pageSize;            //   每页条数
	
	private String currentPage;         //   当前第几页

	public GetOrdersBusinessReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public String getMobile() {
		return mobile;
	}

	public String getCardType() {
		return cardType;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStartTime() {
		return orderStartTime;
	}

	public String getOrderEndTime() {
		return orderEndTime;
	}

	public String getStatus() {
		return status;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStartTime(String orderStartTime) {
		this.orderStartTime = orderStartTime;
	}

	public void setOrderEndTime(String orderEndTime) {
		this.orderEndTime = orderEndTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	@Override
	public String toString() {
		// Lists eight of the eleven fields, leaving out userMobile, cardType and status, and null
		// fields print as "null".
		return "GetOrdersBusinessReq [orderCode=" + orderCode + ", mobile=" + mobile + ", orderStatus=" + orderStatus
				+ ", orderStartTime=" + orderStartTime + ", orderEndTime=" + orderEndTime + ", linkMan=" + linkMan
				+ ", pageSize=" + pageSize + ", currentPage=" + currentPage + "]";
	}

	
	
	
}
