package cn.bradafen.mall.adapter;

import android.view.View;

/**
 * Tap on the only cell of a one-item row: opens the adapter's pending link (the one bound last).
 */
class FirstAdapterOneItemClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapter owner;

	FirstAdapterOneItemClickListener(FuCardFirstActivityAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.launchPendingLink();
	}
}
