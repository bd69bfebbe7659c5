package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreCouponTypeNumResponce;

import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析类型: CardStoreCouponTypeNumResponce[]
 */
class CouponTypeNumArrayTypeToken extends TypeToken<CardStoreCouponTypeNumResponce[]> {
}
