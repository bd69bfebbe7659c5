/*
 * Handles the stock check for a requested count: on success that count is shown; otherwise a
 * low-stock toast appears and the shown count stays unchanged.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * The stock check for one more item: when enough is in stock the count goes up.
 */
class QuantityVerifyCallback extends TaskListener {
	final FCardStoreProductDetails owner;
	/**
	 * The count that was asked for, kept until the reply arrives.
	 */
	final int quantity;

	QuantityVerifyCallback(FCardStoreProductDetails owner, int quantity) {
		this.owner = owner;
		this.quantity = quantity;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.tvQuantity.setText(String.valueOf(quantity));
		} else {
			MyToast.makeText(owner, "库存不足", Toast.LENGTH_SHORT).show();
		}
	}
}
