/*
 * Holds one cart line in string form: ids for the line, user, account, product, goods, package,
 * area, collection and shipping template, plus names, image paths, prices, quantities, sizes,
 * flags and times. Every field is a package-private String with a matching getter and setter and
 * no conversion, so callers must parse numbers, flags and times, and any field never set reads as
 * null. Fields with an s prefix get accessors named getsX and setsX, while the others use the
 * usual getX and setX.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreShippingCartsResponce implements Serializable {
    /**
     * One of five fields without the s prefix, along with GoodsId, GoodsSku, GoodsStorage and
     * OldPrice; their accessors have no extra s.
     */
    String CommandExecuteTime;
    String sAccountId;
    String GoodsId;
    String GoodsSku;
    String GoodsStorage;
    /**
     * OldPrice, sDiscountPrice, sPrice, sSaleRealPrice and sShippingPrice are all text, so parse
     * them before doing arithmetic: concatenating "9.9" and "1" gives "9.91", not 10.9.
     */
    String OldPrice;
    /**
     * sAddTime and sUpdateTime are stored as received text; nothing here parses or orders them.
     */
    String sAddTime;
    String sAreaId;
    String sCollection;
    String sCollectionId;
    String sDiscountPrice;
    /**
     * sHigh, sLong and sWidth are strings like every other field, so any size calculation needs
     * parsing first.
     */
    String sHigh;
    String sId;
    /**
     * sIsDelete and sIsUsed are text flags, so a test must compare the string value, and null
     * means the setter was never called.
     */
    String sIsDelete;
    String sIsUsed;
    /**
     * sLimitedQuantity and sQuantity are strings, so comparing them directly orders "10" before
     * "9"; convert both to numbers before checking a quantity against its limit.
     */
    String sLimitedQuantity;
    String sLong;
    String sPickageId;
    String sPicturePath;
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

    public String getCommandExecuteTime() {
        return CommandExecuteTime;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public String getGoodsSku() {
        return GoodsSku;
    }

    public String getGoodsStorage() {
        return GoodsStorage;
    }

    public String getOldPrice() {
        return OldPrice;
    }

    /**
     * Accessors for s-prefixed fields keep the prefix after get, so sAccountId is read through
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

    public String getsDiscountPrice() {
        return sDiscountPrice;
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

    public String getsLimitedQuantity() {
        return sLimitedQuantity;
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

    public void setCommandExecuteTime(String CommandExecuteTime) {
        this.CommandExecuteTime = CommandExecuteTime;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public void setGoodsSku(String GoodsSku) {
        this.GoodsSku = GoodsSku;
    }

    public void setGoodsStorage(String GoodsStorage) {
        this.GoodsStorage = GoodsStorage;
    }

    public void setOldPrice(String OldPrice) {
        this.OldPrice = OldPrice;
    }

    /**
     * Setters follow the same setsX pattern for the s-prefixed fields and store the argument as
     * given, null included.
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

    public void setsDiscountPrice(String sDiscountPrice) {
        this.sDiscountPrice = sDiscountPrice;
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

    public void setsLimitedQuantity(String sLimitedQuantity) {
        this.sLimitedQuantity = sLimitedQuantity;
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

    /**
     * Stores the quantity text unchanged; nothing here checks it against sLimitedQuantity.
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
