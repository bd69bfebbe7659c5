/*
 * Turns a TagAdapter into child views and keeps the selected positions in an insertion-ordered
 * set. setAdapter and every notifyDataChanged clear the set and rebuild all children, taking the
 * first selection from the adapter. A click checks the tag is enabled, calls the click listener,
 * and adds or removes the position within the limit. It then sets the view's selected state
 * through the adapter hooks and reports a copy of the set.
 */
package com.bradafen.ui.tagflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.bradafen.ui.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter. A tap first goes to the OnTagClickListener; then, unless
 * max_select (maxSelectCount) is 0, it toggles the tag's selection (with one allowed, tapping
 * another tag moves the selection) and the OnSelectListener gets the selected positions. -1 means
 * no limit.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mTagAdapter;
    /**
     * From max_select, default -1: negative means no limit, 0 turns selection off and 1 gives
     * single choice.
     */
    private int mMaxSelectCount;
    /**
     * Linked, so the earliest-added position is the one the single-choice swap finds.
     */
    private final Set<Integer> mSelectedPositions = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mMaxSelectCount = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public int getMaxSelectCount() {
        return mMaxSelectCount;
    }

    public void setMaxSelectCount(int count) {
        // Positions are cleared only when the new limit is already exceeded; a negative limit
        // never clears them.
        if (count >= 0 && mSelectedPositions.size() > count) {
            mSelectedPositions.clear();
        }
        mMaxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot alter the internal set.
        return new HashSet<>(mSelectedPositions);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The adapter's one listener now points here, so a data change resets the selection and
        // rebuilds.
        mTagAdapter.setOnDataChangedListener(() -> {
            mSelectedPositions.clear();
            changeAdapter();
        });
        mSelectedPositions.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Dropping all old views keeps child index equal to adapter position, which setChecked
        // relies on.
        removeAllViews();
        TagAdapter<Object> adapter = (TagAdapter<Object>) mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            View tagView = adapter.getView(this, i, item);
            addView(tagView);
            // A disabled tag still gets a click listener, but onTagClick returns at once for it.
            if (adapter.setUnEnable(i, item)) {
                tagView.setEnabled(false);
            }
            if (adapter.setSelected(i, item)) {
                mSelectedPositions.add(i);
                tagView.setSelected(true);
                // Initially selected tags also get the adapter's onSelected hook, so they look
                // like clicked ones.
                adapter.onSelected(i, tagView);
            }
            // A final copy of the index for each tag's click listener.
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void onTagClick(View tagView, int position) {
        if (!tagView.isEnabled()) {
            return;
        }
        if (mOnTagClickListener != null) {
            // The return value is ignored, and selection goes ahead regardless.
            mOnTagClickListener.onTagClick(tagView, position, this);
        }
        // With selection off, only the click listener sees the tap and nothing is reported.
        if (mMaxSelectCount == 0) {
            return;
        }
        TagAdapter<Object> adapter = (TagAdapter<Object>) mTagAdapter;
        if (mSelectedPositions.contains(position)) {
            mSelectedPositions.remove(position);
            setChecked(adapter, position, false);
        } else {
            // Single choice swaps: with {2} selected, tapping 5 deselects 2 and leaves {5}.
            if (mMaxSelectCount == 1 && mSelectedPositions.size() == 1) {
                int previous = mSelectedPositions.iterator().next();
                mSelectedPositions.clear();
                setChecked(adapter, previous, false);
            } else if (mMaxSelectCount > 0 && mSelectedPositions.size() >= mMaxSelectCount) {
                return;
            }
            mSelectedPositions.add(position);
            setChecked(adapter, position, true);
        }
        if (mOnSelectListener != null) {
            // A fresh copy is reported after every change, including a deselection that empties
            // the set.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedPositions));
        }
    }

    private void setChecked(TagAdapter<Object> adapter, int position, boolean checked) {
        // Relies on child index equalling position; a missing child is skipped.
        View view = getChildAt(position);
        if (view == null) {
            return;
        }
        // The selected state drives state-list drawables, and then the matching adapter hook runs.
        view.setSelected(checked);
        if (checked) {
            adapter.onSelected(position, view);
        } else {
            adapter.unSelected(position, view);
        }
    }
}
