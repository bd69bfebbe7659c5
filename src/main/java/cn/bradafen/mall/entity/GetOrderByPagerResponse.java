/*
 * Holds one order record as a plain data object: 28 String fields, four primitive booleans, four
 * nested entity objects and nine lists. Each field has a getter and a setter that only read or
 * replace the stored value. No method parses, checks or derives one field from another, so
 * amounts, ids and times stay exactly as set and remain null (or false for the booleans) until a
 * setter runs. Because the class is Serializable, default Java serialization writes every field,
 * including each nested entity and list element, so those classes must be serializable too or
 * writeObject throws NotSerializableException.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields that start with a capital letter keep that spelling, but their accessors follow bean
 * naming. Introspection over getCommandExecuteTime yields the property commandExecuteTime, while
 * the field itself is CommandExecuteTime. Code that maps by field name and code that maps by
 * accessor name therefore see different keys for these fields.
 */
public class GetOrderByPagerResponse implements Serializable{
	private String CommandExecuteTime;
	/**
	 * Financials, JinriOrders and OrdersAutoCompleteds are typed List<?>, so their elements come
	 * back as Object and callers must cast them; nothing but null can be added through these
	 * references.
	 */
	private List<?> Financials;
	private List<?> JinriOrders;
	/**
	 * Amounts are kept as text, so a value like 12.50 is stored verbatim, and a malformed one like
	 * abc is accepted here and fails only where a caller parses it.
	 */
	private String OldPrice;
	/**
	 * OrderProducts is declared as ArrayList rather than List, so its setter accepts only an
	 * ArrayList; passing the List returned by Arrays.asList does not compile. Changing this type
	 * changes both accessor signatures.
	 */
	private ArrayList<OrderProductsEntity> OrderProducts;
	private List<OrdersAddressesEntity> OrdersAddresses;
	private List<?> OrdersAutoCompleteds;
	private List<OrdersInvoicesEntity> OrdersInvoices;
	private List<OrdersLogisticsEntity> OrdersLogistics;
	private List<OrdersLogsEntity> OrdersLogs;
	private List<OrdersPaysEntity> OrdersPays;
	/**
	 * OrdersStatus, OrdersType and PaymentType are held apart from the id strings oOrdersStatusId,
	 * oOrdersTypeId and oPaymentTypeId. Nothing here keeps a pair in step, so setting one leaves
	 * its partner unchanged.
	 */
	private OrdersStatusEntity OrdersStatus;
	private OrdersTypeEntity OrdersType;
	private PaymentTypeEntity PaymentType;
	private String TaxAmount;
	private BWhereAddTimeEntity bWhereAddTime;
	private String oAccountId;
	private String oAddTime;
	private String oDiscontStoreAmount;
	private String oDiscontStorePostFree;
	private String oEmergentNote;
	private String oEmergentTime;
	private String oId;
	private String oIp;
	/**
	 * The four flags are primitive boolean, so an unset flag reads as false and cannot be told
	 * apart from an explicit false; their getters use the is prefix, as in isoIsCompletePay.
	 */
	private boolean oIsCompletePay;
	private boolean oIsEmergent;
	private boolean oIsFinancialed;
	private boolean oIsWarn;
	private String oMoLingPrice;
	private String oNote;
	private String oOrdersStatusId;
	private String oOrdersTypeId;
	private String oParentOrderId;
	private String oPaymentTypeId;
	private String oPostFreePrice;
	private String oProfilesAccountId;
	private String oProfilesName;
	/**
	 * oRealTotalAmount is stored independently of oTotalAmount and the other price strings.
	 * Nothing here sums or subtracts them, so any relation between them holds only if the caller
	 * sets values that satisfy it.
	 */
	private String oRealTotalAmount;
	private String oShopName;
	private String oTotalAmount;
	private String oUpdateTime;
	private String oVouchersId;
	private String oVouchersPrice;
	private String oWarnNote;
	private String oWarnTime;
	
