package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.recharge.ResponseOil;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<ResponseOil>
 */
class FuelCardFaceListTypeToken extends TypeToken<List<ResponseOil>> {
}
