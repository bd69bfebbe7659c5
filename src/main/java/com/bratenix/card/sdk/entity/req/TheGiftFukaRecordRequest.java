/*
 * Request bean for a paged query of gift card records, filtered by the giver's mobile, user id and
 * status, with type and card number passed to WalletReqBean through the constructor.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description: 查询赠送人的赠送卡记录
 */
public class TheGiftFukaRecordRequest extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Paging values are held as strings and are not parsed or checked here, so a blank or
	 * non-numeric page is passed on unchanged.
	 */
	private String currentPage;
    private String giftMobile;
    private String pageSize;
    private String giftUserId;
    private String status;
    
	public TheGiftFukaRecordRequest(String type, String cardNo) {
		super(type, cardNo);
	}

	public String getCurrentPage() {
		return currentPage;
	}


	public String getGiftMobile() {
		return giftMobile;
	}


	public String getGiftUserId() {
		return giftUserId;
	}


	public String getPageSize() {
		return pageSize;
	}


	public String getStatus() {
		return status;
	}


	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}


	public void setGiftMobile(String giftMobile) {
		this.giftMobile = giftMobile;
	}


	public void setGiftUserId(String giftUserId) {
		this.giftUserId = giftUserId;
	}


	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}


	public void setStatus(String status) {
		this.status = status;
	}
	
	
}
