/*
 * Holds the coupons offered for a split order: all mall coupons, all shop coupons, and the seller
 * groups with their usable coupons. Each mall or shop coupon points to a CouponClassifyName, which
 * in turn lists CouponsName entries; in CouponsName the classification is only a String, so the
 * nesting stops there. Every list starts as an empty ArrayList and is handed out by reference, so
 * callers fill or change the object through the returned lists. Most fields have no access
 * modifier, so other classes in the same package can also read and write them directly. All ids,
 * flags, dates and amounts are strings with no parsing or checks here.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SplitOrderCoupon implements Serializable {
    /**
     * Package-private, like the other top-level lists, so code in the same package can bypass the
     * getters and setters.
     */
    List<AllMallCouponsName> AllMallCoupons = new ArrayList();
    List<AllShopCouponsName> AllShopCoupons = new ArrayList();
    /**
     * The seller groups the coupons were worked out for, with the coupons each group may use.
     */
    List<SplitorderResponse.GroupbyAccountsName> GroupbyAccounts = new ArrayList();

    /**
     * Mall-wide coupon record. Its fields match AllShopCouponsName one for one, yet the two are
     * distinct types, so a list of one cannot hold the other without copying field by field.
     */
    public static class AllMallCouponsName implements Serializable {
        /**
         * The nested classification object, which holds amounts, dates and scope for this coupon;
         * it stays null until setCouponClassify is called.
         */
        CouponClassifyName CouponClassify;
        /**
         * Kept apart from CouponClassify; nothing here checks that it matches the Id inside that
         * object.
         */
        String CouponClassifyId;
        String CouponCode;
        String CreateTime;
        /**
         * The name is spelled GroupbyAccout in the field, getter and setter alike, so any
         * name-based mapping must use that spelling.
         */
        String GroupbyAccout;
        String Id;
        /**
         * A String rather than a boolean, so callers must compare text and handle null when
         * nothing was set.
         */
        String IsAvailable;
        /**
         * Order holds a String, separate from OrderId; neither is looked up or checked here.
         */
        String Order;
        String OrderId;
        String Status;
        String UpdateTime;
        String UserId;
        String ViewAccountMemberId;

        public CouponClassifyName getCouponClassify() {
            return this.CouponClassify;
        }

        public String getCouponClassifyId() {
            return this.CouponClassifyId;
        }

        public String getCouponCode() {
            return this.CouponCode;
        }

        public String getCreateTime() {
            return this.CreateTime;
        }

        public String getGroupbyAccout() {
            return this.GroupbyAccout;
        }

        public String getId() {
            return this.Id;
        }

        public String getIsAvailable() {
            return this.IsAvailable;
        }

        public String getOrder() {
            return this.Order;
        }

        public String getOrderId() {
            return this.OrderId;
        }

        public String getStatus() {
            return this.Status;
        }

        public String getUpdateTime() {
            return this.UpdateTime;
        }

        public String getUserId() {
            return this.UserId;
        }

        public String getViewAccountMemberId() {
            return this.ViewAccountMemberId;
        }

        public void setCouponClassify(CouponClassifyName couponClassify) {
            this.CouponClassify = couponClassify;
        }

        public void setCouponClassifyId(String couponClassifyId) {
            this.CouponClassifyId = couponClassifyId;
        }

        public void setCouponCode(String couponCode) {
            this.CouponCode = couponCode;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public void setGroupbyAccout(String groupbyAccout) {
            this.GroupbyAccout = groupbyAccout;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setIsAvailable(String isAvailable) {
            this.IsAvailable = isAvailable;
        }

        public void setOrder(String order) {
            this.Order = order;
        }

        public void setOrderId(String orderId) {
            this.OrderId = orderId;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.UpdateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public void setViewAccountMemberId(String viewAccountMemberId) {
            this.ViewAccountMemberId = viewAccountMemberId;
        }
    }

    /**
     * Shop-level coupon record with the same fields and accessors as AllMallCouponsName.
     */
    public static class AllShopCouponsName implements Serializable {
        /**
         * Same nested classification type as on mall coupons, so shared code can read either
         * kind's classification.
         */
        CouponClassifyName CouponClassify;
        String CouponClassifyId;
        String CouponCode;
        String CreateTime;
        /**
         * Spelled GroupbyAccout, the same as in the mall coupon class.
         */
        String GroupbyAccout;
        String Id;
        String IsAvailable;
        String Order;
        String OrderId;
        String Status;
        String UpdateTime;
        String UserId;
        String ViewAccountMemberId;

        public CouponClassifyName getCouponClassify() {
            return this.CouponClassify;
        }

        public String getCouponClassifyId() {
            return this.CouponClassifyId;
        }

        public String getCouponCode() {
            return this.CouponCode;
        }

        public String getCreateTime() {
            return this.CreateTime;
        }

        public String getGroupbyAccout() {
            return this.GroupbyAccout;
        }

        public String getId() {
            return this.Id;
        }

        public String getIsAvailable() {
            return this.IsAvailable;
        }

        public String getOrder() {
            return this.Order;
        }

        public String getOrderId() {
            return this.OrderId;
        }

        public String getStatus() {
            return this.Status;
        }

        public String getUpdateTime() {
            return this.UpdateTime;
        }

        public String getUserId() {
            return this.UserId;
        }

        public String getViewAccountMemberId() {
            return this.ViewAccountMemberId;
        }

        public void setCouponClassify(CouponClassifyName couponClassify) {
            this.CouponClassify = couponClassify;
        }

        public void setCouponClassifyId(String couponClassifyId) {
            this.CouponClassifyId = couponClassifyId;
        }

        public void setCouponCode(String couponCode) {
            this.CouponCode = couponCode;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public void setGroupbyAccout(String groupbyAccout) {
            this.GroupbyAccout = groupbyAccout;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setIsAvailable(String isAvailable) {
            this.IsAvailable = isAvailable;
        }

        public void setOrder(String order) {
            this.Order = order;
        }

        public void setOrderId(String orderId) {
            this.OrderId = orderId;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.UpdateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public void setViewAccountMemberId(String viewAccountMemberId) {
            this.ViewAccountMemberId = viewAccountMemberId;
        }
    }

    /**
     * Describes a coupon classification: face amount, rules kept as raw JSON text, validity dates,
     * issue limits and the coupons issued under it. Its field CouponClassifyName shares the
     * class's own name, which Java allows; the getter of that name returns the field.
     */
    public static class CouponClassifyName implements Serializable {
        String Amount;
        String CanBePresented;
        String CouponClassifyCode;
        String CouponClassifyName;
        /**
         * Raw JSON text; nothing in this class parses it, so any discount rule must be decoded by
         * the caller.
         */
        String CouponDiscountJson;
        /**
         * CouponScopeJson and CouponScopeType are stored separately and never checked against each
         * other here.
         */
        String CouponScopeJson;
        String CouponScopeType;
        String CouponStyle;
        /**
         * Starts empty, giving a non-null list until setCoupons replaces it.
         */
        List<CouponsName> Coupons = new ArrayList();
        /**
         * EndDate and EndDateEstimate are both plain strings with no date parsing, so their format
         * is whatever the source supplied.
         */
        String EndDate;
        String EndDateEstimate;
        /**
         * Shared by getcId/setcId and getId/setId, so writing through either pair changes the same
         * value.
         */
        String Id;
        String IssueTypes;
        String LimitCount;
        String ObtainFlag;
        String StartDate;
        String Status;
        String TopicCateId;
        String TopicId;
        String TotalQuantity;
        String ViewAccountMember;
        String ViewAccountMemberId;

        /** The classification id, the same as getId. */
        public String getcId() {
            return Id;
        }

        /**
         * Writes the same Id field as setId, so calling both leaves whichever ran last.
         */
        public void setcId(String cId) {
            Id = cId;
        }

        public String getAmount() {
            return this.Amount;
        }

        public String getCanBePresented() {
            return this.CanBePresented;
        }

        public String getCouponClassifyCode() {
            return this.CouponClassifyCode;
        }

        public String getCouponClassifyName() {
            return this.CouponClassifyName;
        }

        public String getCouponDiscountJson() {
            return this.CouponDiscountJson;
        }

        public String getCouponScopeJson() {
            return this.CouponScopeJson;
        }

        public String getCouponScopeType() {
            return this.CouponScopeType;
        }

        public String getCouponStyle() {
            return this.CouponStyle;
        }

        /**
         * Returns the list itself, so adding coupons through it changes this classification.
         */
        public List<CouponsName> getCoupons() {
            return this.Coupons;
        }

        public String getEndDate() {
            return this.EndDate;
        }

        public String getEndDateEstimate() {
            return this.EndDateEstimate;
        }

        public String getId() {
            return this.Id;
        }

        public String getIssueTypes() {
            return this.IssueTypes;
        }

        public String getLimitCount() {
            return this.LimitCount;
        }

        public String getObtainFlag() {
            return this.ObtainFlag;
        }

        public String getStartDate() {
            return this.StartDate;
        }

        public String getStatus() {
            return this.Status;
        }

        public String getTopicCateId() {
            return this.TopicCateId;
        }

        public String getTopicId() {
            return this.TopicId;
        }

        public String getTotalQuantity() {
            return this.TotalQuantity;
        }

        public String getViewAccountMember() {
            return this.ViewAccountMember;
        }

        public String getViewAccountMemberId() {
            return this.ViewAccountMemberId;
        }

        public void setAmount(String amount) {
            this.Amount = amount;
        }

        public void setCanBePresented(String canBePresented) {
            this.CanBePresented = canBePresented;
        }

        public void setCouponClassifyCode(String couponClassifyCode) {
            this.CouponClassifyCode = couponClassifyCode;
        }

        public void setCouponClassifyName(String couponClassifyName) {
            this.CouponClassifyName = couponClassifyName;
        }

        public void setCouponDiscountJson(String couponDiscountJson) {
            this.CouponDiscountJson = couponDiscountJson;
        }

        public void setCouponScopeJson(String couponScopeJson) {
            this.CouponScopeJson = couponScopeJson;
        }

        public void setCouponScopeType(String couponScopeType) {
            this.CouponScopeType = couponScopeType;
        }

        public void setCouponStyle(String couponStyle) {
            this.CouponStyle = couponStyle;
        }

        /**
         * Stores the given list by reference; passing null makes getCoupons return null.
         */
        public void setCoupons(List<CouponsName> coupons) {
            this.Coupons = coupons;
        }

        public void setEndDate(String endDate) {
            this.EndDate = endDate;
        }

        public void setEndDateEstimate(String endDateEstimate) {
            this.EndDateEstimate = endDateEstimate;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setIssueTypes(String issueTypes) {
            this.IssueTypes = issueTypes;
        }

        public void setLimitCount(String limitCount) {
            this.LimitCount = limitCount;
        }

        public void setObtainFlag(String obtainFlag) {
            this.ObtainFlag = obtainFlag;
        }

        public void setStartDate(String startDate) {
            this.StartDate = startDate;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setTopicCateId(String topicCateId) {
            this.TopicCateId = topicCateId;
        }

        public void setTopicId(String topicId) {
            this.TopicId = topicId;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.TotalQuantity = totalQuantity;
        }

        public void setViewAccountMember(String viewAccountMember) {
            this.ViewAccountMember = viewAccountMember;
        }

        public void setViewAccountMemberId(String viewAccountMemberId) {
            this.ViewAccountMemberId = viewAccountMemberId;
        }
    }

    /**
     * A single issued coupon under a classification; its CouponClassify is a String, not a
     * CouponClassifyName, so there is no back link to the parent object.
     */
    public static class CouponsName implements Serializable {
        String CouponClassify;
        String CouponClassifyId;
        String CouponCode;
        String CreateTime;
        String Id;
        String Order;
        /**
         * OrderId stays a String here, so an empty or missing order comes through as text or null
         * and is never checked.
         */
        String OrderId;
        String Status;
        String UpdateTime;
        String UserId;

        public String getCouponClassify() {
            return this.CouponClassify;
        }

        public String getCouponClassifyId() {
            return this.CouponClassifyId;
        }

        public String getCouponCode() {
            return this.CouponCode;
        }

        public String getCreateTime() {
            return this.CreateTime;
        }

        public String getId() {
            return this.Id;
        }

        public String getOrder() {
            return this.Order;
        }

        public String getOrderId() {
            return this.OrderId;
        }

        public String getStatus() {
            return this.Status;
        }

        public String getUpdateTime() {
            return this.UpdateTime;
        }

        public String getUserId() {
            return this.UserId;
        }

        public void setCouponClassify(String couponClassify) {
            this.CouponClassify = couponClassify;
        }

        public void setCouponClassifyId(String couponClassifyId) {
            this.CouponClassifyId = couponClassifyId;
        }

        public void setCouponCode(String couponCode) {
            this.CouponCode = couponCode;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setOrder(String order) {
            this.Order = order;
        }

        public void setOrderId(String orderId) {
            this.OrderId = orderId;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.UpdateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }
    }

    /**
     * No setter exists for this list, so callers fill it through the returned reference or by
     * direct package access to the field.
     */
    public List<SplitorderResponse.GroupbyAccountsName> getGroupbyAccounts() {
        return GroupbyAccounts;
    }

    /**
     * Live list: changes made through it show up in this object and in anything else holding the
     * same list.
     */
    public List<AllMallCouponsName> getAllMallCoupons() {
        return this.AllMallCoupons;
    }

    public List<AllShopCouponsName> getAllShopCoupons() {
        return this.AllShopCoupons;
    }

    /**
     * Takes the caller's list by reference and accepts null.
     */
    public void setAllMallCoupons(List<AllMallCouponsName> allMallCoupons) {
        this.AllMallCoupons = allMallCoupons;
    }

    public void setAllShopCoupons(List<AllShopCouponsName> allShopCoupons) {
        this.AllShopCoupons = allShopCoupons;
    }

	/**
	 * The coupons usable for one seller group: the shop's own and the mall's.
	 */
	public static class CoupnsName implements Serializable {
		/**
		 * Private with getters only and no setters, so the only way to fill these lists is to add
		 * to the ones the getters return.
		 */
		private List<SplitOrderCoupon.AllShopCouponsName> AllShopCoupons = new ArrayList<SplitOrderCoupon.AllShopCouponsName>();
		/**
		 * This list is separate from the top-level AllMallCoupons; putting the same coupon in both
		 * shares the object but not the list.
		 */
		private List<SplitOrderCoupon.AllMallCouponsName> AllMallCoupons = new ArrayList<SplitOrderCoupon.AllMallCouponsName>();

		public List<SplitOrderCoupon.AllShopCouponsName> getAllShopCoupons() {
			return AllShopCoupons;
		}

		/**
		 * Returns the stored list, which starts empty and can never be replaced, so it is never
		 * null.
		 */
		public List<SplitOrderCoupon.AllMallCouponsName> getAllMallCoupons() {
			return AllMallCoupons;
		}
	}
}
