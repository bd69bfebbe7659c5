/*
 * Click handler for a product-detail picture. It bundles the owner adapter's whole picture list
 * with the position of the tapped picture, starts the full-screen viewer, and then sets the
 * forward page transition.
 */
package cn.bradafen.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.bradafen.mall.activity.FCardStoreProductDetailsImagview;
import cn.bradafen.mall.utils.Utils;

/**
 * Tap on a product picture: shows all pictures full screen, starting at the tapped one (the
 * screen counts positions from 1).
 */
class PictureClickListener implements View.OnClickListener {
	final FuCardShopProductDetailsPageAdapter<?> owner;
	final int position;

	PictureClickListener(FuCardShopProductDetailsPageAdapter<?> owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("ProductDetailsImagview", owner.pictures);
		// The viewer counts from 1, so the first picture, index 0, is sent as 1.
		bundle.putInt("position", position + 1);
		Intent intent = new Intent(owner.context, FCardStoreProductDetailsImagview.class);
		// The bundle is nested under the extra named bundle rather than being passed as the
		// intent's extras.
		intent.putExtra("bundle", bundle);
		owner.context.startActivity(intent);
		// The owner's context must be an Activity for this cast to succeed.
		Utils.overridePendingTransitionNext((Activity) owner.context);
	}
}
