package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreCommentResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析类型: ArrayList<CardStoreCommentResponse>
 */
class ProductCommentListTypeToken extends TypeToken<ArrayList<CardStoreCommentResponse>> {
}
