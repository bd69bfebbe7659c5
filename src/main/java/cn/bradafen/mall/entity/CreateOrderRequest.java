package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for creating an order: order-level fields plus lists of products, addresses,
 * invoices, logs and payments. Every scalar is a String, so amounts, flags and ids arrive unparsed
 * and must be converted and checked by whoever reads them.
 */
public class CreateOrderRequest implements Serializable {

	/**
	 * The capitalised field names differ from the lower-case "o" prefix used elsewhere. Any mapper
	 * that matches on field names sees these exact spellings, so renaming one can change the wire
	 * format.
	 */
	List<CreateOrderRequest$OrderProducts> OrderProducts;
	List<CreateOrderRequest$OrdersAddresses> OrdersAddresses;
	List<CreateOrderRequest$OrdersInvoices> OrdersInvoices;
	List<CreateOrderRequest$OrdersLogs> OrdersLogs;
	/**
	 * The element type declares no fields, so entries in this list carry no data of their own.
	 */
	List<CreateOrderRequest$OrdersPays> OrdersPays;
	String oAccountId;
	String oDiscontStoreAmount;
	String oDiscontStorePostFree;
	String oEmergentNote;
	String oId;
	String oIp;
	String oIsCompletePay;
	String oIsEmergent;
	String oIsFinancialed;
	String oIsWarn;
	String oLijigoumai;
	String oLijigoumaiCartId;
	String oMallCouponAmount;
	String oMallCouponId;
	String oMerchantCouponAmount;
	String oMerchantCouponId;
	String oMoLingPrice;
	String oNote;
	String oOrdersStatusId;
	String oOrdersTypeId;
	String oParentOrderId;
	String oPaymentTypeId;
	String oPostFreePrice;
	String oProfilesAccountId;
	/**
	 * Both totals are kept as text. Comparing or subtracting them needs numeric parsing first, and
	 * a null or blank value has to be handled by the caller.
	 */
	String oRealTotalAmount;
	String oTotalAmount;
	String oUnityUserId;
	String oVouchersId;
	String oVouchersPrice;
	String oWarnNote;
	/**
	 * This field and its getter and setter use a capitalised name, unlike the "o"-prefixed fields.
	 * Keep the accessor names as they are, since bean introspection derives property names from
	 * them.
	 */
	String SourceId;

	/**
	 * The getters hand back the stored list itself, so callers can change this request's contents
	 * through them.
	 */
	public List<CreateOrderRequest$OrderProducts> getOrderProducts() {
		return OrderProducts;
	}

	public List<CreateOrderRequest$OrdersAddresses> getOrdersAddresses() {
		return OrdersAddresses;
	}

	public List<CreateOrderRequest$OrdersInvoices> getOrdersInvoices() {
		return OrdersInvoices;
	}

	public List<CreateOrderRequest$OrdersLogs> getOrdersLogs() {
		return OrdersLogs;
	}

	public List<CreateOrderRequest$OrdersPays> getOrdersPays() {
		return OrdersPays;
	}

	public String getSourceId() {
		return SourceId;
	}

	/**
	 * The "geto"/"seto" accessor names follow the lower-case-second-letter field style. Renaming
	 * them would change the bean property names seen by serialisers.
	 */
	public String getoAccountId() {
		return oAccountId;
	}

	public String getoDiscontStoreAmount() {
		return oDiscontStoreAmount;
	}

	public String getoDiscontStorePostFree() {
		return oDiscontStorePostFree;
	}

	public String getoEmergentNote() {
		return oEmergentNote;
	}

	public String getoId() {
		return oId;
	}

	public String getoIp() {
		return oIp;
	}

	public String getoIsCompletePay() {
		return oIsCompletePay;
	}

	public String getoIsEmergent() {
		return oIsEmergent;
	}

	public String getoIsFinancialed() {
		return oIsFinancialed;
	}

	public String getoIsWarn() {
		return oIsWarn;
	}

	public String getoLijigoumai() {
		return oLijigoumai;
	}

	public String getoLijigoumaiCartId() {
		return oLijigoumaiCartId;
	}

	public String getoMallCouponAmount() {
		return oMallCouponAmount;
	}

	public String getoMallCouponId() {
		return oMallCouponId;
	}

	public String getoMerchantCouponAmount() {
		return oMerchantCouponAmount;
	}

	public String getoMerchantCouponId() {
		return oMerchantCouponId;
	}

	public String getoMoLingPrice() {
		return oMoLingPrice;
	}

	public String getoNote() {
		return oNote;
	}

	public String getoOrdersStatusId() {
		return oOrdersStatusId;
	}

	public String getoOrdersTypeId() {
		return oOrdersTypeId;
	}

	public String getoParentOrderId() {
		return oParentOrderId;
	}

	public String getoPaymentTypeId() {
		return oPaymentTypeId;
	}

	public String getoPostFreePrice() {
		return oPostFreePrice;
	}

	public String getoProfilesAccountId() {
		return oProfilesAccountId;
	}

