/*
 * Carries an address, a card category type, a product type and the user's login mobile for a card
 * list request. All four are strings, stored as given with no checks.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:推卡列表
 */
public class LoppicListReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String address;         //     卡地址
	
	/**
	 * Left null when not set, and the class supplies no default in its place.
	 */
	private String type;				//  返回卡别类型
	
	private String belongTo;        //    产品类型
	
	private String loginMobile;      //  用户手机号
	

	public LoppicListReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}


	public String getAddress() {
		return address;
	}

	public String getBelongTo() {
		return belongTo;
	}

	public String getLoginMobile() {
		return loginMobile;
	}

	public String getType() {
		return type;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBelongTo(String belongTo) {
		this.belongTo = belongTo;
	}

	public void setLoginMobile(String loginMobile) {
		this.loginMobile = loginMobile;
	}

	public void setType(String type) {
		this.type = type;
	}

}
