package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.LoginUserDataBySdk;

import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析类型: CardStoreResponceSingleEntity<LoginUserDataBySdk>
 */
class LoginUserBySdkTypeToken extends TypeToken<CardStoreResponceSingleEntity<LoginUserDataBySdk>> {
}
