/*
 * A mutable, serializable record that holds every value as a String. One of two constructors fills
 * it, and plain getters and setters then read or replace single fields. The 24-argument
 * constructor leaves GoodsId, GoodsSku and GoodsStorage null. The 27-argument constructor fills
 * all 27 fields. No value is parsed, trimmed or checked anywhere, so prices, quantities, flags and
 * times stay exactly as the caller's text, and turning them into numbers or dates is left to
 * whoever reads them.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or retyping members changes it, and instances written before the change then
 * fail to deserialize.
 */
public class CreateCutShoppingRequest implements Serializable {
    /**
     * The fields have package access, so other classes in cn.bradafen.mall.entity can read or change
     * them without going through the accessors.
     */
    String sWidth;
    /**
     * Every field defaults to null until a constructor or setter assigns it. Nothing rejects empty
     * or non-numeric text in fields such as sShippingPrice.
     */
    String sShippingPrice;
    String sShippingTemplateId;
    String sSku;
    String sUpdateTime;
    String sUserId;
    String sAccountId;
    String sAddTime;
    String sAreaId;
    String sCollection;
    String sCollectionId;
    String sHigh;
    String sId;
    String sIsDelete;
    String sIsUsed;
    String sLong;
    String sPickageId;
    String sPicturePath;
    String sPrice;
    String sProductId;
    String sProductImgUrl;
    String sProductName;
    String sQuantity;
    String sSaleRealPrice;
    /**
     * These three fields start with an uppercase letter, unlike the rest, and only the longer
     * constructor or their setters ever assign them.
     */
    String GoodsId;
    String GoodsSku;
    String GoodsStorage;

    /**
     * Parameters are all Strings matched by position, so swapped arguments compile without
     * complaint and silently land in the wrong fields. Here sWidth is the 24th and last parameter,
     * while sShippingPrice is the 19th. The three Goods fields are not touched and stay null.
     */
    public CreateCutShoppingRequest(String sAccountId, String sAddTime, String sAreaId, String sCollection, String sCollectionId, String sHigh, String sId, String sIsDelete, String sIsUsed, String sLong, String sPickageId, String sPicturePath, String sPrice, String sProductId, String sProductImgUrl, String sProductName, String sQuantity, String sSaleRealPrice, String sShippingPrice, String sShippingTemplateId, String sSku, String sUpdateTime, String sUserId, String sWidth) {
        this.sWidth = sWidth;
        this.sShippingPrice = sShippingPrice;
        this.sShippingTemplateId = sShippingTemplateId;
        this.sSku = sSku;
        this.sUpdateTime = sUpdateTime;
        this.sUserId = sUserId;
        this.sAccountId = sAccountId;
        this.sAddTime = sAddTime;
        this.sAreaId = sAreaId;
        this.sCollection = sCollection;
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
    }

    /**
     * The order differs from the shorter overload. sWidth moves up to the 19th position, right
     * after sSaleRealPrice, which pushes sShippingPrice to 20th and sUserId to 24th. A call
     * switched between overloads by just appending goodsId, goodsSku and goodsStorage would
     * therefore put the shipping price into sWidth.
     */
    public CreateCutShoppingRequest(String sAccountId, String sAddTime, String sAreaId, String sCollection, String sCollectionId, String sHigh, String sId, String sIsDelete, String sIsUsed, String sLong, String sPickageId, String sPicturePath, String sPrice, String sProductId, String sProductImgUrl, String sProductName, String sQuantity, String sSaleRealPrice, String sWidth, String sShippingPrice, String sShippingTemplateId, String sSku, String sUpdateTime, String sUserId, String goodsId, String goodsSku, String goodsStorage) {
        this.sAccountId = sAccountId;
        this.sAddTime = sAddTime;
        this.sAreaId = sAreaId;
        this.sCollection = sCollection;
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
        this.sWidth = sWidth;
        this.sShippingPrice = sShippingPrice;
        this.sShippingTemplateId = sShippingTemplateId;
        this.sSku = sSku;
        this.sUpdateTime = sUpdateTime;
        this.sUserId = sUserId;
        // The parameters are lowercase and the fields uppercase, so these plain assignments reach
        // the fields without needing this.
        GoodsId = goodsId;
        GoodsSku = goodsSku;
        GoodsStorage = goodsStorage;
    }

    /**
     * Each getter returns the stored reference as is. After the shorter constructor this one
     * returns null unless setGoodsId was called.
     */
    public String getGoodsId() {
        return GoodsId;
    }

    public String getGoodsSku() {
        return GoodsSku;
    }

    public String getGoodsStorage() {
        return GoodsStorage;
    }

    /**
     * The s-prefixed getters keep the field's lowercase s right after get, giving names like
     * getsAccountId rather than getSAccountId.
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
     * Setters assign unconditionally. They accept null or empty text and overwrite whatever either
     * constructor stored, with no link to other fields.
     */
    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public void setGoodsSku(String goodsSku) {
        GoodsSku = goodsSku;
    }

    public void setGoodsStorage(String goodsStorage) {
        GoodsStorage = goodsStorage;
    }

    /**
     * The field changes on its own. Any related values, such as sUserId, are not updated to match.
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

    /**
     * Prices stay as text. Comparing two prices as Strings orders them alphabetically, not
     * numerically, so "9" sorts after "10".
     */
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

    /**
     * The quantity is kept as given. Nothing here confirms it is a whole number or non-negative
     * before storage.
     */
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

    /**
     * Only this setter or a constructor changes sUpdateTime. Calling any other setter leaves it at
     * its old value.
     */
    public void setsUpdateTime(String sUpdateTime) {
        this.sUpdateTime = sUpdateTime;
    }

    public void setsUserId(String sUserId) {
        this.sUserId = sUserId;
    }

    /**
     * Setting sWidth after construction replaces the value from whichever positional slot supplied
     * it: the 24th argument of the shorter constructor or the 19th of the longer one.
     */
    public void setsWidth(String sWidth) {
        this.sWidth = sWidth;
    }
}
