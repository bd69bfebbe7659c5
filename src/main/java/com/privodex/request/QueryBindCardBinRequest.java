/*
 * Two-field request for a cache id and a card number; its constructor forwards uri and method name
 * to RequestBaseEntity unchanged.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/** cacheId=&cardNo=
 * 查询银行卡绑定时所需的参数：缓存id+卡号
 *
 */
public class QueryBindCardBinRequest extends RequestBaseEntity {

	
	private String cacheId,cardNo;
	
	public QueryBindCardBinRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
}
