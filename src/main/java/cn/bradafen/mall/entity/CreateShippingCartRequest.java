/*
 * Holds the values of one cart entry as plain strings that callers fill through the setters and
 * read back through the getters, with no checks, parsing or defaults in between. Every field
 * starts as null and stays null until its setter runs, so reading a field that was never set
 * returns null. Because the class is Serializable and has only String fields, an instance can be
 * written out and restored whole.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Each accessor name is "get" or "set" followed by the field name with its leading lowercase s
 * kept, so renaming a field means renaming both of its accessors to match.
 */
public class CreateShippingCartRequest implements Serializable{
	/**
	 * The fields are package-private, so code in the same package can read or write them without
	 * going through the accessors.
	 */
	String sAccountId;
	String sAddTime;
	String sAreaId;
	String sCollection;
	String sCollectionId;
	String sHigh;
	String sId;
	/**
	 * sIsDelete and sIsUsed are strings, not booleans, so any text passes through unchanged and no
	 * value is compared here.
	 */
	String sIsDelete;
	String sIsUsed;
	String sLong;
	String sPickageId;
	String sPicturePath;
	/**
	 * Prices, quantity and sizes are stored as text, so a value such as "12.50" or "abc" is kept
	 * exactly as given, and any parsing or range check is left to whoever reads it.
	 */
	String sPrice;
	String sProductId;
	String sProductImgUrl;
	String sProductName;
	String sQuantity;
	String sSaleRealPrice;
	String sShippingPrice;
	String sShippingTemplateId;
	String sSku;
	String sUpdateTime;
	String sUserId;
	String sWidth;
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
	 * Setters overwrite the field unconditionally, so passing null clears a value that was set
	 * earlier.
	 */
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
	public void setsSku(String sSku) {
		this.sSku = sSku;
	}
	public void setsUpdateTime(String sUpdateTime) {
		this.sUpdateTime = sUpdateTime;
	}
	public void setsUserId(String sUserId) {
		this.sUserId = sUserId;
	}
	public void setsWidth(String sWidth) {
		this.sWidth = sWidth;
	}
	
	

}
