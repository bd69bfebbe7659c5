/*
 * Carries the inputs for a delivery fee calculation, an average amount and a distance category,
 * both as ints.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description: 快递费用计算bean
 */
public class GetDeliveryFeeReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	/**
	 * 平均价格
	 */
	private int averageAmout;
	
	/**
	 * 是否同城
	 * 0：同城
	 * 1：同省
	 * 2：跨省
	 */
	private int isSameCity;

	public GetDeliveryFeeReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	
	public int getAverageAmout() {
		return averageAmout;
	}

	public int getIsSameCity() {
		return isSameCity;
	}

	public void setAverageAmout(int averageAmout) {
		this.averageAmout = averageAmout;
	}

	/**
	 * An unset value reads as 0, which the field's own list treats as same city, so a request that
	 * never calls this setter carries the same-city code.
	 */
	public void setIsSameCity(int isSameCity) {
		this.isSameCity = isSameCity;
	}

}
