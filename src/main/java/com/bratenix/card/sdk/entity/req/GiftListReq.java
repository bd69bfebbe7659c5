/*
 * Carries a gift user id and a gift mobile for a list request; both start null and change only
 * through their setters.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/** 
 * @描述：赠送手机号列表
 */
public class GiftListReq extends WalletReqBean{
	private String giftUserId;
	private String giftMobile;
	public GiftListReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}
	public String getGiftUserId() {
		return giftUserId;
	}
	public String getGiftMobile() {
		return giftMobile;
	}
	public void setGiftUserId(String giftUserId) {
		this.giftUserId = giftUserId;
	}
	public void setGiftMobile(String giftMobile) {
		this.giftMobile = giftMobile;
	}
	
	
}
