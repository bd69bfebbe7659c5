/*
 * Carries one return request against an order as a serializable bean, with its identifiers,
 * applied price and quantity, comments, status and type, timestamps, and nested log and payment
 * lists. Every scalar field is a String, including amounts, counts and the pay-complete flag, so
 * no number is parsed or checked here and any arithmetic is up to the caller. The object starts
 * empty and is filled only through setters; the getters hand back exactly what was stored.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure, and adding, removing or retyping a member changes it.
 */
public class OrderReturn implements Serializable{
	private String Order;
	private String OrderProduct;
	private String OrdersReturnStatu;
	private String OrdersReturnType;
	private String roAccountId;
	private String roAddTime;
	private String roApplayComment;
	private String roApplayOrdersProductId;
	/**
	 * Kept as text rather than a number; a caller doing arithmetic must parse it and handle null
	 * or non-numeric input itself.
	 */
	private String roApplayPrice;
	private String roApplayQuantity;
	private String roApplayReplayComment;
	private String roId;
	/**
	 * A String, not a boolean, so any text can be stored and the class enforces no true/false
	 * values.
	 */
	private String roIsCompletePay;
	private String roOrderId;
	private String roOrdersReturnStatusId;
	private String roProfilesAccountId;
	private String roReturnTypeId;
	private String roTotalAmount;
	private String roTotalVouchersPrice;
	private String roUpdateTime;
	/**
	 * Typed entries, while OrdersReturnPays below takes any Object, so reading a payment entry
	 * needs a cast.
	 */
	private List<OrderReturnLog> OrdersReturnLogs;
	private List<Object> OrdersReturnPays;
	private String roUpImageUrl;
	
	/**
	 * The only constructor, and it leaves every field null.
	 */
	public OrderReturn() {
		super();
	}

	public String getOrder() {
		return Order;
	}

	public String getOrderProduct() {
		return OrderProduct;
	}

	public List<OrderReturnLog> getOrdersReturnLogs() {
		return OrdersReturnLogs;
	}

	public List<Object> getOrdersReturnPays() {
		return OrdersReturnPays;
	}

	public String getOrdersReturnStatu() {
		return OrdersReturnStatu;
	}

	public String getOrdersReturnType() {
		return OrdersReturnType;
	}

	public String getRoAccountId() {
		return roAccountId;
	}

	public String getRoAddTime() {
		return roAddTime;
	}

	public String getRoApplayComment() {
		return roApplayComment;
	}

	public String getRoApplayOrdersProductId() {
		return roApplayOrdersProductId;
	}

	public String getRoApplayPrice() {
		return roApplayPrice;
	}

	public String getRoApplayQuantity() {
		return roApplayQuantity;
	}

	public String getRoApplayReplayComment() {
		return roApplayReplayComment;
	}

	public String getRoId() {
		return roId;
	}

	public String getRoIsCompletePay() {
		return roIsCompletePay;
	}

	public String getRoOrderId() {
		return roOrderId;
	}

	public String getRoOrdersReturnStatusId() {
		return roOrdersReturnStatusId;
	}

	public String getRoProfilesAccountId() {
		return roProfilesAccountId;
	}

	public String getRoReturnTypeId() {
		return roReturnTypeId;
	}

	public String getRoTotalAmount() {
		return roTotalAmount;
	}

	public String getRoTotalVouchersPrice() {
		return roTotalVouchersPrice;
	}

	public String getRoUpImageUrl() {
		return roUpImageUrl;
	}

	public String getRoUpdateTime() {
		return roUpdateTime;
	}

	public void setOrder(String order) {
		Order = order;
	}

