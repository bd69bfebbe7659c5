/*
 * After the normal drawing pass, it paints a copy of the current section title over the top rows.
 * It finds the last title at or before the first visible row, builds that title's view from the
 * adapter and draws it at the top. The copy is shifted up when the next title reaches it.
 */
package com.bratenix.paltform.credit.sdk.view.flowlist;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

/**
 * A PullFreshListView whose section title rows stay at the top while their section scrolls by.
 */
public class PullStickyListView extends PullFreshListView {
    private View pinnedView;
    /**
     * Position of the cached pinnedView; -1 means none has been built yet.
     */
    private int pinnedPosition = -1;

    /**
     * Tells which view types are section titles.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public PullStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        // PullFreshListView's footer makes the list wrap its adapter, so the title test is asked
        // of the inner adapter.
        ListAdapter inner = adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
        int first = getFirstVisiblePosition();
        if (!(inner instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter sections = (PinnedSectionListAdapter) inner;
        int section = -1;
        // Walks back from the first visible row to find the title of its section. If none is
        // found, nothing is pinned.
        for (int i = Math.min(first, adapter.getCount() - 1); i >= 0; i--) {
            if (sections.isItemViewTypePinned(adapter.getItemViewType(i))) {
                section = i;
                break;
            }
        }
        // A title that is itself the first row and fully on screen needs no copy.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= 0)) {
            return;
        }
        // The title view is built once per section and reused until another section takes the top.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(section, null, this);
            pinnedPosition = section;
        }
        // Full list width minus side padding; the height is whatever the view asks for.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        pinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        // The next title pushes the pinned one up as it arrives.
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (position < adapter.getCount() && sections.isItemViewTypePinned(adapter.getItemViewType(position))) {
                int top = getChildAt(i).getTop();
                if (top < pinnedView.getMeasuredHeight()) {
                    // E.g. a 40 px title and a next title at top 25 give an offset of -15, sliding
                    // the pinned title up.
                    offset = top - pinnedView.getMeasuredHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        pinnedView.draw(canvas);
        canvas.restore();
    }
}
