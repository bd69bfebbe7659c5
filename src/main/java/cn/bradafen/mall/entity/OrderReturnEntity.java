/*
 * Holds one return record as a serializable bean in which every scalar value is a String, plus a
 * list of OrderReturnLog entries. Callers fill it either through the all-arguments constructor or
 * through the empty constructor followed by setters. Getters hand back exactly what was stored,
 * and toString renders every field, the log list included. Nothing is validated, parsed or
 * defaulted, so amounts, quantities, times and ids keep whatever text the caller supplied, and any
 * of them may be null.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

public class OrderReturnEntity implements Serializable{
    /**
     * Java serialization compares this value when reading a stream back, so objects written
     * earlier still deserialize after compatible field changes as long as it stays 1L; changing it
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Kept as plain text rather than a typed reference; the capitalised field name does not affect
     * bean property naming, which comes from getOrder/setOrder and yields "order".
     */
    private String Order;                   //订单对象
    private String OrderProduct;            //订单产品
    /**
     * The accessors keep this exact spelling, so the bean property is "ordersReturnStatu" and any
     * mapping or query that names it must match.
     */
    private String OrdersReturnStatu;       //订单退款状态
    private String OrdersReturnType;        //订单退款类型
    private String roAccountId;
    private String roAddTime;
    private String roApplayComment;
    private String roApplayOrdersProductId;
    /**
     * Price, quantity and the totals below are Strings, so no arithmetic or range check happens
     * here; parsing and rounding belong to whoever reads them.
     */
    private String roApplayPrice;
    private String roApplayQuantity;
    private String roApplayReplayComment;
    private String roId;
    /**
     * A String, not a boolean, so its getter is getRoIsCompletePay rather than an is-prefixed
     * form, and any value, including null, can be stored.
     */
    private String roIsCompletePay;
    private String roOrderId;
    private String roOrdersReturnStatusId;
    private String roOrgBpSerialNum;
    private String roProfilesAccountId;
    private String roReturnPayParentId;
    private String roReturnTypeId;
    private String roTotalAmount;
    private String roTotalVouchersPrice;
    private String roUpdateTime;

    /**
     * Serializing this object succeeds only if the list implementation passed in is itself
     * serializable; its elements are OrderReturnLog, which implements Serializable.
     */
    private List<OrderReturnLog> OrdersReturnLogs;//订单日志
    
    /**
     * Leaves every field null, so a record built this way must be filled through the setters
     * before any reader relies on a value.
     */
    public OrderReturnEntity() {}

    /**
     * Arguments are positional and all but the last are Strings, so swapping two of them compiles
     * without complaint and silently stores values in the wrong fields; the order follows the
     * field declarations above.
     */
    public OrderReturnEntity(String order, String orderProduct, String ordersReturnStatu, String ordersReturnType,
			String roAccountId, String roAddTime,
			String roApplayComment, String roApplayOrdersProductId, String roApplayPrice, String roApplayQuantity,
			String roApplayReplayComment, String roId, String roIsCompletePay, String roOrderId,
			String roOrdersReturnStatusId, String roOrgBpSerialNum, String roProfilesAccountId,
			String roReturnPayParentId, String roReturnTypeId, String roTotalAmount, String roTotalVouchersPrice,
			String roUpdateTime, List<OrderReturnLog> ordersReturnLogs) {
		super();
		// Unqualified assignment works for the four capitalised fields because their parameter
		// names differ in case; the ro* parameters share their field names exactly, which is why
		// those lines need the this. prefix, since without it each parameter would be assigned to
		// itself.
		Order = order;
		OrderProduct = orderProduct;
		OrdersReturnStatu = ordersReturnStatu;
		OrdersReturnType = ordersReturnType;
		this.roAccountId = roAccountId;
		this.roAddTime = roAddTime;
		this.roApplayComment = roApplayComment;
		this.roApplayOrdersProductId = roApplayOrdersProductId;
		this.roApplayPrice = roApplayPrice;
		this.roApplayQuantity = roApplayQuantity;
		this.roApplayReplayComment = roApplayReplayComment;
		this.roId = roId;
		this.roIsCompletePay = roIsCompletePay;
		this.roOrderId = roOrderId;
		this.roOrdersReturnStatusId = roOrdersReturnStatusId;
		this.roOrgBpSerialNum = roOrgBpSerialNum;
		this.roProfilesAccountId = roProfilesAccountId;
		this.roReturnPayParentId = roReturnPayParentId;
		this.roReturnTypeId = roReturnTypeId;
		this.roTotalAmount = roTotalAmount;
		this.roTotalVouchersPrice = roTotalVouchersPrice;
		this.roUpdateTime = roUpdateTime;
		OrdersReturnLogs = ordersReturnLogs;
	}



	public String getOrder() {
		return Order;
	}

	public String getOrderProduct() {
		return OrderProduct;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it are visible to every
	 * holder of this entity; it is null unless a list was supplied.
	 */
	public List<OrderReturnLog> getOrdersReturnLogs() {
		return OrdersReturnLogs;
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

	public String getRoOrgBpSerialNum() {
		return roOrgBpSerialNum;
	}

	public String getRoProfilesAccountId() {
		return roProfilesAccountId;
	}

	public String getRoReturnPayParentId() {
		return roReturnPayParentId;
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
	 * Stores the caller's list reference directly, so later changes the caller makes to that list
	 * show up here as well.
	 */
	public void setOrdersReturnLogs(List<OrderReturnLog> ordersReturnLogs) {
		OrdersReturnLogs = ordersReturnLogs;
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

	public void setRoOrgBpSerialNum(String roOrgBpSerialNum) {
		this.roOrgBpSerialNum = roOrgBpSerialNum;
	}

	public void setRoProfilesAccountId(String roProfilesAccountId) {
		this.roProfilesAccountId = roProfilesAccountId;
	}

	public void setRoReturnPayParentId(String roReturnPayParentId) {
		this.roReturnPayParentId = roReturnPayParentId;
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

	public void setRoUpdateTime(String roUpdateTime) {
		this.roUpdateTime = roUpdateTime;
	}

	/**
	 * String concatenation prints unset fields as "null". The log list is rendered through its own
	 * toString, which calls toString on each element, and OrderReturnLog does not override it, so
	 * entries appear in Object's class-name-and-hash form.
	 */
	@Override
	public String toString() {
		return "OrderReturnEntity [Order=" + Order + ", OrderProduct=" + OrderProduct + ", OrdersReturnStatu="
				+ OrdersReturnStatu + ", OrdersReturnType=" + OrdersReturnType + ", roAccountId=" + roAccountId
				+ ", roAddTime=" + roAddTime + ", roApplayComment=" + roApplayComment + ", roApplayOrdersProductId="
				+ roApplayOrdersProductId + ", roApplayPrice=" + roApplayPrice + ", roApplayQuantity="
				+ roApplayQuantity + ", roApplayReplayComment=" + roApplayReplayComment + ", roId=" + roId
				+ ", roIsCompletePay=" + roIsCompletePay + ", roOrderId=" + roOrderId + ", roOrdersReturnStatusId="
				+ roOrdersReturnStatusId + ", roOrgBpSerialNum=" + roOrgBpSerialNum + ", roProfilesAccountId="
				+ roProfilesAccountId + ", roReturnPayParentId=" + roReturnPayParentId + ", roReturnTypeId="
				+ roReturnTypeId + ", roTotalAmount=" + roTotalAmount + ", roTotalVouchersPrice=" + roTotalVouchersPrice
				+ ", roUpdateTime=" + roUpdateTime + ", OrdersReturnLogs=" + OrdersReturnLogs + "]";
	}

	
}
