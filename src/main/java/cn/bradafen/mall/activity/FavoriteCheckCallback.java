/*
 * Reply handler of the favourite lookup on FCardStoreProductDetails. The progress dialog closes
 * first. isFavorited is then true only for status RESULT_TAG_OK with a non-null first data item,
 * so any failure reads as not saved, and btnFavorite's text follows the flag.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * Whether the user has saved this product; the favourite button shows it.
 */
class FavoriteCheckCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	FavoriteCheckCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		owner.dismissProgress();
		owner.isFavorited = result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null && !result.getData().isEmpty() && result.getData().get(0) != null;
		owner.btnFavorite.setText(owner.isFavorited ? "已收藏" : "收藏");
	}
}
