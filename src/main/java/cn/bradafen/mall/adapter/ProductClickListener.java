/*
 * Click handler for a category cell. It opens the goods list, passing the category's name as
 * Title, its level as cate and its id as ProductID, and then applies the forward transition.
 */
package cn.bradafen.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.activity.FuCardShopListing;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponceData;
import cn.bradafen.mall.utils.Utils;

/**
 * Opens the goods list of the tapped category.
 */
class ProductClickListener implements View.OnClickListener {
	final ClassFicationAdapter_Right owner;
	final CardStoreSelectionItemResponceData category;

	ProductClickListener(ClassFicationAdapter_Right owner, CardStoreSelectionItemResponceData category) {
		this.owner = owner;
		this.category = category;
	}

	@Override
	public void onClick(View v) {
		// With no category there is nothing to open, so the tap is ignored.
		if (category == null) {
			return;
		}
		Intent intent = new Intent(owner.context, FuCardShopListing.class);
		intent.putExtra("Title", category.getName());
		intent.putExtra("cate", category.getCateLevel());
		intent.putExtra("ProductID", category.getId());
		owner.context.startActivity(intent);
		// The transition needs an Activity. With any other context the list still opens, just
		// without the animation.
		if (owner.context instanceof Activity) {
			Utils.overridePendingTransitionNext((Activity) owner.context);
		}
	}
}
