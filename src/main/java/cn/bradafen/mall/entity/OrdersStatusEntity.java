/*
 * Holds one order-status entry as six String properties with getters, setters and a toString, and
 * no logic of its own; the implicit no-arg constructor leaves every field null until it is set.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrdersStatusEntity implements Serializable{
	/**
	 * Fields start with capitals, so each setter assigns without this. and relies on case alone to
	 * tell the field from its parameter.
	 */
	private String Id;
	private String OrdersStatusAddTime;
	private String OrdersStatusEditor;
	private String OrdersStatusName;
	private String OrdersStatusSummary;
	private String OrdersStatusUpdateTime;

	public String getId() {
		return Id;
	}

	public String getOrdersStatusAddTime() {
		return OrdersStatusAddTime;
	}

	public String getOrdersStatusEditor() {
		return OrdersStatusEditor;
	}

	public String getOrdersStatusName() {
		return OrdersStatusName;
	}

	public String getOrdersStatusSummary() {
		return OrdersStatusSummary;
	}

	public String getOrdersStatusUpdateTime() {
		return OrdersStatusUpdateTime;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setOrdersStatusAddTime(String ordersStatusAddTime) {
		OrdersStatusAddTime = ordersStatusAddTime;
	}

	public void setOrdersStatusEditor(String ordersStatusEditor) {
		OrdersStatusEditor = ordersStatusEditor;
	}

	public void setOrdersStatusName(String ordersStatusName) {
		OrdersStatusName = ordersStatusName;
	}

	public void setOrdersStatusSummary(String ordersStatusSummary) {
		OrdersStatusSummary = ordersStatusSummary;
	}

	public void setOrdersStatusUpdateTime(String ordersStatusUpdateTime) {
		OrdersStatusUpdateTime = ordersStatusUpdateTime;
	}

	@Override
	public String toString() {
		// Prints all six fields, not in declaration order, and unset ones appear as null.
		return "OrdersStatusEntity [OrdersStatusSummary=" + OrdersStatusSummary + ", OrdersStatusAddTime="
				+ OrdersStatusAddTime + ", Id=" + Id + ", OrdersStatusName=" + OrdersStatusName
				+ ", OrdersStatusEditor=" + OrdersStatusEditor + ", OrdersStatusUpdateTime=" + OrdersStatusUpdateTime
				+ "]";
	}

}