	public String getCommandExecuteTime() {
		return CommandExecuteTime;
	}
	/**
	 * Getters hand back the stored reference, not a copy, so adding to a returned list also
	 * changes this object's list.
	 */
	public List<?> getFinancials() {
		return Financials;
	}
	public List<?> getJinriOrders() {
		return JinriOrders;
	}
	public String getOldPrice() {
		return OldPrice;
	}
	public ArrayList<OrderProductsEntity> getOrderProducts() {
		return OrderProducts;
	}
	public List<OrdersAddressesEntity> getOrdersAddresses() {
		return OrdersAddresses;
	}
	public List<?> getOrdersAutoCompleteds() {
		return OrdersAutoCompleteds;
	}
	public List<OrdersInvoicesEntity> getOrdersInvoices() {
		return OrdersInvoices;
	}
	public List<OrdersLogisticsEntity> getOrdersLogistics() {
		return OrdersLogistics;
	}
	public List<OrdersLogsEntity> getOrdersLogs() {
		return OrdersLogs;
	}
	public List<OrdersPaysEntity> getOrdersPays() {
		return OrdersPays;
	}
	public OrdersStatusEntity getOrdersStatus() {
		return OrdersStatus;
	}
	public OrdersTypeEntity getOrdersType() {
		return OrdersType;
	}
	public PaymentTypeEntity getPaymentType() {
		return PaymentType;
	}
	public String getTaxAmount() {
		return TaxAmount;
	}
	public BWhereAddTimeEntity getbWhereAddTime() {
		return bWhereAddTime;
	}
	public String getoAccountId() {
		return oAccountId;
	}
	public String getoAddTime() {
		return oAddTime;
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
	public String getoEmergentTime() {
		return oEmergentTime;
	}
	public String getoId() {
		return oId;
	}
	public String getoIp() {
		return oIp;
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
	public String getoProfilesName() {
		return oProfilesName;
	}
	public String getoRealTotalAmount() {
		return oRealTotalAmount;
	}
	public String getoShopName() {
		return oShopName;
	}
	public String getoTotalAmount() {
		return oTotalAmount;
	}
	public String getoUpdateTime() {
		return oUpdateTime;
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
	public String getoWarnTime() {
		return oWarnTime;
	}
	public boolean isoIsCompletePay() {
		return oIsCompletePay;
	}
	public boolean isoIsEmergent() {
		return oIsEmergent;
	}
	public boolean isoIsFinancialed() {
		return oIsFinancialed;
	}
	public boolean isoIsWarn() {
		return oIsWarn;
	}
	/**
	 * Setters for capitalised fields assign without this. because the lowercase parameter name
	 * differs from the field. Renaming the parameter to the exact field name would turn the line
	 * into a self-assignment and leave the field unchanged.
	 */
	public void setCommandExecuteTime(String commandExecuteTime) {
		CommandExecuteTime = commandExecuteTime;
	}
	/**
	 * The caller's list reference is stored as is, so later changes the caller makes to that list
	 * show through this object; passing null clears the field.
	 */
	public void setFinancials(List<?> financials) {
		Financials = financials;
	}
	public void setJinriOrders(List<?> jinriOrders) {
		JinriOrders = jinriOrders;
	}
	public void setOldPrice(String oldPrice) {
		OldPrice = oldPrice;
	}
	public void setOrderProducts(ArrayList<OrderProductsEntity> orderProducts) {
		OrderProducts = orderProducts;
	}
	public void setOrdersAddresses(List<OrdersAddressesEntity> ordersAddresses) {
		OrdersAddresses = ordersAddresses;
	}
	public void setOrdersAutoCompleteds(List<?> ordersAutoCompleteds) {
		OrdersAutoCompleteds = ordersAutoCompleteds;
	}
	public void setOrdersInvoices(List<OrdersInvoicesEntity> ordersInvoices) {
		OrdersInvoices = ordersInvoices;
	}
	public void setOrdersLogistics(List<OrdersLogisticsEntity> ordersLogistics) {
		OrdersLogistics = ordersLogistics;
	}
	public void setOrdersLogs(List<OrdersLogsEntity> ordersLogs) {
		OrdersLogs = ordersLogs;
	}
	public void setOrdersPays(List<OrdersPaysEntity> ordersPays) {
		OrdersPays = ordersPays;
	}
	public void setOrdersStatus(OrdersStatusEntity ordersStatus) {
		OrdersStatus = ordersStatus;
	}
	public void setOrdersType(OrdersTypeEntity ordersType) {
		OrdersType = ordersType;
	}
	public void setPaymentType(PaymentTypeEntity paymentType) {
		PaymentType = paymentType;
	}
	public void setTaxAmount(String taxAmount) {
		TaxAmount = taxAmount;
	}
	public void setbWhereAddTime(BWhereAddTimeEntity bWhereAddTime) {
		this.bWhereAddTime = bWhereAddTime;
	}
	/**
	 * Here the parameter shadows the field of the same name, so this. is what makes the assignment
	 * reach the field.
	 */
	public void setoAccountId(String oAccountId) {
		this.oAccountId = oAccountId;
	}
	public void setoAddTime(String oAddTime) {
		this.oAddTime = oAddTime;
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
	public void setoEmergentTime(String oEmergentTime) {
		this.oEmergentTime = oEmergentTime;
	}
	public void setoId(String oId) {
		this.oId = oId;
	}
	public void setoIp(String oIp) {
		this.oIp = oIp;
	}
	public void setoIsCompletePay(boolean oIsCompletePay) {
		this.oIsCompletePay = oIsCompletePay;
	}
	public void setoIsEmergent(boolean oIsEmergent) {
		this.oIsEmergent = oIsEmergent;
	}
	public void setoIsFinancialed(boolean oIsFinancialed) {
		this.oIsFinancialed = oIsFinancialed;
	}
	public void setoIsWarn(boolean oIsWarn) {
		this.oIsWarn = oIsWarn;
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
	public void setoProfilesName(String oProfilesName) {
		this.oProfilesName = oProfilesName;
	}
	public void setoRealTotalAmount(String oRealTotalAmount) {
		this.oRealTotalAmount = oRealTotalAmount;
	}
	public void setoShopName(String oShopName) {
		this.oShopName = oShopName;
	}
	public void setoTotalAmount(String oTotalAmount) {
		this.oTotalAmount = oTotalAmount;
	}
	public void setoUpdateTime(String oUpdateTime) {
		this.oUpdateTime = oUpdateTime;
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
	public void setoWarnTime(String oWarnTime) {
		this.oWarnTime = oWarnTime;
	}
	@Override
	public String toString() {
		// Builds the string in an order unlike the declaration order. Null fields print as null,
		// booleans as true or false, and nested entities and lists through their own toString, so
		// the output grows with every product, log or payment entry held.
		return "GetOrderByPagerResponse [oNote=" + oNote + ", OrdersPays="
				+ OrdersPays + ", oEmergentTime=" + oEmergentTime
				+ ", oIsCompletePay=" + oIsCompletePay + ", oWarnNote="
				+ oWarnNote + ", oUpdateTime=" + oUpdateTime
				+ ", bWhereAddTime=" + bWhereAddTime + ", Financials="
				+ Financials + ", PaymentType=" + PaymentType
				+ ", oOrdersTypeId=" + oOrdersTypeId + ", oRealTotalAmount="
				+ oRealTotalAmount + ", oAccountId=" + oAccountId
				+ ", OldPrice=" + OldPrice + ", oShopName=" + oShopName
				+ ", oDiscontStorePostFree=" + oDiscontStorePostFree
				+ ", oMoLingPrice=" + oMoLingPrice + ", oPostFreePrice="
				+ oPostFreePrice + ", oParentOrderId=" + oParentOrderId
				+ ", OrdersInvoices=" + OrdersInvoices + ", oIsFinancialed="
				+ oIsFinancialed + ", CommandExecuteTime=" + CommandExecuteTime
				+ ", OrdersStatus=" + OrdersStatus + ", OrderProducts="
				+ OrderProducts + ", oId=" + oId + ", OrdersType="
				+ OrdersType + ", OrdersLogistics=" + OrdersLogistics
				+ ", oProfilesAccountId=" + oProfilesAccountId + ", oWarnTime="
				+ oWarnTime + ", JinriOrders=" + JinriOrders + ", oTotalAmount="
				+ oTotalAmount + ", oProfilesName=" + oProfilesName
				+ ", oIsEmergent=" + oIsEmergent + ", oOrdersStatusId="
				+ oOrdersStatusId + ", oVouchersPrice=" + oVouchersPrice
				+ ", oEmergentNote=" + oEmergentNote + ", oIp=" + oIp
				+ ", oAddTime=" + oAddTime + ", OrdersAddresses="
				+ OrdersAddresses + ", OrdersLogs=" + OrdersLogs + ", oIsWarn="
				+ oIsWarn + ", OrdersAutoCompleteds=" + OrdersAutoCompleteds
				+ ", oPaymentTypeId=" + oPaymentTypeId
				+ ", oDiscontStoreAmount=" + oDiscontStoreAmount
				+ ", oVouchersId=" + oVouchersId + "]";
	}
}
