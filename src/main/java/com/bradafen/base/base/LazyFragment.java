/*
 * Makes a page fetch its data at most once per view, on its first onResume; onDestroyView resets
 * the flag, so a rebuilt view loads again.
 */
package com.bradafen.base.base;

/**
 * Fragment that loads its data the first time it is resumed (a pager resumes only the page on
 * screen), once per view.
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean mLoaded;

    protected abstract void lazyLoadData();

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoaded = false;
    }
}
