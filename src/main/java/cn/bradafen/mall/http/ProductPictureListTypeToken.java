package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreProductPictureResponce;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CardStoreProductPictureResponce>
 */
class ProductPictureListTypeToken extends TypeToken<List<CardStoreProductPictureResponce>> {
}
