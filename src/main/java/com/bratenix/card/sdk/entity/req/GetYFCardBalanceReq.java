/*
 * Carries a single card number for a balance query; the transaction flow and code go to the
 * WalletReqBean constructor.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:获取卡余额
 */
public class GetYFCardBalanceReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String cardNo;         //    卡NO

	public GetYFCardBalanceReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	
	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	
}
