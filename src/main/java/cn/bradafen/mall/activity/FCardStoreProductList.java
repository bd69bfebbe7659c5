/*
 * Product entity filled with optString, so absent keys give empty strings, except SalePrice, which
 * defaults to "0".
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreGetProductResponce;

import org.json.JSONObject;

/**
 * A product of the activity goods list, read from one JSON object of the reply.
 */
class FCardStoreProductList extends CardStoreGetProductResponce {

	void fillData(JSONObject json) {
		setId(json.optString("Id"));
		setNameFull(json.optString("NameFull"));
		setPictureDefault(json.optString("PictureDefault"));
		setSalePrice(json.optString("SalePrice", "0"));
	}
}