	public void setOrderProduct(String orderProduct) {
		OrderProduct = orderProduct;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show
	 * through this object.
	 */
	public void setOrdersReturnLogs(List<OrderReturnLog> ordersReturnLogs) {
		OrdersReturnLogs = ordersReturnLogs;
	}

	public void setOrdersReturnPays(List<Object> ordersReturnPays) {
		OrdersReturnPays = ordersReturnPays;
	}

	public void setOrdersReturnStatu(String ordersReturnStatu) {
		OrdersReturnStatu = ordersReturnStatu;
	}

	public void setOrdersReturnType(String ordersReturnType) {
		OrdersReturnType = ordersReturnType;
	}

	public void setRoAccountId(String roAccountId) {
		this.roAccountId = roAccountId;
	}

	public void setRoAddTime(String roAddTime) {
		this.roAddTime = roAddTime;
	}

	public void setRoApplayComment(String roApplayComment) {
		this.roApplayComment = roApplayComment;
	}

	public void setRoApplayOrdersProductId(String roApplayOrdersProductId) {
		this.roApplayOrdersProductId = roApplayOrdersProductId;
	}

	public void setRoApplayPrice(String roApplayPrice) {
		this.roApplayPrice = roApplayPrice;
	}

	public void setRoApplayQuantity(String roApplayQuantity) {
		this.roApplayQuantity = roApplayQuantity;
	}

	public void setRoApplayReplayComment(String roApplayReplayComment) {
		this.roApplayReplayComment = roApplayReplayComment;
	}

	public void setRoId(String roId) {
		this.roId = roId;
	}

	public void setRoIsCompletePay(String roIsCompletePay) {
		this.roIsCompletePay = roIsCompletePay;
	}

	public void setRoOrderId(String roOrderId) {
		this.roOrderId = roOrderId;
	}

	public void setRoOrdersReturnStatusId(String roOrdersReturnStatusId) {
		this.roOrdersReturnStatusId = roOrdersReturnStatusId;
	}

	public void setRoProfilesAccountId(String roProfilesAccountId) {
		this.roProfilesAccountId = roProfilesAccountId;
	}

	public void setRoReturnTypeId(String roReturnTypeId) {
		this.roReturnTypeId = roReturnTypeId;
	}

	public void setRoTotalAmount(String roTotalAmount) {
		this.roTotalAmount = roTotalAmount;
	}

	public void setRoTotalVouchersPrice(String roTotalVouchersPrice) {
		this.roTotalVouchersPrice = roTotalVouchersPrice;
	}

	public void setRoUpImageUrl(String roUpImageUrl) {
		this.roUpImageUrl = roUpImageUrl;
	}

	public void setRoUpdateTime(String roUpdateTime) {
		this.roUpdateTime = roUpdateTime;
	}

	@Override
	public String toString() {
		// Prints all twenty-three fields, each null as "null", and prints the two lists through
		// their own toString, so the output grows with the number of log and payment entries.
		return "OrderReturn [Order=" + Order + ", OrderProduct=" + OrderProduct + ", OrdersReturnStatu="
				+ OrdersReturnStatu + ", OrdersReturnType=" + OrdersReturnType + ", roAccountId=" + roAccountId
				+ ", roAddTime=" + roAddTime + ", roApplayComment=" + roApplayComment + ", roApplayOrdersProductId="
				+ roApplayOrdersProductId + ", roApplayPrice=" + roApplayPrice + ", roApplayQuantity="
				+ roApplayQuantity + ", roApplayReplayComment=" + roApplayReplayComment + ", roId=" + roId
				+ ", roIsCompletePay=" + roIsCompletePay + ", roOrderId=" + roOrderId + ", roOrdersReturnStatusId="
				+ roOrdersReturnStatusId + ", roProfilesAccountId=" + roProfilesAccountId + ", roReturnTypeId="
				+ roReturnTypeId + ", roTotalAmount=" + roTotalAmount + ", roTotalVouchersPrice=" + roTotalVouchersPrice
				+ ", roUpdateTime=" + roUpdateTime + ", OrdersReturnLogs=" + OrdersReturnLogs + ", OrdersReturnPays="
				+ OrdersReturnPays + ", roUpImageUrl=" + roUpImageUrl + " ]";
	}
}
