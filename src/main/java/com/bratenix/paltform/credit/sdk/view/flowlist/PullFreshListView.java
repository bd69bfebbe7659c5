/*
 * Listens to its own scrolling. When scrolling stops at the last row, with loading enabled and no
 * load running, it shows the footer, marks itself loading and calls onLoadMore once. stopLoadMore
 * clears both, so the next scroll to the end can load again.
 */
package com.bratenix.paltform.credit.sdk.view.flowlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks its listener for more rows when scrolled to the end, showing a loading line
 * until stopLoadMore.
 */
public class PullFreshListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView footer;
    private ListViewPlusListener listener;
    /**
     * loadEnable turns the feature on; loading blocks further onLoadMore calls until stopLoadMore.
     */
    private boolean loadEnable;
    private boolean loading;

    public interface ListViewPlusListener {
        void onLoadMore();
    }

    public PullFreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels, e.g. 36 at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setText("加载中...");
        // The list is its own scroll listener. A later setOnScrollListener call on this list
        // replaces it and stops loading more.
        super.setOnScrollListener(this);
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
        // The footer-count check keeps the footer from being added twice. It is added unselectable
        // and starts hidden.
        if (loadEnable && getFooterViewsCount() == 0) {
            addFooterView(footer, null, false);
        } else if (!loadEnable) {
            removeFooterView(footer);
        }
        footer.setVisibility(GONE);
    }

    public void setListViewPlusListener(ListViewPlusListener listener) {
        this.listener = listener;
    }

    public void stopLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && loadEnable && !loading && listener != null
                && getLastVisiblePosition() >= getCount() - 1) {
            loading = true;
            footer.setVisibility(VISIBLE);
            listener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
