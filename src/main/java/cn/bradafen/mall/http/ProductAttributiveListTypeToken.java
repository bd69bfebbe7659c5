package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<GetProductProductAttributivetResponce>
 */
class ProductAttributiveListTypeToken extends TypeToken<List<GetProductProductAttributivetResponce>> {
}
