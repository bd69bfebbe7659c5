/*
 * Carries one product entry as Strings: twenty-four s-prefixed fields for the entry itself and
 * thirteen Goods-prefixed fields with further product data. No no-arg constructor exists, so every
 * instance comes from one of the two constructors. The shorter one sets only the s fields and
 * leaves every Goods field null, while the longer one sets all thirty-seven. After construction,
 * each field is read or replaced through a plain getter or setter, and no method parses quantities
 * or prices or checks the flag values.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class ProductCar implements Serializable{
	/**
	 * All values are Strings, including quantity, price and dimension fields. For example,
	 * sQuantity holding 3 and sPrice holding 9.50 give no total until some caller parses and
	 * multiplies them.
	 */
	private String sAccountId;
	private String  sAddTime;
	private String  sAreaId;
	private String  sCollection;
	private String  sCollectionId;
	private String  sHigh;
	private String  sId;
	/**
	 * These four initializers run before any constructor body, but both constructors then assign
	 * the same fields from their arguments. The text values false, true and 0 therefore survive
	 * only if a caller passes them back in, and passing null leaves null.
	 */
	private String  sIsDelete="false";
	private String  sIsUsed="true";
	private String  sLong;
	private String  sPickageId="0";
	private String  sPicturePath;
	private String  sPrice;
	private String  sProductId;
	private String  sProductImgUrl;
	private String  sProductName;
	private String  sQuantity;
	private String  sSaleRealPrice;
	private String  sShippingPrice;
	private String  sShippingTemplateId;
	private String  sSku="0";
	private String  sUpdateTime;
	private String  sUserId;
	private String  sWidth;
	
	/**
	 * This group is set only by the longer constructor or by the setters. The shorter constructor
	 * leaves all thirteen fields null, so readers of an instance built that way must expect null
	 * here.
	 */
	private String GoodsId;
	private String GoodsProductId;
	private String GoodsTaxRate;
	private String GoodsBrandName;
	private String GoodsBrandId;
	private String GoodsDetail;
	private String GoodsBrandCountryName;
	private String GoodsImportType;
	private String GoodsCategory;
	private String GoodsLeafCategoryId;
	private String GoodsStorage;
	private String GoodsSkuId;
	private String GoodsLogisticsProperty;
	
	/**
	 * Arguments run in field declaration order. Because all twenty-four are Strings, a swapped
	 * adjacent pair such as sPrice and sProductId still compiles and stores each value in the
	 * other's field.
	 */
	public ProductCar(String sAccountId, String sAddTime, String sAreaId, String sCollection, String sCollectionId,
			String sHigh, String sId, String sIsDelete, String sIsUsed, String sLong, String sPickageId,
			String sPicturePath, String sPrice, String sProductId, String sProductImgUrl, String sProductName,
			String sQuantity, String sSaleRealPrice, String sShippingPrice, String sShippingTemplateId, String sSku,
			String sUpdateTime, String sUserId, String sWidth) {
		super();
		this.sAccountId = sAccountId;
		this.sAddTime = sAddTime;
		this.sAreaId = sAreaId;
		this.sCollection = sCollection;
		this.sCollectionId = sCollectionId;
		this.sHigh = sHigh;
		this.sId = sId;
		// Overwrites the initializer's false with the argument, null included; sIsUsed, sPickageId
		// and sSku below behave the same way.
		this.sIsDelete = sIsDelete;
		this.sIsUsed = sIsUsed;
		this.sLong = sLong;
		this.sPickageId = sPickageId;
		this.sPicturePath = sPicturePath;
		this.sPrice = sPrice;
		this.sProductId = sProductId;
		this.sProductImgUrl = sProductImgUrl;
		this.sProductName = sProductName;
		this.sQuantity = sQuantity;
		this.sSaleRealPrice = sSaleRealPrice;
		this.sShippingPrice = sShippingPrice;
		this.sShippingTemplateId = sShippingTemplateId;
		this.sSku = sSku;
		this.sUpdateTime = sUpdateTime;
		this.sUserId = sUserId;
		this.sWidth = sWidth;
	}
	
	
	/**
	 * Takes the same twenty-four s arguments, in the same order as the shorter constructor, and
	 * then the thirteen Goods values, thirty-seven Strings in all. A call with a count other than
	 * 24 or 37 fails to compile, but a misplaced argument does not.
	 */
	public ProductCar(String sAccountId, String sAddTime, String sAreaId, String sCollection,
			String sCollectionId, String sHigh, String sId, String sIsDelete, String sIsUsed, String sLong,
			String sPickageId, String sPicturePath, String sPrice, String sProductId, String sProductImgUrl,
			String sProductName, String sQuantity, String sSaleRealPrice, String sShippingPrice,
			String sShippingTemplateId, String sSku, String sUpdateTime, String sUserId, String sWidth,
			String goodsId, String goodsProductId, String goodsTaxRate, String goodsBrandName, String goodsBrandId,
			String goodsDetail, String goodsBrandCountryName, String goodsImportType, String goodsCategory,
			String goodsLeafCategoryId, String goodsStorage, String goodsSkuId, String goodsLogisticsProperty) {
		super();
		this.sAccountId = sAccountId;
		this.sAddTime = sAddTime;
		this.sAreaId = sAreaId;
		this.sCollectionId = sCollectionId;
		this.sHigh = sHigh;
		this.sId = sId;
		this.sIsDelete = sIsDelete;
		this.sIsUsed = sIsUsed;
		this.sLong = sLong;
		this.sPickageId = sPickageId;
		this.sPicturePath = sPicturePath;
		this.sPrice = sPrice;
		this.sProductId = sProductId;
		this.sProductImgUrl = sProductImgUrl;
		this.sProductName = sProductName;
		this.sQuantity = sQuantity;
		this.sSaleRealPrice = sSaleRealPrice;
		this.sShippingPrice = sShippingPrice;
		this.sShippingTemplateId = sShippingTemplateId;
		this.sSku = sSku;
		this.sUpdateTime = sUpdateTime;
		this.sUserId = sUserId;
		this.sWidth = sWidth;
		// sCollection is assigned here rather than in its declaration slot. Each field is set once
		// and none depends on another, so the order of these assignments makes no difference.
		this.sCollection=sCollection;
		// The Goods fields start with capitals, so these assignments need no this. to tell a field
		// from its lowercase parameter.
		GoodsId = goodsId;
		GoodsProductId = goodsProductId;
		GoodsTaxRate = goodsTaxRate;
		GoodsBrandName = goodsBrandName;
		GoodsBrandId = goodsBrandId;
		GoodsDetail = goodsDetail;
		GoodsBrandCountryName = goodsBrandCountryName;
		GoodsImportType = goodsImportType;
		GoodsCategory = goodsCategory;
		GoodsLeafCategoryId = goodsLeafCategoryId;
		GoodsStorage = goodsStorage;
		GoodsSkuId = goodsSkuId;
		GoodsLogisticsProperty = goodsLogisticsProperty;
	}


	/**
	 * Getters return the stored references as they are, with no defaulting. A Goods getter on an
	 * instance from the shorter constructor therefore returns null until its setter runs.
	 */
	public String getGoodsBrandCountryName() {
		return GoodsBrandCountryName;
	}
	public String getGoodsBrandId() {
		return GoodsBrandId;
	}
	public String getGoodsBrandName() {
		return GoodsBrandName;
	}
	public String getGoodsCategory() {
		return GoodsCategory;
	}
	public String getGoodsDetail() {
		return GoodsDetail;
	}
	public String getGoodsId() {
		return GoodsId;
	}
	public String getGoodsImportType() {
		return GoodsImportType;
	}
	public String getGoodsLeafCategoryId() {
		return GoodsLeafCategoryId;
	}
	public String getGoodsLogisticsProperty() {
		return GoodsLogisticsProperty;
	}
	public String getGoodsProductId() {
		return GoodsProductId;
	}
	public String getGoodsSkuId() {
		return GoodsSkuId;
	}
	public String getGoodsStorage() {
		return GoodsStorage;
	}
	public String getGoodsTaxRate() {
		return GoodsTaxRate;
	}
	/**
	 * The s accessors keep the lowercase s after get or set, as in getsAccountId. Bean
	 * introspection derives property names such as sAccountId from them, so renaming an accessor
	 * changes the derived property.
	 */
	public String getsAccountId() {
		return sAccountId;
	}
	public String getsAddTime() {
		return sAddTime;
	}
	public String getsAreaId() {
		return sAreaId;
	}
	public String getsCollection() {
		return sCollection;
	}
	public String getsCollectionId() {
		return sCollectionId;
	}
	public String getsHigh() {
		return sHigh;
	}
	public String getsId() {
		return sId;
	}
	/**
	 * Returns whatever text the constructor or setter stored. Compare it with equals, as in
	 * "false".equals(getsIsDelete()), because == on Strings compares references.
	 */
	public String getsIsDelete() {
		return sIsDelete;
	}
	public String getsIsUsed() {
		return sIsUsed;
	}
	public String getsLong() {
		return sLong;
	}
	public String getsPickageId() {
		return sPickageId;
	}
	public String getsPicturePath() {
		return sPicturePath;
	}
	public String getsPrice() {
		return sPrice;
	}
	public String getsProductId() {
		return sProductId;
	}
	public String getsProductImgUrl() {
		return sProductImgUrl;
	}
	public String getsProductName() {
		return sProductName;
	}
	/**
	 * Quantity comes back as text, so callers that need a number must parse it and handle null or
	 * non-numeric content themselves.
	 */
	public String getsQuantity() {
		return sQuantity;
	}
	public String getsSaleRealPrice() {
		return sSaleRealPrice;
	}
	public String getsShippingPrice() {
		return sShippingPrice;
	}
	public String getsShippingTemplateId() {
		return sShippingTemplateId;
	}
	public String getsSku() {
		return sSku;
	}
	public String getsUpdateTime() {
		return sUpdateTime;
	}
	public String getsUserId() {
		return sUserId;
	}
	public String getsWidth() {
		return sWidth;
	}
	/**
	 * Setters store the argument directly, accept null or any text without checks, and leave every
	 * other field untouched.
	 */
	public void setGoodsBrandCountryName(String goodsBrandCountryName) {
		GoodsBrandCountryName = goodsBrandCountryName;
	}
	public void setGoodsBrandId(String goodsBrandId) {
		GoodsBrandId = goodsBrandId;
	}
	public void setGoodsBrandName(String goodsBrandName) {
		GoodsBrandName = goodsBrandName;
	}
	public void setGoodsCategory(String goodsCategory) {
		GoodsCategory = goodsCategory;
	}
	public void setGoodsDetail(String goodsDetail) {
		GoodsDetail = goodsDetail;
	}
	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}
	public void setGoodsImportType(String goodsImportType) {
		GoodsImportType = goodsImportType;
	}
	public void setGoodsLeafCategoryId(String goodsLeafCategoryId) {
		GoodsLeafCategoryId = goodsLeafCategoryId;
	}
	public void setGoodsLogisticsProperty(String goodsLogisticsProperty) {
		GoodsLogisticsProperty = goodsLogisticsProperty;
	}
	public void setGoodsProductId(String goodsProductId) {
		GoodsProductId = goodsProductId;
	}
	public void setGoodsSkuId(String goodsSkuId) {
		GoodsSkuId = goodsSkuId;
	}
	public void setGoodsStorage(String goodsStorage) {
		GoodsStorage = goodsStorage;
	}
	public void setGoodsTaxRate(String goodsTaxRate) {
		GoodsTaxRate = goodsTaxRate;
	}
	public void setsAccountId(String sAccountId) {
		this.sAccountId = sAccountId;
	}
	public void setsAddTime(String sAddTime) {
		this.sAddTime = sAddTime;
	}
	public void setsAreaId(String sAreaId) {
		this.sAreaId = sAreaId;
	}
	public void setsCollection(String sCollection) {
		this.sCollection = sCollection;
	}
	public void setsCollectionId(String sCollectionId) {
		this.sCollectionId = sCollectionId;
	}
	public void setsHigh(String sHigh) {
		this.sHigh = sHigh;
	}
	public void setsId(String sId) {
		this.sId = sId;
	}
	/**
	 * Accepts any String, so values other than true or false can be stored; nothing here
	 * normalises their case or spelling.
	 */
	public void setsIsDelete(String sIsDelete) {
		this.sIsDelete = sIsDelete;
	}
	public void setsIsUsed(String sIsUsed) {
		this.sIsUsed = sIsUsed;
	}
	public void setsLong(String sLong) {
		this.sLong = sLong;
	}
	public void setsPickageId(String sPickageId) {
		this.sPickageId = sPickageId;
	}
	public void setsPicturePath(String sPicturePath) {
		this.sPicturePath = sPicturePath;
	}
	public void setsPrice(String sPrice) {
		this.sPrice = sPrice;
	}
	public void setsProductId(String sProductId) {
		this.sProductId = sProductId;
	}
	public void setsProductImgUrl(String sProductImgUrl) {
		this.sProductImgUrl = sProductImgUrl;
	}
	public void setsProductName(String sProductName) {
		this.sProductName = sProductName;
	}
	public void setsQuantity(String sQuantity) {
		this.sQuantity = sQuantity;
	}
	public void setsSaleRealPrice(String sSaleRealPrice) {
		this.sSaleRealPrice = sSaleRealPrice;
	}
	public void setsShippingPrice(String sShippingPrice) {
		this.sShippingPrice = sShippingPrice;
	}
	public void setsShippingTemplateId(String sShippingTemplateId) {
		this.sShippingTemplateId = sShippingTemplateId;
	}
	/**
	 * Setting null here replaces the 0 from the initializer, and no method restores that starting
	 * value.
	 */
	public void setsSku(String sSku) {
		this.sSku = sSku;
	}
	public void setsUpdateTime(String sUpdateTime) {
		this.sUpdateTime = sUpdateTime;
	}
	public void setsUserId(String sUserId) {
		this.sUserId = sUserId;
	}
	/**
	 * The class defines no toString, so printing an instance shows the default Object form of
	 * class name and hash code.
	 */
	public void setsWidth(String sWidth) {
		this.sWidth = sWidth;
	}
}
