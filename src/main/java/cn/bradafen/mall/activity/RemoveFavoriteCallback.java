/*
 * Handles the remove-favourite reply on the product screen. Only an OK status clears isFavorited
 * and relabels the button; any failure shows a toast and leaves the favourite state as it was.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * The product was taken out of the user's favourites.
 */
class RemoveFavoriteCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	RemoveFavoriteCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.isFavorited = false;
			owner.btnFavorite.setText("收藏");
			MyToast.makeText(owner, "已取消收藏", Toast.LENGTH_SHORT).show();
		} else {
			MyToast.makeText(owner, "取消收藏失败", Toast.LENGTH_SHORT).show();
		}
	}
}
