package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the fourth cell of a four-item row: opens the adapter's pending link (the one bound last).
 */
class FourthRowFourthClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;

	FourthRowFourthClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink();
	}
}
