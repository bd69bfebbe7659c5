/*
 * Holds the data for an order-creation request as a mutable bean: order-level values as strings,
 * plus five lists of nested product, address, invoice, log and pay records. There is no logic
 * anywhere in it. Each getter returns its field and each setter overwrites it, with no validation,
 * parsing, defaulting or copying, so amounts, flags and ids stay exactly as the text the caller
 * put in, and a null passes straight through. The nested types are static and follow the same
 * field, getter and setter pattern, and several declare no members at all. No setter depends on
 * another, so the calls can come in any order.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only this outer class implements Serializable, and it declares no serialVersionUID, so Java
 * computes one from the class shape and adding, removing or retyping a member changes it. The
 * nested element types do not implement Serializable, so Java serialization throws
 * NotSerializableException once any list holds an element; null or empty lists pass.
 */
public class CreateOrderRequest implements Serializable {

	/**
	 * The five list fields share their names with the nested classes they hold. Java tells the two
	 * apart by context: a bare OrderProducts in an expression is this field, and in a type
	 * position it is the nested class. None is initialised, so each stays null until its setter
	 * runs.
	 */
	List<CreateOrderRequest.OrderProducts> OrderProducts;
	List<CreateOrderRequest.OrdersAddresses> OrdersAddresses;
	List<CreateOrderRequest.OrdersInvoices> OrdersInvoices;
	List<CreateOrderRequest.OrdersLogs> OrdersLogs;
	List<CreateOrderRequest.OrdersPays> OrdersPays;
	/**
	 * All order-level values, including amounts such as oTotalAmount and flags such as
	 * oIsEmergent, are kept as raw strings. No field here converts or checks them, so any numeric
	 * or boolean reading, and its failure on bad text, happens in the code that consumes the
	 * request. Fields have package access, so code in the same package can read or change them
	 * without the accessors.
	 */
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
	String oRealTotalAmount;
	String oTotalAmount;
	String oUnityUserId;
	String oVouchersId;
	String oVouchersPrice;
	String oWarnNote;
	/**
	 * SourceId starts with a capital letter, unlike the other scalar fields, so its accessor pair
	 * getSourceId and setSourceId names a property that differs in case from the field itself.
	 */
	String SourceId;

	/**
	 * Returns the stored list itself, so changes a caller makes to it are seen by this request and
	 * by every other holder of the same list. The result is null if the setter was never called.
	 */
	public List<CreateOrderRequest.OrderProducts> getOrderProducts() {
		return OrderProducts;
	}

	public List<CreateOrderRequest.OrdersAddresses> getOrdersAddresses() {
		return OrdersAddresses;
	}

	public List<CreateOrderRequest.OrdersInvoices> getOrdersInvoices() {
		return OrdersInvoices;
	}

	public List<CreateOrderRequest.OrdersLogs> getOrdersLogs() {
		return OrdersLogs;
	}

	public List<CreateOrderRequest.OrdersPays> getOrdersPays() {
		return OrdersPays;
	}

	public String getSourceId() {
		return SourceId;
	}

	/**
	 * The lowercase o after get keeps the accessor names matching field names such as oAccountId
	 * letter for letter. The same pattern holds for every o-prefixed getter and setter below.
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
	 * Stores the caller's list reference without copying, so later edits to that list change this
	 * request too. The assignment reaches the field without this. because the parameter name
	 * differs from the field only in case.
	 */
	public void setOrderProducts(List<CreateOrderRequest.OrderProducts> orderProducts) {
		OrderProducts = orderProducts;
	}

	public void setOrdersAddresses(List<CreateOrderRequest.OrdersAddresses> ordersAddresses) {
		OrdersAddresses = ordersAddresses;
	}

	public void setOrdersInvoices(List<CreateOrderRequest.OrdersInvoices> ordersInvoices) {
		OrdersInvoices = ordersInvoices;
	}

	public void setOrdersLogs(List<CreateOrderRequest.OrdersLogs> ordersLogs) {
		OrdersLogs = ordersLogs;
	}

	public void setOrdersPays(List<CreateOrderRequest.OrdersPays> ordersPays) {
		OrdersPays = ordersPays;
	}

	/**
	 * Assigns the capitalised field directly; the lowercase parameter name keeps it from shadowing
	 * the field.
	 */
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

