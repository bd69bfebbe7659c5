package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreGetSubOrdersShippingAreasResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CardStoreGetSubOrdersShippingAreasResponse>
 */
class ShippingAreaListTypeToken extends TypeToken<List<CardStoreGetSubOrdersShippingAreasResponse>> {
}
