/*
 * Returns a shop URL that is stored in the field msgExt but exposed as the url property through
 * getUrl and setUrl.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * 接收数据
 *
 */
public class GetShopUrlRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 商城url */
	private String msgExt;

	public String getUrl() {
		return msgExt;
	}
	public void setUrl(String url) {
		this.msgExt = url;
	}
}
