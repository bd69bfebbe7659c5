/*
 * Starts FCardStoreProductDetails with the tapped product's id under the ProductID extra. It uses
 * the owner's context and its products list as they are at tap time.
 */
package cn.bradafen.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.utils.Utils;

/**
 * Tap on a product row: opens the product's details.
 */
class ItemClickListener implements View.OnClickListener {
	final FuCardShopListingAdapter owner;
	final int position;

	ItemClickListener(FuCardShopListingAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, FCardStoreProductDetails.class);
		intent.putExtra("ProductID", owner.products.get(position).getId());
		owner.context.startActivity(intent);
		// The custom transition needs an Activity, so it is skipped for any other context.
		if (owner.context instanceof Activity) {
			Utils.overridePendingTransitionNext((Activity) owner.context);
		}
	}
}
