package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.OneStoreListingResponce;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<OneStoreListingResponce>
 */
class SellerProductListTypeToken extends TypeToken<ArrayList<OneStoreListingResponce>> {
}
