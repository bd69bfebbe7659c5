/*
 * Dispatches clicks in the search history list, using the static searchHistory shared with the
 * search screen.
 */
package cn.bradafen.mall.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A history entry searches that term again; the footer row below the entries asks to clear the
 * history.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final FCardStoreSearch owner;

	SearchItemClickListener(FCardStoreSearch owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any position past the entries, or a missing history, is taken as the footer row.
		if (FCardStoreSearch.searchHistory == null || position >= FCardStoreSearch.searchHistory.size()) {
			owner.showClearHistoryDialog();
			return;
		}
		String term = FCardStoreSearch.searchHistory.get(position);
		owner.openSearchResult(term, term);
	}
}
