package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.JsonPInfoResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<JsonPInfoResponse>
 */
class ProductRealStockListTypeToken extends TypeToken<List<JsonPInfoResponse>> {
}