	/**
	 * Declares no members, so an instance carries no data of its own; JinriOrders,
	 * OrdersAutoCompleteds, OrdersLogistics and OrdersReturns are built the same way.
	 */
	public static class Financials {

	}

	/**
	 * Declares no members, like Financials.
	 */
	public static class JinriOrders {

	}

	/**
	 * Element type of the OrderProducts list. Every attribute, including pQuantity and the several
	 * price and amount fields, is a string, so nothing here multiplies quantity by price or checks
	 * that the amounts agree. Being static, it can be created as new
	 * CreateOrderRequest.OrderProducts() without an outer instance, and it has only the implicit
	 * no-argument constructor.
	 */
	public static class OrderProducts {

		/**
		 * Fields have package access and start out null, so a getter returns null for any
		 * attribute whose setter has not run.
		 */
		String pCollection;
	    String pCollectionId;
	    String pCouponAmount;
	    String pDiscontStoreAmount;
	    String pHigh;
	    String pId;
	    String pIsComment;
	    String pIsDelete;
	    String pIsRejection;
	    String pIsShipped;
	    String pLong;
	    String pPicturePath;
	    String pPrice;
	    String pProductId;
	    String pProductImgUrl;
	    String pProductName;
	    String pPromotionId;
	    String pQuantity;
	    String pSalePrice;
	    String pSaleRealPrice;
	    String pShippingPrice;
	    String pShippingTemplateId;
	    String pWidth;
		/**
		 * Each getter returns its field unchanged and each setter replaces it. The lowercase p
		 * after get and set keeps the accessor names matching the field names letter for letter.
		 */
		public String getpCollection() {
			return pCollection;
		}
		public String getpCollectionId() {
			return pCollectionId;
		}
		public String getpCouponAmount() {
			return pCouponAmount;
		}
		public String getpDiscontStoreAmount() {
			return pDiscontStoreAmount;
		}
		public String getpHigh() {
			return pHigh;
		}
		public String getpId() {
			return pId;
		}
		public String getpIsComment() {
			return pIsComment;
		}
		public String getpIsDelete() {
			return pIsDelete;
		}
		public String getpIsRejection() {
			return pIsRejection;
		}
		public String getpIsShipped() {
			return pIsShipped;
		}
		public String getpLong() {
			return pLong;
		}
		public String getpPicturePath() {
			return pPicturePath;
		}
		public String getpPrice() {
			return pPrice;
		}
		public String getpProductId() {
			return pProductId;
		}
		public String getpProductImgUrl() {
			return pProductImgUrl;
		}
		public String getpProductName() {
			return pProductName;
		}
		public String getpPromotionId() {
			return pPromotionId;
		}
		public String getpQuantity() {
			return pQuantity;
		}
		public String getpSalePrice() {
			return pSalePrice;
		}
		public String getpSaleRealPrice() {
			return pSaleRealPrice;
		}
		public String getpShippingPrice() {
			return pShippingPrice;
		}
		public String getpShippingTemplateId() {
			return pShippingTemplateId;
		}
		public String getpWidth() {
			return pWidth;
		}
		public void setpCollection(String pCollection) {
			this.pCollection = pCollection;
		}
		public void setpCollectionId(String pCollectionId) {
			this.pCollectionId = pCollectionId;
		}
		public void setpCouponAmount(String pCouponAmount) {
			this.pCouponAmount = pCouponAmount;
		}
		public void setpDiscontStoreAmount(String pDiscontStoreAmount) {
			this.pDiscontStoreAmount = pDiscontStoreAmount;
		}
		public void setpHigh(String pHigh) {
			this.pHigh = pHigh;
		}
		public void setpId(String pId) {
			this.pId = pId;
		}
		public void setpIsComment(String pIsComment) {
			this.pIsComment = pIsComment;
		}
		public void setpIsDelete(String pIsDelete) {
			this.pIsDelete = pIsDelete;
		}
		public void setpIsRejection(String pIsRejection) {
			this.pIsRejection = pIsRejection;
		}
		public void setpIsShipped(String pIsShipped) {
			this.pIsShipped = pIsShipped;
		}
		public void setpLong(String pLong) {
			this.pLong = pLong;
		}
		public void setpPicturePath(String pPicturePath) {
			this.pPicturePath = pPicturePath;
		}
		public void setpPrice(String pPrice) {
			this.pPrice = pPrice;
		}
		public void setpProductId(String pProductId) {
			this.pProductId = pProductId;
		}
		public void setpProductImgUrl(String pProductImgUrl) {
			this.pProductImgUrl = pProductImgUrl;
		}
		public void setpProductName(String pProductName) {
			this.pProductName = pProductName;
		}
		public void setpPromotionId(String pPromotionId) {
			this.pPromotionId = pPromotionId;
		}
		public void setpQuantity(String pQuantity) {
			this.pQuantity = pQuantity;
		}
		public void setpSalePrice(String pSalePrice) {
			this.pSalePrice = pSalePrice;
		}
		public void setpSaleRealPrice(String pSaleRealPrice) {
			this.pSaleRealPrice = pSaleRealPrice;
		}
		public void setpShippingPrice(String pShippingPrice) {
			this.pShippingPrice = pShippingPrice;
		}
		public void setpShippingTemplateId(String pShippingTemplateId) {
			this.pShippingTemplateId = pShippingTemplateId;
		}
		public void setpWidth(String pWidth) {
			this.pWidth = pWidth;
		}

	}

