package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreTravelResponce;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreTravelResponce>
 */
class TravelCardListTypeToken extends TypeToken<ArrayList<CardStoreTravelResponce>> {
}
