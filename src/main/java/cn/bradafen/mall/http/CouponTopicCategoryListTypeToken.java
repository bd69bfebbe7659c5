package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreCouponTopicThemeResponce;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

/**
 * Gson 解析类型: LinkedList<CardStoreCouponTopicThemeResponce.CouponTopicCategorysEntity>
 */
class CouponTopicCategoryListTypeToken extends TypeToken<LinkedList<CardStoreCouponTopicThemeResponce.CouponTopicCategorysEntity>> {
}