	/**
	 * Element type of the OrdersAddresses list. It repeats most address fields of
	 * CreateProfilesAddressRequest with the same names, but has aOrdersId where that class has
	 * aProfileAccountId. It also lacks that class's aAddTime, aUpdateTime, aIsDefault and aCertNo,
	 * so a name-matched copy between the two lines up on every field except those.
	 */
	public static class OrdersAddresses {

		/**
		 * Province, city and county each appear as both an id and a name, stored independently, so
		 * nothing here keeps an id consistent with its name.
		 */
		String aAddress;
	    String aBestTimeId;
	    String aCityId;
	    String aCityName;
	    String aConstruction;
	    String aCountyId;
	    String aCountyName;
	    String aId;
	    String aMobilePhone;
	    String aOrdersId;
	    String aPhone;
	    String aProvinceId;
	    String aProvinceName;
	    String aRealName;
		public String getaAddress() {
			return aAddress;
		}
		public String getaBestTimeId() {
			return aBestTimeId;
		}
		public String getaCityId() {
			return aCityId;
		}
		public String getaCityName() {
			return aCityName;
		}
		public String getaConstruction() {
			return aConstruction;
		}
		public String getaCountyId() {
			return aCountyId;
		}
		public String getaCountyName() {
			return aCountyName;
		}
		public String getaId() {
			return aId;
		}
		public String getaMobilePhone() {
			return aMobilePhone;
		}
		public String getaOrdersId() {
			return aOrdersId;
		}
		public String getaPhone() {
			return aPhone;
		}
		public String getaProvinceId() {
			return aProvinceId;
		}
		public String getaProvinceName() {
			return aProvinceName;
		}
		public String getaRealName() {
			return aRealName;
		}
		public void setaAddress(String aAddress) {
			this.aAddress = aAddress;
		}
		public void setaBestTimeId(String aBestTimeId) {
			this.aBestTimeId = aBestTimeId;
		}
		public void setaCityId(String aCityId) {
			this.aCityId = aCityId;
		}
		public void setaCityName(String aCityName) {
			this.aCityName = aCityName;
		}
		public void setaConstruction(String aConstruction) {
			this.aConstruction = aConstruction;
		}
		public void setaCountyId(String aCountyId) {
			this.aCountyId = aCountyId;
		}
		public void setaCountyName(String aCountyName) {
			this.aCountyName = aCountyName;
		}
		public void setaId(String aId) {
			this.aId = aId;
		}
		public void setaMobilePhone(String aMobilePhone) {
			this.aMobilePhone = aMobilePhone;
		}
		public void setaOrdersId(String aOrdersId) {
			this.aOrdersId = aOrdersId;
		}
		public void setaPhone(String aPhone) {
			this.aPhone = aPhone;
		}
		public void setaProvinceId(String aProvinceId) {
			this.aProvinceId = aProvinceId;
		}
		public void setaProvinceName(String aProvinceName) {
			this.aProvinceName = aProvinceName;
		}
		public void setaRealName(String aRealName) {
			this.aRealName = aRealName;
		}

	}

	/**
	 * Declares no members, like Financials.
	 */
	public static class OrdersAutoCompleteds {

	}

