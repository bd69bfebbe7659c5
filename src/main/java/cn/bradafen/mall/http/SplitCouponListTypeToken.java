package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.SplitOrderCoupon;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<SplitOrderCoupon>
 */
class SplitCouponListTypeToken extends TypeToken<List<SplitOrderCoupon>> {
}
