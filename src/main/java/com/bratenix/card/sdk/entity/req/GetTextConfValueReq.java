/*
 * Carries one key that selects the agreement text to fetch, along with the flow and code passed to
 * WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description: 获取协议文本内容
 */
public class GetTextConfValueReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String  cacheKey;        //  String	是	协议文本模板名称

	public GetTextConfValueReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	
	
	
}