	public String getoRealTotalAmount() {
		return oRealTotalAmount;
	}

	public String getoTotalAmount() {
		return oTotalAmount;
	}

	public String getoUnityUserId() {
		return oUnityUserId;
	}

	public String getoVouchersId() {
		return oVouchersId;
	}

	public String getoVouchersPrice() {
		return oVouchersPrice;
	}

	public String getoWarnNote() {
		return oWarnNote;
	}

	/**
	 * The setters store the caller's list reference as it is, with no null check, so a null or
	 * shared list is kept as given.
	 */
	public void setOrderProducts(List<CreateOrderRequest$OrderProducts> orderProducts) {
		OrderProducts = orderProducts;
	}

	public void setOrdersAddresses(List<CreateOrderRequest$OrdersAddresses> ordersAddresses) {
		OrdersAddresses = ordersAddresses;
	}

	public void setOrdersInvoices(List<CreateOrderRequest$OrdersInvoices> ordersInvoices) {
		OrdersInvoices = ordersInvoices;
	}

	public void setOrdersLogs(List<CreateOrderRequest$OrdersLogs> ordersLogs) {
		OrdersLogs = ordersLogs;
	}

	public void setOrdersPays(List<CreateOrderRequest$OrdersPays> ordersPays) {
		OrdersPays = ordersPays;
	}

	public void setSourceId(String sourceId) {
		SourceId = sourceId;
	}

	public void setoAccountId(String oAccountId) {
		this.oAccountId = oAccountId;
	}

	public void setoDiscontStoreAmount(String oDiscontStoreAmount) {
		this.oDiscontStoreAmount = oDiscontStoreAmount;
	}

	public void setoDiscontStorePostFree(String oDiscontStorePostFree) {
		this.oDiscontStorePostFree = oDiscontStorePostFree;
	}

	public void setoEmergentNote(String oEmergentNote) {
		this.oEmergentNote = oEmergentNote;
	}

	public void setoId(String oId) {
		this.oId = oId;
	}

	public void setoIp(String oIp) {
		this.oIp = oIp;
	}

	public void setoIsCompletePay(String oIsCompletePay) {
		this.oIsCompletePay = oIsCompletePay;
	}

	public void setoIsEmergent(String oIsEmergent) {
		this.oIsEmergent = oIsEmergent;
	}

	public void setoIsFinancialed(String oIsFinancialed) {
		this.oIsFinancialed = oIsFinancialed;
	}

	public void setoIsWarn(String oIsWarn) {
		this.oIsWarn = oIsWarn;
	}

	public void setoLijigoumai(String oLijigoumai) {
		this.oLijigoumai = oLijigoumai;
	}

	public void setoLijigoumaiCartId(String oLijigoumaiCartId) {
		this.oLijigoumaiCartId = oLijigoumaiCartId;
	}

	public void setoMallCouponAmount(String oMallCouponAmount) {
		this.oMallCouponAmount = oMallCouponAmount;
	}

	public void setoMallCouponId(String oMallCouponId) {
		this.oMallCouponId = oMallCouponId;
	}

	public void setoMerchantCouponAmount(String oMerchantCouponAmount) {
		this.oMerchantCouponAmount = oMerchantCouponAmount;
	}

	public void setoMerchantCouponId(String oMerchantCouponId) {
		this.oMerchantCouponId = oMerchantCouponId;
	}

	public void setoMoLingPrice(String oMoLingPrice) {
		this.oMoLingPrice = oMoLingPrice;
	}

	public void setoNote(String oNote) {
		this.oNote = oNote;
	}

	public void setoOrdersStatusId(String oOrdersStatusId) {
		this.oOrdersStatusId = oOrdersStatusId;
	}

	public void setoOrdersTypeId(String oOrdersTypeId) {
		this.oOrdersTypeId = oOrdersTypeId;
	}

	public void setoParentOrderId(String oParentOrderId) {
		this.oParentOrderId = oParentOrderId;
	}

	public void setoPaymentTypeId(String oPaymentTypeId) {
		this.oPaymentTypeId = oPaymentTypeId;
	}

	public void setoPostFreePrice(String oPostFreePrice) {
		this.oPostFreePrice = oPostFreePrice;
	}

	public void setoProfilesAccountId(String oProfilesAccountId) {
		this.oProfilesAccountId = oProfilesAccountId;
	}

	public void setoRealTotalAmount(String oRealTotalAmount) {
		this.oRealTotalAmount = oRealTotalAmount;
	}

	public void setoTotalAmount(String oTotalAmount) {
		this.oTotalAmount = oTotalAmount;
	}

	public void setoUnityUserId(String oUnityUserId) {
		this.oUnityUserId = oUnityUserId;
	}

	public void setoVouchersId(String oVouchersId) {
		this.oVouchersId = oVouchersId;
	}

	public void setoVouchersPrice(String oVouchersPrice) {
		this.oVouchersPrice = oVouchersPrice;
	}

	public void setoWarnNote(String oWarnNote) {
		this.oWarnNote = oWarnNote;
	}

	
}
