/*
 * Confirm button of the clear-history dialog. It wipes the saved entry and the shared list, swaps
 * the history views, then closes the dialog.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Clears the stored and shown history and shows the empty-history view.
 */
class HistoryClearConfirmListener implements View.OnClickListener {
	final FCardStoreSearch owner;
	final AlertDialog dialog;

	HistoryClearConfirmListener(FCardStoreSearch owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.historyPrefs.edit().remove("history").commit();
		// The list is static and shared, so it is cleared in place. When it is null there is
		// nothing to clear.
		if (FCardStoreSearch.searchHistory != null) {
			FCardStoreSearch.searchHistory.clear();
		}
		owner.historyLayout.setVisibility(View.GONE);
		owner.emptyHistoryView.setVisibility(View.VISIBLE);
		dialog.dismiss();
	}
}
