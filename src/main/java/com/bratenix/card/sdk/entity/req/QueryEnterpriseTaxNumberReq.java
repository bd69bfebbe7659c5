/*
 * Request holding a single String id alongside the orgId and sign passed to WalletReqBean; id
 * stays null until setId runs.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryEnterpriseTaxNumberReq extends WalletReqBean {

	private String id;

	public QueryEnterpriseTaxNumberReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
