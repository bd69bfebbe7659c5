package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreMallTitleWordsListingResponce>
 */
class TitleWordsListTypeToken extends TypeToken<ArrayList<CardStoreMallTitleWordsListingResponce>> {
}
