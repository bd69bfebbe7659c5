/*
 * Reduces the add-to-cart reply to one flag, which is true only for a non-null result with status
 * RESULT_TAG_OK; owner.showAddCartResultDialog chooses its text from that flag.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * The product was (or was not) added to the cart; a short dialog says which.
 */
class CartCreateCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	CartCreateCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		owner.showAddCartResultDialog(result != null
				&& result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK);
	}
}
