package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the second cell of a three-item row: opens the adapter's pending link (the one bound last).
 */
class FirstAdapterThreeItemSecondClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;

	FirstAdapterThreeItemSecondClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink();
	}
}
