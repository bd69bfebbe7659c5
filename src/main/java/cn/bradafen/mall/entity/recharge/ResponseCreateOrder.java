/*
 * Adds the created order's id, its payment parent id and a backstage URL to the shared card-store
 * response fields; all three are strings and stay null until their setters run.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

public class ResponseCreateOrder extends CardStoreResponceBaseEntity {
	private String OrderId;
	private String PayParentId;
	private String BackstageUrl;
	
	public String getBackstageUrl() {
		return BackstageUrl;
	}
	public String getOrderId() {
		return OrderId;
	}
	public String getPayParentId() {
		return PayParentId;
	}
	public void setBackstageUrl(String backstageUrl) {
		BackstageUrl = backstageUrl;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public void setPayParentId(String payParentId) {
		PayParentId = payParentId;
	}


}
