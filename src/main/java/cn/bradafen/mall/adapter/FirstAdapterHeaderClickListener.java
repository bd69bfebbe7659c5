package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the header image: opens the adapter's pending link (the one bound last).
 */
class FirstAdapterHeaderClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;

	FirstAdapterHeaderClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink();
	}
}
