/*
 * Holds one product line of an order as a serializable bean: prices and amounts, dimensions,
 * quantity, status flags, timestamps kept as strings, and nested lists of return records. Nothing
 * here computes or validates a value; every field is read and written only through its own getter
 * and setter, or filled in one call by the positional constructor. Scalar fields use primitives,
 * so unset numbers read as 0 and unset flags as false, while strings and lists read as null.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

public class OrderProductsEntity implements Serializable{
	/**
	 * The explicit serialization id keeps streams written by earlier builds readable after members
	 * change; changing this value makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private int pAreaId;
	private double pLong;
	private double pPrice;
	private double pCouponAmount;
	private int pShippingTemplateId;
	private double pSalePrice;
	private String pCollectionId;
	/**
	 * Holds whatever list the caller passes, by reference, so later changes the caller makes to
	 * that list show through this object.
	 */
	private List<OrderReturnEntity> OrdersReturns;
	private String pOrderNo;
	private double pSaleRealPrice;
	private boolean pIsDelete;
	private boolean pIsShipped;
	private double pShippingPrice;
	private String Order;
	private String pCinemaNo;
	private double pDiscontStoreAmount;
	private int pQuantity;
	private boolean pIsRejection;
	private int pId;
	private double pWidth;
	private long pOrdersId;
	private boolean pIsComment;
	private int pPickageId;
	/**
	 * Typed with a wildcard, so code reading the list gets elements only as Object and cannot add
	 * to it without a cast.
	 */
	private List<?> JinriOrders;
	private String pProductImgUrl;
	private String pPicturePath;
	private String pAddTime;
	private double pSku;
	private String pUpdateTime;
	private int pProductId;
	private String pProductName;
	private int pPromotionId;
	private double pHigh;
	private String pCollection;
	/**
	 * These three Goods fields are absent from the full constructor and from toString; they stay
	 * null unless their setters are called.
	 */
	private String GoodsSku;
	private String GoodsId;
	private String GoodsTaxRate;
	/**
	 * Leaves every numeric field 0, every flag false and every string or list null, for code that
	 * fills the bean through setters.
	 */
	public OrderProductsEntity() {
		super();
	}
	
	/**
	 * Arguments are positional and many share a type, so a swap between two doubles or two strings
	 * compiles silently; pCollection is the seventh parameter even though it is assigned last.
	 */
	public OrderProductsEntity(int pAreaId, double pLong, double pPrice, double pCouponAmount,
			int pShippingTemplateId, double pSalePrice, String pCollection, String pCollectionId,
			List<OrderReturnEntity> ordersReturns, String pOrderNo, double pSaleRealPrice, boolean pIsDelete,
			boolean pIsShipped, double pShippingPrice, String order, String pCinemaNo, double pDiscontStoreAmount,
			int pQuantity, boolean pIsRejection, int pId, double pWidth, long pOrdersId, boolean pIsComment,
			int pPickageId, List<?> jinriOrders, String pProductImgUrl, String pPicturePath, String pAddTime,
			double pSku, String pUpdateTime, int pProductId, String pProductName, int pPromotionId, double pHigh) {
		super();
		this.pAreaId = pAreaId;
		this.pLong = pLong;
		this.pPrice = pPrice;
		this.pCouponAmount = pCouponAmount;
		this.pShippingTemplateId = pShippingTemplateId;
		this.pSalePrice = pSalePrice;
		this.pCollectionId = pCollectionId;
		// Stores the caller's list itself rather than a copy, and null is kept as null.
		this.OrdersReturns = ordersReturns;
		this.pOrderNo = pOrderNo;
		this.pSaleRealPrice = pSaleRealPrice;
		this.pIsDelete = pIsDelete;
		this.pIsShipped = pIsShipped;
		this.pShippingPrice = pShippingPrice;
		this.Order = order;
		this.pCinemaNo = pCinemaNo;
		this.pDiscontStoreAmount = pDiscontStoreAmount;
		this.pQuantity = pQuantity;
		this.pIsRejection = pIsRejection;
		this.pId = pId;
		this.pWidth = pWidth;
		this.pOrdersId = pOrdersId;
		this.pIsComment = pIsComment;
		this.pPickageId = pPickageId;
		this.JinriOrders = jinriOrders;
		this.pProductImgUrl = pProductImgUrl;
		this.pPicturePath = pPicturePath;
		this.pAddTime = pAddTime;
		this.pSku = pSku;
		this.pUpdateTime = pUpdateTime;
		this.pProductId = pProductId;
		this.pProductName = pProductName;
		this.pPromotionId = pPromotionId;
		this.pHigh = pHigh;
		// Assigned out of parameter order; the assignment order has no effect, but any new
		// parameter must be matched at every call site by position.
		this.pCollection = pCollection;
	}

	/**
	 * Returns null for an object built by either constructor until setGoodsId has been called.
	 */
	public String getGoodsId() {
		return GoodsId;
	}

	public String getGoodsSku() {
		return GoodsSku;
	}

	public String getGoodsTaxRate() {
		return GoodsTaxRate;
	}

	/**
	 * Returns the stored list itself, so a caller that mutates it changes this object's state.
	 */
	public List<?> getJinriOrders() {
		return JinriOrders;
	}

	public String getOrder() {
		return Order;
	}

	public List<OrderReturnEntity> getOrdersReturns() {
		return OrdersReturns;
	}

	public String getpAddTime() {
		return pAddTime;
	}

	public int getpAreaId() {
		return pAreaId;
	}

	public String getpCinemaNo() {
		return pCinemaNo;
	}

	public String getpCollection() {
		return pCollection;
	}

	public String getpCollectionId() {
		return pCollectionId;
	}

	public double getpCouponAmount() {
		return pCouponAmount;
	}

	public double getpDiscontStoreAmount() {
		return pDiscontStoreAmount;
	}

	public double getpHigh() {
		return pHigh;
	}

	public int getpId() {
		return pId;
	}

	public double getpLong() {
		return pLong;
	}

	public String getpOrderNo() {
		return pOrderNo;
	}

	public long getpOrdersId() {
		return pOrdersId;
	}

	public int getpPickageId() {
		return pPickageId;
	}

	public String getpPicturePath() {
		return pPicturePath;
	}

	public double getpPrice() {
		return pPrice;
	}

	public int getpProductId() {
		return pProductId;
	}

	public String getpProductImgUrl() {
		return pProductImgUrl;
	}

	public String getpProductName() {
		return pProductName;
	}

	public int getpPromotionId() {
		return pPromotionId;
	}

	public int getpQuantity() {
		return pQuantity;
	}

	public double getpSalePrice() {
		return pSalePrice;
	}

	public double getpSaleRealPrice() {
		return pSaleRealPrice;
	}

	public double getpShippingPrice() {
		return pShippingPrice;
	}

	public int getpShippingTemplateId() {
		return pShippingTemplateId;
	}

	public double getpSku() {
		return pSku;
	}

	public String getpUpdateTime() {
		return pUpdateTime;
	}

	public double getpWidth() {
		return pWidth;
	}

	/**
	 * Boolean accessors put "is" in front of the field name, giving names such as ispIsComment
	 * rather than isComment.
	 */
	public boolean ispIsComment() {
		return pIsComment;
	}

	public boolean ispIsDelete() {
		return pIsDelete;
	}

	public boolean ispIsRejection() {
		return pIsRejection;
	}

	public boolean ispIsShipped() {
		return pIsShipped;
	}

	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}

	public void setGoodsSku(String goodsSku) {
		GoodsSku = goodsSku;
	}

	public void setGoodsTaxRate(String goodsTaxRate) {
		GoodsTaxRate = goodsTaxRate;
	}

	/**
	 * Accepts a list of any element type and keeps the same reference.
	 */
	public void setJinriOrders(List<?> jinriOrders) {
		JinriOrders = jinriOrders;
	}

	public void setOrder(String order) {
		Order = order;
	}

	public void setOrdersReturns(List<OrderReturnEntity> ordersReturns) {
		OrdersReturns = ordersReturns;
	}

	public void setpAddTime(String pAddTime) {
		this.pAddTime = pAddTime;
	}

	public void setpAreaId(int pAreaId) {
		this.pAreaId = pAreaId;
	}

	public void setpCinemaNo(String pCinemaNo) {
		this.pCinemaNo = pCinemaNo;
	}

	public void setpCollection(String pCollection) {
		this.pCollection = pCollection;
	}

	public void setpCollectionId(String pCollectionId) {
		this.pCollectionId = pCollectionId;
	}

	public void setpCouponAmount(double pCouponAmount) {
		this.pCouponAmount = pCouponAmount;
	}

	public void setpDiscontStoreAmount(double pDiscontStoreAmount) {
		this.pDiscontStoreAmount = pDiscontStoreAmount;
	}

	public void setpHigh(double pHigh) {
		this.pHigh = pHigh;
	}

	public void setpId(int pId) {
		this.pId = pId;
	}

	public void setpIsComment(boolean pIsComment) {
		this.pIsComment = pIsComment;
	}

	public void setpIsDelete(boolean pIsDelete) {
		this.pIsDelete = pIsDelete;
	}

	public void setpIsRejection(boolean pIsRejection) {
		this.pIsRejection = pIsRejection;
	}

	public void setpIsShipped(boolean pIsShipped) {
		this.pIsShipped = pIsShipped;
	}

	public void setpLong(double pLong) {
		this.pLong = pLong;
	}

	public void setpOrderNo(String pOrderNo) {
		this.pOrderNo = pOrderNo;
	}

	public void setpOrdersId(long pOrdersId) {
		this.pOrdersId = pOrdersId;
	}

	public void setpPickageId(int pPickageId) {
		this.pPickageId = pPickageId;
	}

	public void setpPicturePath(String pPicturePath) {
		this.pPicturePath = pPicturePath;
	}

	public void setpPrice(double pPrice) {
		this.pPrice = pPrice;
	}

	public void setpProductId(int pProductId) {
		this.pProductId = pProductId;
	}

	public void setpProductImgUrl(String pProductImgUrl) {
		this.pProductImgUrl = pProductImgUrl;
	}

	public void setpProductName(String pProductName) {
		this.pProductName = pProductName;
	}

	public void setpPromotionId(int pPromotionId) {
		this.pPromotionId = pPromotionId;
	}

	public void setpQuantity(int pQuantity) {
		this.pQuantity = pQuantity;
	}

	public void setpSalePrice(double pSalePrice) {
		this.pSalePrice = pSalePrice;
	}

	public void setpSaleRealPrice(double pSaleRealPrice) {
		this.pSaleRealPrice = pSaleRealPrice;
	}

	public void setpShippingPrice(double pShippingPrice) {
		this.pShippingPrice = pShippingPrice;
	}

	public void setpShippingTemplateId(int pShippingTemplateId) {
		this.pShippingTemplateId = pShippingTemplateId;
	}

	public void setpSku(double pSku) {
		this.pSku = pSku;
	}

	public void setpUpdateTime(String pUpdateTime) {
		this.pUpdateTime = pUpdateTime;
	}

	public void setpWidth(double pWidth) {
		this.pWidth = pWidth;
	}

	@Override
	public String toString() {
		// Lists the fields set by the full constructor plus OrdersReturns, JinriOrders and Order,
		// but leaves out pCollection and the three Goods fields; null strings or lists print as
		// "null", and each list is printed through its own toString.
		return "OrderProductsEntity [pAreaId=" + pAreaId + ", pLong=" + pLong + ", pPrice=" + pPrice
				+ ", pCouponAmount=" + pCouponAmount + ", pShippingTemplateId=" + pShippingTemplateId + ", pSalePrice="
				+ pSalePrice + ", pCollectionId=" + pCollectionId + ", OrdersReturns=" + OrdersReturns + ", pOrderNo="
				+ pOrderNo + ", pSaleRealPrice=" + pSaleRealPrice + ", pIsDelete=" + pIsDelete + ", pIsShipped="
				+ pIsShipped + ", pShippingPrice=" + pShippingPrice + ", Order=" + Order + ", pCinemaNo=" + pCinemaNo
				+ ", pDiscontStoreAmount=" + pDiscontStoreAmount + ", pQuantity=" + pQuantity + ", pIsRejection="
				+ pIsRejection + ", pId=" + pId + ", pWidth=" + pWidth + ", pOrdersId=" + pOrdersId + ", pIsComment="
				+ pIsComment + ", pPickageId=" + pPickageId + ", JinriOrders=" + JinriOrders + ", pProductImgUrl="
				+ pProductImgUrl + ", pPicturePath=" + pPicturePath + ", pAddTime=" + pAddTime + ", pSku=" + pSku
				+ ", pUpdateTime=" + pUpdateTime + ", pProductId=" + pProductId + ", pProductName=" + pProductName
				+ ", pPromotionId=" + pPromotionId + ", pHigh=" + pHigh + "]";
	}
}
