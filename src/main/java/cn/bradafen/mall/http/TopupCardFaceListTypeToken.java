package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.recharge.ResponseGetTopupCardFaces;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<ResponseGetTopupCardFaces>
 */
class TopupCardFaceListTypeToken extends TypeToken<List<ResponseGetTopupCardFaces>> {
}
