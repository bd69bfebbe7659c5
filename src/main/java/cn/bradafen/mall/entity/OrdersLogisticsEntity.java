/*
 * Bean for an order's shipment: carrier name, tracking code, weight, cube, account and order ids,
 * and add and update times. It has only the implicit constructor, so every field starts null.
 * Setters fill single fields, and toString reports them all. Every value, including weight and
 * cube, is held as a String without parsing or units.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Shipping record for an order. Its fields have package-private access rather than private, so
 * other classes in cn.bradafen.mall.entity can read and write them without the setters. No
 * serialVersionUID is declared either.
 */
public class OrdersLogisticsEntity implements Serializable{

	/**
	 * Plain text rather than an order object; lOrdersId is a separate field, and the two are not
	 * kept in step.
	 */
	String Order;
	String lAccountLogisticsId;
	String lAddTime;
	String lCode;
	String lCube;
	String lId;
	String lLogisticsName;
	String lOrdersId;
	String lUpdateTime;
	/**
	 * Weight and cube are stored as text, so the unit and number format are whatever the caller
	 * supplies.
	 */
	String lWeight;
	public String getOrder() {
		return Order;
	}
	/**
	 * The lower-case "l" after "get" makes the JavaBeans property name "lAccountLogisticsId",
	 * matching the field; a capitalised form would leave both leading capitals and yield
	 * "LAccountLogisticsId".
	 */
	public String getlAccountLogisticsId() {
		return lAccountLogisticsId;
	}
	public String getlAddTime() {
		return lAddTime;
	}
	public String getlCode() {
		return lCode;
	}
	public String getlCube() {
		return lCube;
	}
	public String getlId() {
		return lId;
	}
	public String getlLogisticsName() {
		return lLogisticsName;
	}
	public String getlOrdersId() {
		return lOrdersId;
	}
	public String getlUpdateTime() {
		return lUpdateTime;
	}
	public String getlWeight() {
		return lWeight;
	}
	public void setOrder(String order) {
		Order = order;
	}
	public void setlAccountLogisticsId(String lAccountLogisticsId) {
		this.lAccountLogisticsId = lAccountLogisticsId;
	}
	public void setlAddTime(String lAddTime) {
		this.lAddTime = lAddTime;
	}
	public void setlCode(String lCode) {
		this.lCode = lCode;
	}
	public void setlCube(String lCube) {
		this.lCube = lCube;
	}
	public void setlId(String lId) {
		this.lId = lId;
	}
	public void setlLogisticsName(String lLogisticsName) {
		this.lLogisticsName = lLogisticsName;
	}
	public void setlOrdersId(String lOrdersId) {
		this.lOrdersId = lOrdersId;
	}
	public void setlUpdateTime(String lUpdateTime) {
		this.lUpdateTime = lUpdateTime;
	}
	public void setlWeight(String lWeight) {
		this.lWeight = lWeight;
	}
	/**
	 * Lists Order first and then the other fields in roughly reverse declaration order; unset
	 * fields print as "null".
	 */
	@Override
	public String toString() {
		return "OrdersLogisticsEntity [Order=" + Order + ", lWeight=" + lWeight + ", lUpdateTime=" + lUpdateTime
				+ ", lOrdersId=" + lOrdersId + ", lLogisticsName=" + lLogisticsName + ", lId=" + lId + ", lCube="
				+ lCube + ", lCode=" + lCode + ", lAddTime=" + lAddTime + ", lAccountLogisticsId=" + lAccountLogisticsId
				+ "]";
	}

}
