package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreMallListingResponce;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreMallListingResponce>
 */
class MallListingListTypeToken extends TypeToken<ArrayList<CardStoreMallListingResponce>> {
}
