/*
 * Carries a card number, a date range and paging values for a bill query. Every field is a string,
 * so date formats and page numbers are passed through exactly as the caller writes them.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description: 查询账单信息
 */
public class GetYFCardBillInfoReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String cardNumber; 		    //    	会员卡号
	
	private String startDate;		     //       账单起始时间
	
	private String endDate;               //      账单截止时间
	
	private String pageSize;                     //     每页条数

	/**
	 * Paired with pageSize and, like it, stored as text; it stays null until set.
	 */
	private String currentPage;

	public GetYFCardBillInfoReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}


	public String getCardNumber() {
		return cardNumber;
	}


	public String getCurrentPage() {
		return currentPage;
	}


	public String getEndDate() {
		return endDate;
	}


	public String getPageSize() {
		return pageSize;
	}


	public String getStartDate() {
		return startDate;
	}


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}


	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}


	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}


	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}


	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	
}
