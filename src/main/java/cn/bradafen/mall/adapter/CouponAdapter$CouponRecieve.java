package cn.bradafen.mall.adapter;

import cn.bradafen.mall.entity.CardStoreCouponData;

public interface CouponAdapter$CouponRecieve{
		/**
		 * Receives the coupon a user chose to claim.
		 */
		public void getCoupon(CardStoreCouponData.CouponClassifyEntity couponClassifyEntity);
	}
