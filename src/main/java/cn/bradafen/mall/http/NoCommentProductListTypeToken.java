package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.NoCommentProduct;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<NoCommentProduct>
 */
class NoCommentProductListTypeToken extends TypeToken<List<NoCommentProduct>> {
}
