/*
 * Request body for paging coupons. Four values come from the caller and the ordering fields are
 * fixed. The five-argument constructor first delegates to the four-argument one and then overrides
 * pageSize. Nothing changes after construction, since the class has no setters.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Paging request for the user's coupons of one type. Without a page size, 10 coupons are asked
 * for per page; results are ordered by creation time, newest first.
 */
public class CardStoreCouponRequest implements Serializable {
	private String userid;
	private String type;
	private String status;
	/**
	 * Page index and size are text, so the caller formats them, e.g. page index 2 is passed as
	 * "2".
	 */
	private String pageIndex;
	private String pageSize = "10";
	private String orderby = "CreateTime";
	private String sort = "desc";

	public CardStoreCouponRequest(String userid, String type, String status, String pageIndex) {
		this.userid = userid;
		this.type = type;
		this.status = status;
		this.pageIndex = pageIndex;
	}

	public CardStoreCouponRequest(String userid, String type, String status, String pageIndex, String pageSize) {
		this(userid, type, status, pageIndex);
		// Assigned after this(...), so it replaces the default; passing null leaves pageSize null.
		this.pageSize = pageSize;
	}

	public String getUserid() {
		return userid;
	}

	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

	public String getPageIndex() {
		return pageIndex;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getOrderby() {
		return orderby;
	}

	public String getSort() {
		return sort;
	}
}
