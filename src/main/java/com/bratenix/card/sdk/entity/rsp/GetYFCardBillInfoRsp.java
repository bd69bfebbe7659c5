/*
 * Holds one page of card bill entries together with the current page number and the total number
 * of pages.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.GetYFCardBillInfoItem;

import java.util.ArrayList;

/**
 * 接收数据
 *
 */
public class GetYFCardBillInfoRsp extends ResponseBaseEntity{

	private static final long serialVersionUID = 1L;
	/** 当前页 */
	private int currentPage;
	/** 总页数*/
	private int pageCount;
	/** 账单信息*/
	private ArrayList<GetYFCardBillInfoItem> billItems;
	
	/**
	 * Returns null until setBillItems is called, and otherwise the caller's own list rather than a
	 * copy.
	 */
	public ArrayList<GetYFCardBillInfoItem> getBillItems() {
		return billItems;
	}

	/**
	 * currentPage and pageCount both read 0 when never set.
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setBillItems(ArrayList<GetYFCardBillInfoItem> billItems) {
		this.billItems = billItems;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
