/*
 * Holds the tag data and builds one view per item for a TagFlowLayout. notifyDataChanged calls the
 * single listener that the layout registers, and the layout then rebuilds every tag. The selection
 * hooks default to doing nothing or returning false, so a subclass overrides only what it needs.
 */
package com.bradafen.ui.tagflow;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a TagFlowLayout: one view per item. setSelected and setUnEnable give each item's first
 * state; onSelected and unSelected let the view follow selection changes.
 */
public abstract class TagAdapter<T> {

    /**
     * Null data becomes an empty list. A given list is kept, not copied, so changes to it show
     * after notifyDataChanged.
     */
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    /**
     * Package-private, so only the layout registers, and each registration replaces the last.
     */
    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<>();
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public List<T> getDataList() {
        return mTagDatas;
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the tags from the data. */
    public void notifyDataChanged() {
        // Before any layout takes this adapter there is no listener, and the call does nothing.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Called for each item on every rebuild; the caller adds the returned view.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Whether the item starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** Whether the item is disabled: shown, but not clickable or selectable. */
    public boolean setUnEnable(int position, T t) {
        return false;
    }
}
