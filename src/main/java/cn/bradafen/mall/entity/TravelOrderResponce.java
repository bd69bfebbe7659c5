/*
 * Carries a travel order result as a payment serial id, an order id and a URL, on top of whatever
 * CardStoreResponceBaseEntity holds. The three fields are public and also have getters and
 * setters.
 */
package cn.bradafen.mall.entity;

public class TravelOrderResponce extends CardStoreResponceBaseEntity {
	/*
	 * 支付流水号
	 */
	public long PayParentId;	
	/*
	 * 订单号
	 */
	public long OrderId;
	/*
	 * 定时校验订单状态的接口
	 */
	public String BackstageUrl;
	
	
	/**
	 * The only constructor here, so each instance must be given all three values when it is
	 * created.
	 */
	public TravelOrderResponce(long payParentId, long orderId,
			String backstageUrl) {
		super();
		this.PayParentId = payParentId;
		this.OrderId = orderId;
		this.BackstageUrl = backstageUrl;
	}
	
	
	public String getBackstageUrl() {
		return BackstageUrl;
	}
	public long getOrderId() {
		return OrderId;
	}
	public long getPayParentId() {
		return PayParentId;
	}
	public void setBackstageUrl(String backstageUrl) {
		BackstageUrl = backstageUrl;
	}
	public void setOrderId(long orderId) {
		OrderId = orderId;
	}
	public void setPayParentId(long payParentId) {
		PayParentId = payParentId;
	}


}
