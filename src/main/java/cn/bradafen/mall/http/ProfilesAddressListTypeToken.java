package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析类型: List<CardStoreGetProfilesAddressResponse>
 */
class ProfilesAddressListTypeToken extends TypeToken<List<CardStoreGetProfilesAddressResponse>> {
}
