/*
 * Replaces the product screen's comment list with the server's reply and writes the count into the
 * summary text.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreCommentResponse;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * The product's comments: kept for the comment screen and counted in the summary line.
 */
class ProductCommentsCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	ProductCommentsCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		// Cleared first, so a failed or empty reply leaves zero comments; with five comments
		// returned the summary reads 商品评价(5).
		owner.commentList.clear();
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null) {
			owner.commentList.addAll((java.util.List<CardStoreCommentResponse>) result.getData());
		}
		owner.tvCommentSummary.setText("商品评价(" + owner.commentList.size() + ")");
	}
}
