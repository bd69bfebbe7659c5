package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the first cell of a three-item row: opens the adapter's pending link (the one bound last).
 */
class FirstAdapterThreeItemFirstClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;

	FirstAdapterThreeItemFirstClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink();
	}
}