	/**
	 * Element type of the OrdersInvoices list. Its accessors use the capitalised form, such as
	 * getInvTitle, unlike the lowercase-after-get form of the o-, p- and a-prefixed members. Flag
	 * fields such as invIsCompany and invIsOpened are strings, so their true and false spellings
	 * are whatever the caller sends.
	 */
	public static class OrdersInvoices {

		String invAccountInvoiceId;
	    String invContext;
	    String invId;
	    String invIsCompany;
	    String invIsInvoice;
	    String invIsOpened;
	    String invOpenedEmpoyessId;
	    String invOpenedEmpoyessRolesId;
	    String invOrdersId;
	    String invTitle;
		public String getInvAccountInvoiceId() {
			return invAccountInvoiceId;
		}
		public String getInvContext() {
			return invContext;
		}
		public String getInvId() {
			return invId;
		}
		public String getInvIsCompany() {
			return invIsCompany;
		}
		public String getInvIsInvoice() {
			return invIsInvoice;
		}
		public String getInvIsOpened() {
			return invIsOpened;
		}
		public String getInvOpenedEmpoyessId() {
			return invOpenedEmpoyessId;
		}
		public String getInvOpenedEmpoyessRolesId() {
			return invOpenedEmpoyessRolesId;
		}
		public String getInvOrdersId() {
			return invOrdersId;
		}
		public String getInvTitle() {
			return invTitle;
		}
		public void setInvAccountInvoiceId(String invAccountInvoiceId) {
			this.invAccountInvoiceId = invAccountInvoiceId;
		}
		public void setInvContext(String invContext) {
			this.invContext = invContext;
		}
		public void setInvId(String invId) {
			this.invId = invId;
		}
		public void setInvIsCompany(String invIsCompany) {
			this.invIsCompany = invIsCompany;
		}
		public void setInvIsInvoice(String invIsInvoice) {
			this.invIsInvoice = invIsInvoice;
		}
		public void setInvIsOpened(String invIsOpened) {
			this.invIsOpened = invIsOpened;
		}
		public void setInvOpenedEmpoyessId(String invOpenedEmpoyessId) {
			this.invOpenedEmpoyessId = invOpenedEmpoyessId;
		}
		public void setInvOpenedEmpoyessRolesId(String invOpenedEmpoyessRolesId) {
			this.invOpenedEmpoyessRolesId = invOpenedEmpoyessRolesId;
		}
		public void setInvOrdersId(String invOrdersId) {
			this.invOrdersId = invOrdersId;
		}
		public void setInvTitle(String invTitle) {
			this.invTitle = invTitle;
		}

	}

	/**
	 * Declares no members, like Financials.
	 */
	public static class OrdersLogistics {

	}

	/**
	 * Element type of the OrdersLogs list, built the same way as OrdersInvoices with capitalised
	 * accessors. logOrderId is a plain string that no code here ties to the outer oId.
	 */
	public static class OrdersLogs {

		String logEditor;
	    String logEmployessId;
	    String logEmployessRolesId;
	    String logId;
	    String logNote;
	    String logOrderId;
		public String getLogEditor() {
			return logEditor;
		}
		public String getLogEmployessId() {
			return logEmployessId;
		}
		public String getLogEmployessRolesId() {
			return logEmployessRolesId;
		}
		public String getLogId() {
			return logId;
		}
		public String getLogNote() {
			return logNote;
		}
		public String getLogOrderId() {
			return logOrderId;
		}
		public void setLogEditor(String logEditor) {
			this.logEditor = logEditor;
		}
		public void setLogEmployessId(String logEmployessId) {
			this.logEmployessId = logEmployessId;
		}
		public void setLogEmployessRolesId(String logEmployessRolesId) {
			this.logEmployessRolesId = logEmployessRolesId;
		}
		public void setLogId(String logId) {
			this.logId = logId;
		}
		public void setLogNote(String logNote) {
			this.logNote = logNote;
		}
		public void setLogOrderId(String logOrderId) {
			this.logOrderId = logOrderId;
		}

	}

	/**
	 * Declares no members, yet it is the element type of the OrdersPays list, so each entry in
	 * that list holds no values of its own.
	 */
	public static class OrdersPays {

	}

	/**
	 * Declares no members, like Financials.
	 */
	public static class OrdersReturns {

	}
}
