/*
 * Read-only holder of one string; unlike its neighbours it is not Serializable.
 */
package cn.bradafen.mall.entity;

/**
 * The amount that may still be refunded for an order or product, in fen as text.
 */
public class ReturnAmount {
	private String ApplyRefundAmount;

	public String getApplyRefundAmount() {
		return ApplyRefundAmount;
	}
}
