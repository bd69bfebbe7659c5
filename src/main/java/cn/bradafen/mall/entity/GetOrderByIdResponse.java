/*
 * Holds one order as returned by a lookup, mixing scalar order fields with lists and nested
 * entities for products, addresses, logs, pays and invoices. Each getter returns the stored field
 * and each setter replaces it, with no checks, copies or derived values, so totals such as
 * oRealTotalAmount are kept as given and never recomputed from product lines or discounts.
 * Primitive fields read as 0 or false until set, while String, list and entity fields read as
 * null, so a zero cannot be told apart from an absent value here.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, but writing an instance also writes every nested entity and list element, and any
 * of them that is not Serializable makes the write fail with NotSerializableException.
 */
public class GetOrderByIdResponse implements Serializable {



	/**
	 * Accessors capitalise the letter after get, set or is, so JavaBeans introspection sees
	 * properties such as OId or BWhereAddTime while the fields are oId and bWhereAddTime; a tool
	 * that maps by accessor and one that maps by field therefore see different names.
	 */
	public BWhereAddTimeEntity getBWhereAddTime() {
		return bWhereAddTime;
	}

	public String getCommandExecuteTime() {
		return CommandExecuteTime;
	}

	/**
	 * A List<?> field accepts a list of any element type, so readers receive elements only as
	 * Object and must cast them to a type this class does not fix.
	 */
	public List<?> getFinancials() {
		return Financials;
	}

	public List<?> getJinriOrders() {
		return JinriOrders;
	}


	public double getMallPostFeePrice() {
		return MallPostFeePrice;
	}

	public String getOAccountId() {
		return oAccountId;
	}

	public String getOAddTime() {
		return oAddTime;
	}

	public double getODiscontStoreAmount() {
		return oDiscontStoreAmount;
	}

	public double getODiscontStorePostFree() {
		return oDiscontStorePostFree;
	}

	public String getOEmergentNote() {
		return oEmergentNote;
	}

	public String getOEmergentTime() {
		return oEmergentTime;
	}

	public long getOId() {
		return oId;
	}

	public String getOIp() {
		return oIp;
	}

	public double getOMoLingPrice() {
		return oMoLingPrice;
	}

	public String getONote() {
		return oNote;
	}

	public int getOOrdersStatusId() {
		return oOrdersStatusId;
	}

	public int getOOrdersTypeId() {
		return oOrdersTypeId;
	}

	public int getOParentOrderId() {
		return oParentOrderId;
	}

	public int getOPaymentTypeId() {
		return oPaymentTypeId;
	}

	public double getOPostFreePrice() {
		return oPostFreePrice;
	}

	public long getOProfilesAccountId() {
		return oProfilesAccountId;
	}

	public String getOProfilesName() {
		return oProfilesName;
	}

	public double getORealTotalAmount() {
		return oRealTotalAmount;
	}

	public String getOShopName() {
		return oShopName;
	}

	public double getOTotalAmount() {
		return oTotalAmount;
	}

	public String getOUpdateTime() {
		return oUpdateTime;
	}

	public int getOVouchersId() {
		return oVouchersId;
	}

	public double getOVouchersPrice() {
		return oVouchersPrice;
	}

	public String getOWarnNote() {
		return oWarnNote;
	}

	public String getOWarnTime() {
		return oWarnTime;
	}

