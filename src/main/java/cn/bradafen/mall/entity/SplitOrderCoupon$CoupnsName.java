package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The coupons usable for one seller group: the shop's own and the mall's.
 */
public class SplitOrderCoupon$CoupnsName implements Serializable {
	private List<SplitOrderCoupon.AllShopCouponsName> AllShopCoupons = new ArrayList<SplitOrderCoupon.AllShopCouponsName>();
	private List<SplitOrderCoupon.AllMallCouponsName> AllMallCoupons = new ArrayList<SplitOrderCoupon.AllMallCouponsName>();

	public List<SplitOrderCoupon.AllShopCouponsName> getAllShopCoupons() {
		return AllShopCoupons;
	}

	public List<SplitOrderCoupon.AllMallCouponsName> getAllMallCoupons() {
		return AllMallCoupons;
	}
}
