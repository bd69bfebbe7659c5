package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析类型: CardStoreResponceBaseEntity
 */
class BaseEntityTypeToken extends TypeToken<CardStoreResponceBaseEntity> {
}
