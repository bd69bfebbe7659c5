/*
 * Holds one order-type entry as seven String properties with getters, setters and a toString.
 * Nothing computes, validates or links the values, and the implicit no-arg constructor leaves each
 * field null.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrdersTypeEntity implements Serializable{
	private String Id;
	private String OrdersTypeAddTime;
	private String OrdersTypeEditor;
	/**
	 * Stored apart from Id and never copied to or from it, so a caller that sets only one of the
	 * two leaves the other null.
	 */
	private String OrdersTypeId;
	private String OrdersTypeName;
	private String OrdersTypeSummary;
	private String OrdersTypeUpdateTime;

	public String getId() {
		return Id;
	}

	public String getOrdersTypeAddTime() {
		return OrdersTypeAddTime;
	}

	public String getOrdersTypeEditor() {
		return OrdersTypeEditor;
	}

	public String getOrdersTypeId() {
		return OrdersTypeId;
	}

	public String getOrdersTypeName() {
		return OrdersTypeName;
	}

	public String getOrdersTypeSummary() {
		return OrdersTypeSummary;
	}

	public String getOrdersTypeUpdateTime() {
		return OrdersTypeUpdateTime;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setOrdersTypeAddTime(String ordersTypeAddTime) {
		OrdersTypeAddTime = ordersTypeAddTime;
	}

	public void setOrdersTypeEditor(String ordersTypeEditor) {
		OrdersTypeEditor = ordersTypeEditor;
	}

	public void setOrdersTypeId(String ordersTypeId) {
		OrdersTypeId = ordersTypeId;
	}

	public void setOrdersTypeName(String ordersTypeName) {
		OrdersTypeName = ordersTypeName;
	}

	public void setOrdersTypeSummary(String ordersTypeSummary) {
		OrdersTypeSummary = ordersTypeSummary;
	}

	public void setOrdersTypeUpdateTime(String ordersTypeUpdateTime) {
		OrdersTypeUpdateTime = ordersTypeUpdateTime;
	}

	@Override
	public String toString() {
		// Prints all seven fields and shows Id and OrdersTypeId separately, so both are visible
		// even when only one was set.
		return "OrdersTypeEntity [OrdersTypeSummary=" + OrdersTypeSummary + ", OrdersTypeAddTime=" + OrdersTypeAddTime
				+ ", OrdersTypeName=" + OrdersTypeName + ", OrdersTypeUpdateTime=" + OrdersTypeUpdateTime
				+ ", OrdersTypeId=" + OrdersTypeId + ", Id=" + Id + ", OrdersTypeEditor=" + OrdersTypeEditor + "]";
	}

}
