package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.GetProductByPageOutForCoupon;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<GetProductByPageOutForCoupon>
 */
class CouponProductListTypeToken extends TypeToken<List<GetProductByPageOutForCoupon>> {
}
