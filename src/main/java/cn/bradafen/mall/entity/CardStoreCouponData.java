/*
 * Serializable coupon data. The outer object has getters only. The classification carries the
 * rules twice: as raw text and as parsed rule objects. Only the parsed objects have setters, so
 * they stay null until filled in.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * A coupon the user holds: its code and its classification. The classification carries the
 * discount and scope rules as raw JSON text; HttpsUtils parses them into the two entity fields.
 */
public class CardStoreCouponData implements Serializable {
	private CouponClassifyEntity CouponClassify;
	private String CouponCode;

	public CouponClassifyEntity getCouponClassify() {
		return CouponClassify;
	}

	public String getCouponCode() {
		return CouponCode;
	}

	/**
	 * A coupon classification (also the items of a coupon topic).
	 */
	public static class CouponClassifyEntity implements Serializable {
		private int Id;
		private String CouponDiscountJson;
		private String CouponScopeJson;
		/**
		 * Start and end dates are kept as text; nothing here parses or compares them.
		 */
		private String StartDate;
		private String EndDate;
		private ViewAccountMemberEntity ViewAccountMember;
		/**
		 * The member's id as text, kept next to the nested member object.
		 */
		private String ViewAccountMemberId;
		/**
		 * Parsed form of CouponDiscountJson. It stays null until setCouponDiscountJsonEntity is
		 * called, so readers must check it.
		 */
		private CouponDiscountJsonEntity couponDiscountJsonEntity;
		/**
		 * Parsed form of CouponScopeJson, likewise null until its setter runs.
		 */
		private CouponScopeJsonEntity couponScopeJsonEntity;

		public int getId() {
			return Id;
		}

		public String getCouponDiscountJson() {
			return CouponDiscountJson;
		}

		public String getCouponScopeJson() {
			return CouponScopeJson;
		}

		public String getStartDate() {
			return StartDate;
		}

		public String getEndDate() {
			return EndDate;
		}

		public ViewAccountMemberEntity getViewAccountMember() {
			return ViewAccountMember;
		}

		public String getViewAccountMemberId() {
			return ViewAccountMemberId;
		}

		public CouponDiscountJsonEntity getCouponDiscountJsonEntity() {
			return couponDiscountJsonEntity;
		}

		public void setCouponDiscountJsonEntity(CouponDiscountJsonEntity couponDiscountJsonEntity) {
			this.couponDiscountJsonEntity = couponDiscountJsonEntity;
		}

		public CouponScopeJsonEntity getCouponScopeJsonEntity() {
			return couponScopeJsonEntity;
		}

		public void setCouponScopeJsonEntity(CouponScopeJsonEntity couponScopeJsonEntity) {
			this.couponScopeJsonEntity = couponScopeJsonEntity;
		}

		/**
		 * The seller the coupon is for.
		 */
		public static class ViewAccountMemberEntity implements Serializable {
			private String Name;

			public String getName() {
				return Name;
			}
		}

		/**
		 * Discount rule: type couponRule means "reach this amount, take off worth", otherwise a
		 * discount rate.
		 */
		public static class CouponDiscountJsonEntity implements Serializable {
			/**
			 * Public with no accessor, unlike worth and reach, which have getters only.
			 */
			public int type;
			/**
			 * worth and reach are text, so they must be parsed before any comparison or
			 * subtraction.
			 */
			private String worth;
			private String reach;

			public String getWorth() {
				return worth;
			}

			public String getReach() {
				return reach;
			}
		}

		/**
		 * Where the coupon may be used: its type and the name of the scope.
		 */
		public static class CouponScopeJsonEntity implements Serializable {
			/**
			 * Public like the discount type; nothing in this file gives its values a meaning.
			 */
			public int type;
			private String name;

			public String getName() {
				return name;
			}
		}
	}
}
