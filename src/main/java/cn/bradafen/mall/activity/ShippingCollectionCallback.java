/*
 * Handles the add-favourite reply on the product screen. Only an OK status sets isFavorited and
 * relabels the button; a failure shows a toast and leaves the favourite state untouched.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * The product was saved as a favourite.
 */
class ShippingCollectionCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	ShippingCollectionCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.isFavorited = true;
			owner.btnFavorite.setText("已收藏");
			MyToast.makeText(owner, "收藏成功", Toast.LENGTH_SHORT).show();
		} else {
			MyToast.makeText(owner, "收藏失败", Toast.LENGTH_SHORT).show();
		}
	}
}
