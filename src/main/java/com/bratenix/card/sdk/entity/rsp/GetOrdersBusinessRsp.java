/*
 * Carries a GetOrdersBusinessData page as the body of an order-list reply next to the inherited
 * code fields; data is public, so it can also be assigned directly without the setter.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * 接收数据
 *
 */
public class GetOrdersBusinessRsp extends ResponseBaseEntity{
	private static final long serialVersionUID = 1L;
	
	/** 数据体*/
	public GetOrdersBusinessData data;

	public GetOrdersBusinessData getData() {
		return data;
	}

	public void setData(GetOrdersBusinessData data) {
		this.data = data;
	}

}
