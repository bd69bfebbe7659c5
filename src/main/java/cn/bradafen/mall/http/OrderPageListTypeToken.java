package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.GetOrderByPagerResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<GetOrderByPagerResponse>
 */
class OrderPageListTypeToken extends TypeToken<List<GetOrderByPagerResponse>> {
}
