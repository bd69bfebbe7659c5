package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CollectionProductGroup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CollectionProductGroup>
 */
class CollectionProductGroupListTypeToken extends TypeToken<List<CollectionProductGroup>> {
}
