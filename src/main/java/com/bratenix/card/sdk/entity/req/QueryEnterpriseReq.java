/*
 * Request with a keyword plus pageNum and size for an enterprise query. The latter two are
 * Strings, so no numeric check happens here, and orgId and sign go straight to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryEnterpriseReq extends WalletReqBean {

	private String keyword;
	private String pageNum;
	private String size;

	public QueryEnterpriseReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getKeyword() {
		return keyword;
	}

	public String getPageNum() {
		return pageNum;
	}

	public String getSize() {
		return size;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public void setSize(String size) {
		this.size = size;
	}
}
