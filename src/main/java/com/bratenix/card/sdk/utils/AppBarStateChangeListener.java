/*
 * Turns AppBarLayout offset callbacks into three states, EXPANDED at offset 0, COLLAPSED at or
 * past the total scroll range, and IDLE in between. Subclasses receive onStateChanged only when
 * the state actually changes, not on every scroll step.
 */
package com.bratenix.card.sdk.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener{

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Because the start state is IDLE, a first callback at a partial offset reports nothing, while
     * a first callback at 0 reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    //建议加final修饰，因为覆写了AppBarLayout.OnOffsetChangedListener的onOffsetChanged()回调方法
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets run from 0 down to minus the scroll range. With a range of 300, an offset of
        // -300 gives COLLAPSED and -150 gives IDLE. Offset 0 is tested first, so a range of 0
        // still gives EXPANDED.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * 该抽象方法主要是获取AppBarLayout的3中状态
     * @param appBarLayout
     * @param state
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
