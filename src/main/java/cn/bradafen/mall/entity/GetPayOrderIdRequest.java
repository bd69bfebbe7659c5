/*
 * Read-only holder of two strings with no setters or constructor, so only code outside these
 * methods can fill the fields.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Payment token of an order: the merchant and the payment order number the pay SDK is started
 * with.
 */
public class GetPayOrderIdRequest implements Serializable {
	private String MallId;
	private String MallOrderNo;

	public String getMallId() {
		return MallId;
	}

	public String getMallOrderNo() {
		return MallOrderNo;
	}
}
