/*
 * Holds one collected product entry as twenty-three string fields, each with a plain getter and
 * setter and no logic between them. Ids, prices, quantity, timestamps and the delete flag are all
 * text, so any arithmetic, comparison or date handling has to parse them first, and nothing here
 * checks their format. toString lists every field in declaration order.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CollectionProduct implements Serializable{
    /**
     * Every field starts as null and stays null until its setter runs or a mapper fills it; no
     * constructor is declared, so only the default no-argument one exists.
     */
    private String sAccountId;
    /**
     * sAddTime and sUpdateTime are stored as text in whatever format the source gives, and they
     * are not parsed or compared here.
     */
    private String sAddTime;
    private String sAreaId;
    private String sCollection;
    private String sCollectionId;
    private String sHigh;
    private String sId;
    /**
     * Kept as a string, so a test of whether the entry is deleted has to compare text, and the
     * allowed values are not fixed here.
     */
    private String sIsDelete;
    private String sLong;
    private String sPickageId;
    private String sPicturePath;
    /**
     * sPrice, sSaleRealPrice and sShippingPrice are independent strings; nothing here keeps them
     * consistent or adds shipping to a price.
     */
    private String sPrice;

    private String sProductId;
    private String sProductImgUrl;
    private String sProductName;
    /**
     * The quantity is text as well, so "2" must be parsed before it is multiplied by a price, and
     * an empty or non-numeric value will make that parse fail.
     */
    private String sQuantity;

    private String sSaleRealPrice;
    private String sShippingPrice;
    private String sShippingTemplateId;
    private String sSku;
    private String sUpdateTime;
    private String sUserId;
    private String sWidth;

    /**
     * The getters keep the lower-case s after get, so a JavaBeans-style introspector sees
     * properties such as sAccountId rather than accountId.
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

    public String getsIsDelete() {
        return sIsDelete;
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
     * Each setter stores the given reference as it is; passing null clears the field, and no value
     * is trimmed or validated.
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

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field appears as "null". A new field
        // must be added here too, or it is left out of the output.
        return "CollectionProduct [sAccountId=" + sAccountId + ", sAddTime="
                + sAddTime + ", sAreaId=" + sAreaId + ", sCollection="
                + sCollection + ", sCollectionId=" + sCollectionId + ", sHigh="
                + sHigh + ", sId=" + sId + ", sIsDelete=" + sIsDelete
                + ", sLong=" + sLong + ", sPickageId=" + sPickageId
                + ", sPicturePath=" + sPicturePath + ", sPrice=" + sPrice
                + ", sProductId=" + sProductId + ", sProductImgUrl="
                + sProductImgUrl + ", sProductName=" + sProductName
                + ", sQuantity=" + sQuantity + ", sSaleRealPrice="
                + sSaleRealPrice + ", sShippingPrice=" + sShippingPrice
                + ", sShippingTemplateId=" + sShippingTemplateId + ", sSku="
                + sSku + ", sUpdateTime=" + sUpdateTime + ", sUserId="
                + sUserId + ", sWidth=" + sWidth + "]";
    }
}
