package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CollectionProduct1;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CollectionProduct1>
 */
class CollectionProduct1ListTypeToken extends TypeToken<List<CollectionProduct1>> {
}
