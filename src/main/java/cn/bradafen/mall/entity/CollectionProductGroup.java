/*
 * Models a favourites list: the outer holder keeps a list of FaviteCartBean rows, each a flat set
 * of string fields for one saved product, and RelultBean separately pairs a price and a quantity.
 * The holder only stores and returns its list, and each bean only stores and returns its fields,
 * with no validation, parsing or derived values. The holder and FaviteCartBean are Serializable;
 * RelultBean is not.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wrapper whose list is keyed FaviteCart, matching the payload key through the field name.
 */
public class CollectionProductGroup implements Serializable{
    /**
     * Starts as an empty list, so an instance that is never set returns an empty list, not null.
     */
    ArrayList<FaviteCartBean> FaviteCart = new ArrayList<>();
    /**
     * Returns the live list, not a copy, so adding or removing rows through the result changes
     * this holder.
     */
    public ArrayList<FaviteCartBean> getFaviteCart() {
        return FaviteCart;
    }

    /**
     * Stores the given reference directly, so later changes by the caller show up here, and null
     * replaces the empty default.
     */
    public void setFaviteCart(ArrayList<FaviteCartBean> faviteCart) {
        FaviteCart = faviteCart;
    }

    /**
     * Static nested class, so it can be built without an outer instance. It has the fields of
     * CollectionProduct plus sDiscountPrice and sLimitedQuantity.
     */
    public static class FaviteCartBean implements Serializable {
        /**
         * Every field is a String with no default, so an unset field reads as null and prices,
         * sizes and counts arrive as unparsed text.
         */
        private String sAccountId;
        private String sAddTime;
        private String sAreaId;
        private String sCollection;
        private String sCollectionId;
        /**
         * Extra price field kept as a string like the others, and unparsed here.
         */
        private String sDiscountPrice;
        /**
         * sHigh, sLong and sWidth are plain text with no unit attached here; any conversion to
         * numbers is left to the reader.
         */
        private String sHigh;
        private String sId;
        private String sIsDelete;
        /**
         * Kept as text; compare it with sQuantity only after parsing both.
         */
        private String sLimitedQuantity;
        private String sLong;
        private String sPickageId;
        private String sPicturePath;
        /**
         * Prices compared as text misorder: "10.00".compareTo("9.00") is negative because '1'
         * sorts before '9', so parse before comparing or summing.
         */
        private String sPrice;
        private String sProductId;
        private String sProductImgUrl;
        private String sProductName;
        /**
         * Integer.parseInt throws NumberFormatException on null or empty text, so guard sQuantity
         * before parsing it.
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
         * Each accessor is get or set followed by the exact field name with its lowercase s; keep
         * that pairing when renaming a field.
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

        /**
         * No relation to sPrice or sSaleRealPrice is enforced, so the three price texts can
         * disagree.
         */
        public String getsDiscountPrice() {
            return sDiscountPrice;
        }

        public String getsHigh() {
            return sHigh;
        }

        public String getsId() {
            return sId;
        }

        /**
         * sIsDelete is text, not a boolean, so a check must compare its string value; the accepted
         * values are not fixed here.
         */
        public String getsIsDelete() {
            return sIsDelete;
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

        /**
         * Setters overwrite without checks, so null or empty text replaces an earlier value.
         */
        public void setsAccountId(String sAccountId) {
            this.sAccountId = sAccountId;
        }

        /**
         * sAddTime and sUpdateTime are kept as given; no date format is parsed or checked, so
         * ordering rows by time needs parsing first.
         */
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

        /**
         * Accepts any text; nothing here keeps sQuantity within sLimitedQuantity.
         */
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

        /**
         * sProductImgUrl and sPicturePath are separate fields; setting one does not fill the
         * other.
         */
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
    /**
     * Holds the FaciteCart price and quantity as strings. It is not referenced by the outer
     * class's fields.
     */
    public static class RelultBean{
        /**
         * Both values start null and stay unparsed text; price and quantity are not checked
         * against each other.
         */
        private String FaciteCartPrice;
        private String FaciteCartQuantity;

        public String getFaciteCartPrice() {
            return FaciteCartPrice;
        }

        public String getFaciteCartQuantity() {
            return FaciteCartQuantity;
        }

        public void setFaciteCartPrice(String faciteCartPrice) {
            FaciteCartPrice = faciteCartPrice;
        }

        public void setFaciteCartQuantity(String faciteCartQuantity) {
            FaciteCartQuantity = faciteCartQuantity;
        }
    }
}
