/*
 * Carries a split order as a list of per-account groups plus one address object. Lists start
 * empty, so an unfilled response or group iterates as empty rather than null. Only the top-level
 * list has a setter; every other field here is read-only.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order split by seller account: one group per account with its cart lines, freight, subtotal
 * and usable coupons, plus the delivery address the split was made for.
 */
public class SplitorderResponse implements Serializable {
	private List<GroupbyAccountsName> GroupbyAccounts = new ArrayList<GroupbyAccountsName>();
	private CardStoreGetProfilesAddressResponse A;

	/**
	 * The part of the order sold by one account.
	 */
	public static class GroupbyAccountsName implements Serializable {
		private List<SplitOrderCoupon.CoupnsName> Coupns = new ArrayList<SplitOrderCoupon.CoupnsName>();
		private List<ShoppingCartsName> ShoppingCarts = new ArrayList<ShoppingCartsName>();
		/**
		 * Defaults to "0" so a group without freight reads as zero; it is text while
		 * SubTotalAmount is a double, so adding them needs parsing first.
		 */
		private String ShippingFree = "0";
		/**
		 * A double, so money sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, so
		 * round before showing a total.
		 */
		private double SubTotalAmount;

		public List<SplitOrderCoupon.CoupnsName> getCoupns() {
			return Coupns;
		}

		public List<ShoppingCartsName> getShoppingCarts() {
			return ShoppingCarts;
		}

		public String getShippingFree() {
			return ShippingFree;
		}

		public double getSubTotalAmount() {
			return SubTotalAmount;
		}
	}

	/**
	 * One cart line of a group; the same fields as a cart entry.
	 */
	public static class ShoppingCartsName implements Serializable {
		/**
		 * All fields share one String declaration and start null; unlike the favourites bean there
		 * are no setters and no sPrice or sSku.
		 */
		private String sAccountId, sCollection, sCollectionId, sHigh, sId, sIsDelete, sLong, sProductId, sProductImgUrl, sProductName, sQuantity, sSaleRealPrice, sShippingPrice, sShippingTemplateId, sWidth;

		public String getsAccountId() {
			return sAccountId;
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

		public String getsWidth() {
			return sWidth;
		}
	}

	public List<GroupbyAccountsName> getGroupbyAccounts() {
		return GroupbyAccounts;
	}

	public void setGroupbyAccounts(List<GroupbyAccountsName> groupbyAccounts) {
		// Stores the given list directly; null replaces the empty default, so getGroupbyAccounts
		// may then return null.
		GroupbyAccounts = groupbyAccounts;
	}

	public CardStoreGetProfilesAddressResponse getA() {
		return A;
	}
}
