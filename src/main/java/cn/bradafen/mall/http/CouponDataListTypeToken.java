package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreCouponData;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreCouponData>
 */
class CouponDataListTypeToken extends TypeToken<ArrayList<CardStoreCouponData>> {
}
