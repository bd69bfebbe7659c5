package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBase2Entity;
import cn.bradafen.mall.entity.LoginUserDataBySdk;

import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析类型: CardStoreResponceBase2Entity<LoginUserDataBySdk>
 */
class LoginUserBySdkTypeToken extends TypeToken<CardStoreResponceBase2Entity<LoginUserDataBySdk>> {
}
