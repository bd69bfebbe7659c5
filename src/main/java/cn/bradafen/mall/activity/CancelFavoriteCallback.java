/*
 * Built with the id of the product being removed. post() edits owner.products in place and
 * refreshes owner.adapter only when the server reports success; otherwise only a failure toast
 * appears.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * The product is no longer a favourite: its row leaves the list.
 */
class CancelFavoriteCallback extends TaskListener {
	final FCardStoreMyCollection owner;
	final String productId;

	CancelFavoriteCallback(FCardStoreMyCollection owner, String productId) {
		this.owner = owner;
		this.productId = productId;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			// The list is walked from the end so that removing index i does not shift rows still
			// to be checked. Every row with a matching sId is removed, duplicates included.
			for (int i = owner.products.size() - 1; i >= 0; i--) {
				if (productId != null && productId.equals(owner.products.get(i).getsId())) {
					owner.products.remove(i);
				}
			}
			owner.adapter.notifyDataSetChanged();
			MyToast.makeText(owner, "已取消收藏", Toast.LENGTH_SHORT).show();
		} else {
			MyToast.makeText(owner, "取消收藏失败", Toast.LENGTH_SHORT).show();
		}
	}
}
