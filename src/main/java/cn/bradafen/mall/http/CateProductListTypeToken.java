package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreSelectionItemResponceData;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreSelectionItemResponceData>
 */
class CateProductListTypeToken extends TypeToken<ArrayList<CardStoreSelectionItemResponceData>> {
}
