package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreShippingCartsResponce;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreShippingCartsResponce>
 */
class ShippingCartListTypeToken extends TypeToken<ArrayList<CardStoreShippingCartsResponce>> {
}
