/*
 * Holds the jumpurl and dianci the adapter had when this listener was created and forwards them to
 * launchPendingLink on a tap. This cell's link stays fixed while the adapter's fields change for
 * other cells.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the second cell of a three-item row: opens the link of the node bound when it was set.
 */
class FirstAdapterThreeItemSecondClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;
	final String jumpurl, dianci;

	FirstAdapterThreeItemSecondClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
		this.jumpurl = owner.jumpurl;
		this.dianci = owner.dianci;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink(jumpurl, dianci);
	}
}
