/*
 * Sets owner.deleteSuccess to true only for a non-null answer whose status is RESULT_TAG_OK. A
 * later deletion overwrites the value.
 */
package cn.bradafen.mall.adapter;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * Records whether the last address deletion succeeded.
 */
class DeleteAddressCallback extends TaskListener {
	final FuCardStoreAddressListing owner;

	DeleteAddressCallback(FuCardStoreAddressListing owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		owner.deleteSuccess = result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK;
	}
}
