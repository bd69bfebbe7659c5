/*
 * Holds the item list behind a banner and turns ViewPager2 page positions into item positions. The
 * banner calls setCanLoop and setData before notifying, and getItemCount then reports either the
 * list size or LOOP_PAGE_COUNT. Each bound page gets a click listener that reports its item
 * position to the listener the banner installs.
 */
package com.bradafen.ui.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerViewPager: subclasses give the page layout and bind one item to it. When the
 * banner loops, the adapter reports many pages and maps each back to an item (position % size).
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages reported when looping; the banner starts in the middle. */
    static final int LOOP_PAGE_COUNT = 500 * 1000;

    private final List<T> mList = new ArrayList<>();
    private boolean mCanLoop;
    private PageClickListener mPageClickListener;

    interface PageClickListener {
        void onPageClick(View clickedView, int position);
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // With 3 items, page 250001 maps to item 250001 % 3 = 2, so the same three items repeat
        // across all pages.
        int realPosition = getRealPosition(position);
        // The click listener is set again on every bind, because holders are reused for other
        // positions and each listener captures its item position.
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) {
                mPageClickListener.onPageClick(v, realPosition);
            }
        });
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemCount() {
        // A list of one item, or an empty one, never loops, so it reports its true size and can't
        // be swiped past its last page.
        return isLooping() ? LOOP_PAGE_COUNT : mList.size();
    }

    public List<T> getData() {
        // Returns the live list, so changes made through it skip the notify that refreshData
        // performs.
        return mList;
    }

    int getListSize() {
        return mList.size();
    }

    int getRealPosition(int position) {
        // An empty list maps to 0 instead of dividing by zero.
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            // The elements are copied into mList, so later changes to the caller's list don't
            // reach the pages until setData runs again.
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    void setPageClickListener(PageClickListener listener) {
        mPageClickListener = listener;
    }
}
