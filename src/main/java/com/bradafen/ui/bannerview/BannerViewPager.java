/*
 * Holds a ViewPager2 and an indicator inside a RelativeLayout and sits between them. Its single
 * inner page callback turns raw page positions into item positions before telling the indicator
 * and every registered callback. The chained setters only record settings until create applies the
 * page styling, installs the click bridge and adapter, and calls refreshData, which resets the
 * indicator, picks a start page and starts auto-play. Auto-play is a Runnable on a main-thread
 * Handler, stopped and restarted by touches, window attach and detach, and lifecycle events.
 */
package com.bradafen.ui.bannerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner over ViewPager2: pages from a BaseBannerAdapter, optional endless looping and auto-play,
 * and a page indicator (a dot row at the bottom unless another IIndicator is given). Set it up
 * with the chained setters, then create(list). Positions given to listeners are item positions.
 */
public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    /** setIndicatorGravity values. */
    private static final int GRAVITY_START = 2;
    private static final int GRAVITY_END = 4;
    /** setPageStyle value: neighbour pages shown smaller at the sides. */
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    private final ViewPager2 mViewPager;
    /**
     * Runs auto-play steps on the main thread, so the Runnable can touch the views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    /**
     * These callbacks are kept here rather than registered on the ViewPager2, so that the one
     * inner callback can translate positions first.
     */
    private final List<ViewPager2.OnPageChangeCallback> mPageChangeCallbacks = new ArrayList<>();
    /**
     * This is the indicator that receives page events. It starts as mDefaultIndicator and
     * setIndicatorView replaces it.
     */
    private IIndicator mIndicator;
    /**
     * The field stays referenced after setIndicatorView removes the view, so setIndicatorMargin
     * and setIndicatorGravity still change this view's layout params.
     */
    private IndicatorView mDefaultIndicator;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private Lifecycle mLifecycle;

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    /**
     * Defaults to 0, which makes scrollTo fall back to ViewPager2's own smooth scroll.
     */
    private int mScrollDuration;
    private int mPageMargin;
    private int mRevealWidth;
    private int mRoundCorner;
    private int mPageStyle;
    private int mIndicatorGravity;
    /**
     * When this is set, a touch-down asks the parent not to intercept the gesture, so the parent
     * can't take over the swipe.
     */
    private boolean mDisallowParentInterceptDownEvent;
    private boolean mStopLoopWhenDetached = true;
    /**
     * True while an auto-play Runnable is queued. startLoop checks it so repeated starts never
     * queue a second Runnable, which would double the page rate.
     */
    private boolean mLooping;
    /**
     * Kept so that a new auto-play step can end the previous animation first.
     */
    private ValueAnimator mScrollAnimator;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * Each run advances one page and requeues itself after mInterval. Without looping and with 3
     * items, page 2 gives next 3 >= 3, so the banner wraps to 0. With looping the count is
     * LOOP_PAGE_COUNT, so that wrap only happens at the far end.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // If fewer than two items remain, the Runnable neither scrolls nor requeues itself.
            if (mAdapter != null && mAdapter.getListSize() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mAdapter.getItemCount()) {
                    next = 0;
                }
                scrollTo(next);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the children in code. The ViewPager2 fills the banner, and the default dot row is
     * added after it, so it draws on top, 10dp above the bottom edge.
     */
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDefaultIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(mDefaultIndicator, params);
        mIndicator = mDefaultIndicator;
        // This is the only callback registered on the ViewPager2; it passes each event on after
        // translating the position.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With looping and 4 items, page 250002 arrives as item 250002 % 4 = 2, so
                // listeners never see the large page numbers.
                int real = realPosition(position);
                mIndicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback callback : mPageChangeCallbacks) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                mIndicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback callback : mPageChangeCallbacks) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The scroll state carries no position, so it is passed through unchanged.
                mIndicator.onPageScrollStateChanged(state);
                for (ViewPager2.OnPageChangeCallback callback : mPageChangeCallbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        // The result is truncated, so 10dp at density 2.75 gives 27px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private int realPosition(int position) {
        // Before an adapter is set, positions pass through unchanged.
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    // ---- setup ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** Time each page stays, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Duration of an auto-play page change, in ms. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        // The limit is raised to at least 1, the smallest explicit limit ViewPager2 accepts.
        mViewPager.setOffscreenPageLimit(Math.max(1, offScreenPageLimit));
        return this;
    }

    /** Pauses auto-play while the lifecycle is paused, resumes it on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        // Stops observing the previous lifecycle first, so only one lifecycle drives auto-play.
        // Passing null just stops observing.
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        // Like the reveal width, round corner and page style, this is read only by setupPages
        // during create, so changing it afterwards has no effect until create runs again.
        mPageMargin = pageMargin;
        return this;
    }

    /** Width of the neighbour pages shown at each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        mRoundCorner = radius;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        mDisallowParentInterceptDownEvent = disallow;
        return this;
    }

    public BannerViewPager<T> stopLoopWhenDetachedFromWindow(boolean stopLoop) {
        mStopLoopWhenDetached = stopLoop;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        // Duplicates are kept, and each copy gets every event with item positions.
        mPageChangeCallbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        // Can be set before or after create, because the bridge installed in create reads this
        // field at click time.
        mOnPageClickListener = listener;
        return this;
    }

    /** Slider shape, as the indicator understands it. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        // Indicator options reach the indicator only when refreshData passes them on, so changes
        // made after the last refresh wait for the next one.
        mIndicatorOptions.setIndicatorStyle(style);
        return this;
    }

    /** 0 jumps to the new page; other modes move with the scroll. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        mIndicatorOptions.setSliderWidth(width);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorOptions.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        // Only the built-in dot row is changed, even after a custom indicator has replaced it.
        LayoutParams params = (LayoutParams) mDefaultIndicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mDefaultIndicator.setLayoutParams(params);
        return this;
    }

    /** 0 centre, 2 start, 4 end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        // Stored so that a later setIndicatorView places a custom indicator the same way. Any
        // value other than 2 or 4, such as 0, centres the row. All three horizontal rules are
        // cleared first, so an earlier rule can't remain next to the new one.
        mIndicatorGravity = gravity;
        LayoutParams params = (LayoutParams) mDefaultIndicator.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_START);
        params.removeRule(ALIGN_PARENT_END);
        params.addRule(gravity == GRAVITY_START ? ALIGN_PARENT_START
                : gravity == GRAVITY_END ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        mDefaultIndicator.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        ((View) mIndicator).setVisibility(visibility);
        return this;
    }

    /**
     * Uses this indicator instead of the built-in dot row. A view not yet in a layout is placed at
     * the bottom of the banner.
     */
    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        mIndicator = indicator;
        // The default row is always removed, whatever the new indicator is.
        removeView(mDefaultIndicator);
        // An indicator that already has a parent, such as one declared in a layout, keeps its own
        // position.
        if (indicator instanceof View && ((View) indicator).getParent() == null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(mIndicatorGravity == GRAVITY_START ? ALIGN_PARENT_START
                    : mIndicatorGravity == GRAVITY_END ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
            params.setMargins(dp(10), 0, dp(10), dp(10));
            addView((View) indicator, params);
        }
        return this;
    }

    // ---- data ----

    public void create() {
        create(null);
    }

    public void create(List<T> list) {
        if (mAdapter == null) {
            // create requires an adapter, while refreshData without one just returns.
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        setupPages();
        // The adapter already reports item positions, so the bridge passes them on unchanged; it
        // looks up the banner's listener on each click.
        mAdapter.setPageClickListener((view, position) -> {
            if (mOnPageClickListener != null) {
                mOnPageClickListener.onPageClick(view, position);
            }
        });
        mViewPager.setAdapter(mAdapter);
        refreshData(list);
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        // Stops auto-play first, so a queued step can't scroll while the item count is changing.
        stopLoop();
        // Loop mode must be set before setData and the notify, because getItemCount depends on
        // both.
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        int size = mAdapter.getListSize();
        // The indicator counts items, not pages, and starts again at the first item.
        mIndicatorOptions.setPageSize(size);
        mIndicatorOptions.setCurrentPosition(0);
        mIndicator.setIndicatorOptions(mIndicatorOptions);
        mIndicator.notifyDataChanged();
        int start = 0;
        if (mAdapter.isLooping()) {
            // Starts near the middle, on a page that maps to item 0. With 3 items, 250000 - 250000
            // % 3 = 249999, and 249999 % 3 = 0, leaving about 250000 pages of room each way.
            // isLooping guarantees size > 1, so the modulo never divides by zero.
            start = BaseBannerAdapter.LOOP_PAGE_COUNT / 2 - (BaseBannerAdapter.LOOP_PAGE_COUNT / 2) % size;
        }
        // Jumps without animation, so no pages are shown on the way.
        mViewPager.setCurrentItem(start, false);
        // Auto-play restarts only when it is enabled and there are at least two items.
        startLoop();
    }

    public List<T> getData() {
        // Returns the adapter's own list, not a copy.
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }

    /** Item position of the page on screen. */
    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    private void setupPages() {
        // ViewPager2's first child is its inner RecyclerView, and padding on it shows the
        // neighbouring pages.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mRevealWidth > 0 || mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            // Pads each side by reveal width plus margin and turns clipToPadding off, so
            // neighbouring pages draw into that padding. With style 8 and no reveal width, the
            // margin alone is used.
            int reveal = mRevealWidth + mPageMargin;
            recyclerView.setPadding(reveal, 0, reveal, 0);
            recyclerView.setClipToPadding(false);
        }
        if (mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            transformer.addTransformer((page, position) -> {
                // Scale runs from 1 at position 0 down to 0.85 at one page away or more. At 0.5 it
                // is 0.85 + 0.5 * 0.15 = 0.925. Only the height is scaled.
                float scale = 0.85f + (1 - Math.min(1f, Math.abs(position))) * 0.15f;
                page.setScaleY(scale);
            });
        }
        mViewPager.setPageTransformer(transformer);
        if (mRoundCorner > 0) {
            // Clips the whole banner, indicator included, to a rounded rectangle the size of the
            // view.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundCorner);
                }
            });
            setClipToOutline(true);
        }
    }

    // ---- auto-play ----

    private void startLoop() {
        if (!mLooping && mAutoPlay && mAdapter != null && mAdapter.getListSize() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    private void stopLoop() {
        mLooping = false;
        // Removing a Runnable that isn't queued does nothing, so this can be called at any time.
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private void scrollTo(int item) {
        // Falls back to ViewPager2's smooth scroll when no duration is set, when the target isn't
        // the next page (such as the wrap to 0), or before layout while the width is still 0.
        if (mScrollDuration <= 0 || item != mViewPager.getCurrentItem() + 1 || mViewPager.getWidth() == 0) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        // Ending a running animation fires its end listener, which finishes that fake drag before
        // a new one begins.
        if (mScrollAnimator != null && mScrollAnimator.isRunning()) {
            mScrollAnimator.end();
        }
        View pages = mViewPager.getChildAt(0);
        // One page is the RecyclerView width minus the reveal padding, so a 1080px banner with
        // 100px padding on each side drags 880px.
        int distance = pages.getWidth() - pages.getPaddingLeft() - pages.getPaddingRight();
        mScrollAnimator = ValueAnimator.ofInt(0, distance);
        mScrollAnimator.setDuration(mScrollDuration);
        // The array holds the last animated value so the lambda can update it, and each frame
        // drags only the difference.
        final int[] dragged = {0};
        mScrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                // The drag amount is negative because dragging content toward the start brings in
                // the next page.
                mViewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        mScrollAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                mViewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    // endFakeDrag hands the position back to ViewPager2, which settles on a page.
                    mViewPager.endFakeDrag();
                }
            }
        });
        mScrollAnimator.start();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // This receives events only from a lifecycle passed to setLifecycleRegistry.
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            // Stops observing on destroy so the lifecycle no longer holds the banner.
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // When mStopLoopWhenDetached is false, the Runnable keeps running while the banner is
        // detached.
        if (mStopLoopWhenDetached) {
            stopLoop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger down pauses auto-play and up or cancel restarts it, so auto-play never competes
        // with a manual swipe. The event is still passed on in every case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mDisallowParentInterceptDownEvent && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
