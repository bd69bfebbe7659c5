package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CollectionProduct;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CollectionProduct>
 */
class CollectionProductListTypeToken extends TypeToken<List<CollectionProduct>> {
}
