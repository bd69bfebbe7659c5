/*
 * Request bean holding a merchant ID and a mall-type code, built on WalletReqBean from a
 * transaction flow and code.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:获取商城链接
 */
public class GetShopUrlReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String mallId;
//	|mallId |String | 是| 商户ID|
	private int type;
//	|type | int | 是| 跳转至积分商城 :2;V点商城:3;|

	public GetShopUrlReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public int getType() {
		return type;
	}

	/**
	 * Returns mallId; this class has no separate user ID field.
	 */
	public String getUserId() {
		return mallId;
	}

	public void setType(int urlType) {
		this.type = urlType;
	}

	/**
	 * Writes mallId, so this sets the merchant ID.
	 */
	public void setUserId(String mallId) {
		this.mallId = mallId;
	}
}
