/*
 * Request holding a single province filter, plus the flow and code handed to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description: 获取常用地址信息
 */
public class GetDeliverAddressReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String provinceId;   //   2位数字  不选传00
	
	

	public GetDeliverAddressReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}



	public String getProvinceId() {
		return provinceId;
	}



	/**
	 * Stores the value as given; nothing here enforces the two-digit form.
	 */
	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

}
