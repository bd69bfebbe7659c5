/*
 * Holds the order-creation reply; its getters are named differently from the fields they read.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The created order: its payment serial (the code payment goes by) and the ids of the orders made.
 */
public class CreateOrderReponse implements Serializable {
	private String PayParentId;
	private ArrayList<String> OrderIdList;

	/** The first created order id, or null. */
	public String getCalCode() {
		// Guards both null and empty, so a reply without ids gives null rather than an exception;
		// ids after the first are not exposed.
		return OrderIdList == null || OrderIdList.isEmpty() ? null : OrderIdList.get(0);
	}

	/** The payment serial of the created orders, or null. */
	public String getOrderCode() {
		return PayParentId;
	}
}
