package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the third cell of a four-item row: opens the adapter's pending link (the one bound last).
 */
class FourthRowThirdClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;

	FourthRowThirdClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink();
	}
}