	public double getOldPrice() {
		return OldPrice;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing products through it
	 * changes this response.
	 */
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

	public List<?> getOrdersLogistics() {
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

	public double getTaxAmount() {
		return TaxAmount;
	}

	public boolean isOIsCompletePay() {
		return oIsCompletePay;
	}

	public boolean isOIsEmergent() {
		return oIsEmergent;
	}

	public boolean isOIsFinancialed() {
		return oIsFinancialed;
	}

	public boolean isOIsWarn() {
		return oIsWarn;
	}

	public void setBWhereAddTime(BWhereAddTimeEntity bWhereAddTime) {
		this.bWhereAddTime = bWhereAddTime;
	}

	public void setCommandExecuteTime(String CommandExecuteTime) {
		this.CommandExecuteTime = CommandExecuteTime;
	}

	public void setFinancials(List<?> Financials) {
		this.Financials = Financials;
	}


	public void setJinriOrders(List<?> JinriOrders) {
		this.JinriOrders = JinriOrders;
	}

	public void setMallPostFeePrice(double MallPostFeePrice) {
		this.MallPostFeePrice = MallPostFeePrice;
	}

	public void setOAccountId(String oAccountId) {
		this.oAccountId = oAccountId;
	}

	public void setOAddTime(String oAddTime) {
		this.oAddTime = oAddTime;
	}

	public void setODiscontStoreAmount(double oDiscontStoreAmount) {
		this.oDiscontStoreAmount = oDiscontStoreAmount;
	}

	public void setODiscontStorePostFree(double oDiscontStorePostFree) {
		this.oDiscontStorePostFree = oDiscontStorePostFree;
	}

	public void setOEmergentNote(String oEmergentNote) {
		this.oEmergentNote = oEmergentNote;
	}

	public void setOEmergentTime(String oEmergentTime) {
		this.oEmergentTime = oEmergentTime;
	}

	public void setOId(long oId) {
		this.oId = oId;
	}

	public void setOIp(String oIp) {
		this.oIp = oIp;
	}

	public void setOIsCompletePay(boolean oIsCompletePay) {
		this.oIsCompletePay = oIsCompletePay;
	}

	public void setOIsEmergent(boolean oIsEmergent) {
		this.oIsEmergent = oIsEmergent;
	}

	public void setOIsFinancialed(boolean oIsFinancialed) {
		this.oIsFinancialed = oIsFinancialed;
	}

	public void setOIsWarn(boolean oIsWarn) {
		this.oIsWarn = oIsWarn;
	}

	public void setOMoLingPrice(double oMoLingPrice) {
		this.oMoLingPrice = oMoLingPrice;
	}

	public void setONote(String oNote) {
		this.oNote = oNote;
	}

	public void setOOrdersStatusId(int oOrdersStatusId) {
		this.oOrdersStatusId = oOrdersStatusId;
	}

	public void setOOrdersTypeId(int oOrdersTypeId) {
		this.oOrdersTypeId = oOrdersTypeId;
	}

	public void setOParentOrderId(int oParentOrderId) {
		this.oParentOrderId = oParentOrderId;
	}

	public void setOPaymentTypeId(int oPaymentTypeId) {
		this.oPaymentTypeId = oPaymentTypeId;
	}

	public void setOPostFreePrice(double oPostFreePrice) {
		this.oPostFreePrice = oPostFreePrice;
	}

	public void setOProfilesAccountId(long oProfilesAccountId) {
		this.oProfilesAccountId = oProfilesAccountId;
	}

	public void setOProfilesName(String oProfilesName) {
		this.oProfilesName = oProfilesName;
	}

	public void setORealTotalAmount(double oRealTotalAmount) {
		this.oRealTotalAmount = oRealTotalAmount;
	}

	public void setOShopName(String oShopName) {
		this.oShopName = oShopName;
	}

	public void setOTotalAmount(double oTotalAmount) {
		this.oTotalAmount = oTotalAmount;
	}

	public void setOUpdateTime(String oUpdateTime) {
		this.oUpdateTime = oUpdateTime;
	}

	public void setOVouchersId(int oVouchersId) {
		this.oVouchersId = oVouchersId;
	}

	public void setOVouchersPrice(double oVouchersPrice) {
		this.oVouchersPrice = oVouchersPrice;
	}

	public void setOWarnNote(String oWarnNote) {
		this.oWarnNote = oWarnNote;
	}

	public void setOWarnTime(String oWarnTime) {
		this.oWarnTime = oWarnTime;
	}

	public void setOldPrice(double OldPrice) {
		this.OldPrice = OldPrice;
	}

	/**
	 * Unlike the other list setters, this one requires an ArrayList, so a list such as one from
	 * Arrays.asList must be copied into an ArrayList before it is passed in.
	 */
	public void setOrderProducts(ArrayList<OrderProductsEntity> OrderProducts) {
		this.OrderProducts = OrderProducts;
	}

	public void setOrdersAddresses(List<OrdersAddressesEntity> OrdersAddresses) {
		this.OrdersAddresses = OrdersAddresses;
	}

	public void setOrdersAutoCompleteds(List<?> OrdersAutoCompleteds) {
		this.OrdersAutoCompleteds = OrdersAutoCompleteds;
	}

	public void setOrdersInvoices(List<OrdersInvoicesEntity> OrdersInvoices) {
		this.OrdersInvoices = OrdersInvoices;
	}

	public void setOrdersLogistics(List<?> OrdersLogistics) {
		this.OrdersLogistics = OrdersLogistics;
	}

	public void setOrdersLogs(List<OrdersLogsEntity> OrdersLogs) {
		this.OrdersLogs = OrdersLogs;
	}

	public void setOrdersPays(List<OrdersPaysEntity> OrdersPays) {
		this.OrdersPays = OrdersPays;
	}

	public void setOrdersStatus(OrdersStatusEntity OrdersStatus) {
		this.OrdersStatus = OrdersStatus;
	}

	public void setOrdersType(OrdersTypeEntity OrdersType) {
		this.OrdersType = OrdersType;
	}

	public void setPaymentType(PaymentTypeEntity PaymentType) {
		this.PaymentType = PaymentType;
	}

	public void setTaxAmount(double TaxAmount) {
		this.TaxAmount = TaxAmount;
	}

	/**
	 * Prints most fields in an order unrelated to their declaration and leaves out
	 * MallPostFeePrice and TaxAmount, so those two never appear in output built from it; nested
	 * lists and entities appear through their own toString.
	 */
	@Override
	public String toString() {
		return "GetOrderByIdResponse [oNote=" + oNote + ", OrdersPays="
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
				+ oIsFinancialed + ", CommandExecuteTime="
				+ CommandExecuteTime + ", OrdersStatus=" + OrdersStatus
				+ ", OrderProducts=" + OrderProducts + ", oId=" + oId
				+ ", OrdersType=" + OrdersType + ", OrdersLogistics="
				+ OrdersLogistics + ", oProfilesAccountId="
				+ oProfilesAccountId + ", oWarnTime=" + oWarnTime
				+ ", JinriOrders=" + JinriOrders + ", oTotalAmount="
				+ oTotalAmount + ", oProfilesName=" + oProfilesName
				+ ", oIsEmergent=" + oIsEmergent + ", oOrdersStatusId="
				+ oOrdersStatusId + ", oVouchersPrice=" + oVouchersPrice
				+ ", oEmergentNote=" + oEmergentNote + ", oIp=" + oIp
				+ ", oAddTime=" + oAddTime + ", OrdersAddresses="
				+ OrdersAddresses + ", OrdersLogs=" + OrdersLogs
				+ ", oIsWarn=" + oIsWarn + ", OrdersAutoCompleteds="
				+ OrdersAutoCompleteds + ", oPaymentTypeId=" + oPaymentTypeId
				+ ", oDiscontStoreAmount=" + oDiscontStoreAmount
				+ ", oVouchersId=" + oVouchersId + "]";
	}

	/**
	 * The fields come after the methods, and because Java lets methods use fields declared later
	 * in the class, this placement has no effect at run time.
	 */
	private BWhereAddTimeEntity bWhereAddTime;

	private String CommandExecuteTime;

	private List<?> Financials;

	private List<?> JinriOrders;

	/**
	 * Money amounts are doubles, so 0.1 plus 0.2 gives 0.30000000000000004; round values before
	 * displaying or comparing them.
	 */
	private double MallPostFeePrice;

	private double OldPrice;

	private PaymentTypeEntity PaymentType;

	private double TaxAmount;

	private String oAccountId;

	private String oAddTime;

	private double oDiscontStoreAmount;

	private double oDiscontStorePostFree;

	/**
	 * Time fields such as oAddTime, oUpdateTime, oEmergentTime, oWarnTime and CommandExecuteTime
	 * are unparsed strings, so their format is whatever the source supplied, and no date
	 * comparison happens here.
	 */
	private String oEmergentNote;

	private String oEmergentTime;

	/**
	 * The order id and oProfilesAccountId are longs, while oParentOrderId, oVouchersId and the
	 * type and status ids are ints, and oAccountId is a String, so only the two long fields can
	 * hold values beyond the int range.
	 */
	private long oId;

	private String oIp;

	/**
	 * The four boolean flags default to false, so an order whose source omits a flag reads the
	 * same as one that sets it to false.
	 */
	private boolean oIsCompletePay;

	private boolean oIsEmergent;

	private boolean oIsFinancialed;

	private boolean oIsWarn;

	private double oMoLingPrice;

	private String oNote;

	/**
	 * The status, type and payment-type ids are plain ints stored beside the OrdersStatus,
	 * OrdersType and PaymentType entities; nothing here keeps an id in step with its entity, so
	 * setting one leaves the other unchanged.
	 */
	private int oOrdersStatusId;

	private int oOrdersTypeId;

	private int oParentOrderId;

	private int oPaymentTypeId;

	private double oPostFreePrice;

	private long oProfilesAccountId;

	private String oProfilesName;

	private double oRealTotalAmount;

	private String oShopName;

	private double oTotalAmount;

	private String oUpdateTime;

	private int oVouchersId;

	private double oVouchersPrice;

	private String oWarnNote;

	private String oWarnTime;

	private List<OrdersPaysEntity> OrdersPays;

	private OrdersStatusEntity OrdersStatus;

	private OrdersTypeEntity OrdersType;

	private List<?> OrdersAutoCompleteds;

	private List<?> OrdersLogistics;

	private ArrayList<OrderProductsEntity> OrderProducts;
	
	private List<OrdersLogsEntity> OrdersLogs;

	private List<OrdersInvoicesEntity> OrdersInvoices;

	private List<OrdersAddressesEntity> OrdersAddresses;

}
