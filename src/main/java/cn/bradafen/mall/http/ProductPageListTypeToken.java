package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreGetProductResponce;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CardStoreGetProductResponce>
 */
class ProductPageListTypeToken extends TypeToken<List<CardStoreGetProductResponce>> {
}
