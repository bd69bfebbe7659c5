/*
 * Holds one page of an order listing: the total number of pages, the total record count and the
 * items on the current page, all set and read through plain accessors.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.GetOrdersBusinessItem;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOrdersBusinessData implements Serializable {

	private static final long serialVersionUID = 1L;
	private int pageCount; /*总页数*/
	/**
	 * Typed as a concrete ArrayList; it stays null until setPageData is called.
	 */
	private ArrayList<GetOrdersBusinessItem> pageData;/*当前页的内容列表*/
	private int totalCount;/*总记录数*/
	
	/**
	 * Leaves both counts at 0 and pageData null until the setters run.
	 */
	public GetOrdersBusinessData(){}

	public int getPageCount() {
		return pageCount;
	}

	public ArrayList<GetOrdersBusinessItem> getPageData() {
		return pageData;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageData(ArrayList<GetOrdersBusinessItem> pageData) {
		this.pageData = pageData;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
