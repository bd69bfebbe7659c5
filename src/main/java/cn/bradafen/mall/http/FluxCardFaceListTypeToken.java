package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<ResponseGetFluxCardFaces>
 */
class FluxCardFaceListTypeToken extends TypeToken<List<ResponseGetFluxCardFaces>> {
}
