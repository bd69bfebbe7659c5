/*
 * Carries a member's user id and login mobile; the transaction flow and code given at construction
 * go straight to the WalletReqBean constructor.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:判断有没有绑定数字卡来区分是展示绑定还是解绑 
 */
public class GetBindDigitalFuKaFunctionReq extends WalletReqBean {

	private String userId;                 // |String | 是| 会员|
	
	private String loginMobile; // |String | 是|会员 手机号码|
	

	/**
	 * Because only this constructor is declared, there is no no-arg constructor, so every instance
	 * needs a flow and a code.
	 */
	public GetBindDigitalFuKaFunctionReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public String getLoginMobile() {
		return loginMobile;
	}

	public String getUserId() {
		return userId;
	}

	public void setLoginMobile(String loginMobile) {
		this.loginMobile = loginMobile;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}


}
