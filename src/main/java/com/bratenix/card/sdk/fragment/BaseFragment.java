/*
 * Lazy-loading base for fragments. lazyLoad runs once, at the first moment the fragment both has
 * its activity created and has a true user-visible hint. After that, regaining visibility calls
 * visibleReLoad and losing it calls inVisibleRelease. The private flags are shared by the
 * lifecycle callbacks and dispatchVisibleEvent, so their set and reset order decides which hook
 * runs. onPause and onResume also release and reload data when the fragment is paused while
 * visible. Lifecycle events are forwarded to FragmentTrackHelper as well.
 */
package com.bratenix.card.sdk.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public abstract class BaseFragment extends Fragment {
    /**
     * Set to BaseFragment's simple name, not the subclass's, unless a subclass reassigns it.
     */
    protected String TAG = BaseFragment.class.getSimpleName();

    /**
     * View初始化加载标识
     */
    private boolean isLayoutInitialized = false;
    /**
     * 数据懒加载完成标识
     */
    private boolean isLazyLoadFinished = false;
    /**
     * 是否可见标识
     */
    private boolean isVisibleToUser = false;

    /**
     * 第一次可见时数据加载完成 不可见时释放加载的数据  标识
     */
    private boolean isInVisibleRelease = false;
    /**
     * 是否显示内容
     */
    private boolean isShowedContent = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag must be set before dispatching. Suppose setUserVisibleHint(true) arrived
        // earlier: the dispatch was skipped then because the layout was not ready, so lazyLoad
        // runs here instead.
        isLayoutInitialized = true;
        dispatchVisibleEvent();
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets every state flag except isShowedContent, so the next creation starts with
        // lazyLoad again.
        isLayoutInitialized = false;
        isLazyLoadFinished = false;
        isVisibleToUser = false;
        isInVisibleRelease = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until onActivityCreated runs again, a visibility change cannot trigger lazyLoad or
        // visibleReLoad.
        isLayoutInitialized = false;
    }


    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases only if data was loaded and the fragment was visible. It records this so that
        // onResume knows a reload is owed.
        if (isLazyLoadFinished && isVisibleToUser) {
            inVisibleRelease();
            isInVisibleRelease = true;
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibleEvent();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a release in onPause. The flag is then cleared so that a second
        // resume does not reload twice.
        if (isLazyLoadFinished && isLayoutInitialized && isInVisibleRelease) {
            visibleReLoad();
            isInVisibleRelease = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * 懒加载完成时回调
     */
    protected abstract void lazyLoad();


    /**
     * 不可见时释放加载数据
     */
    protected abstract void inVisibleRelease();

    /**
     * 可见时重新加载数据
     */
    protected abstract void visibleReLoad();




    /**
     * Two cases are handled. Visible with a view gives lazyLoad the first time and visibleReLoad
     * after that; the reload also runs when onActivityCreated repeats while visible. Not visible,
     * where the previous state was visible, gives inVisibleRelease. Example: hint true then false
     * after loading gives lazyLoad, then inVisibleRelease.
     */
    private void dispatchVisibleEvent() {
        if (getUserVisibleHint() && isLayoutInitialized) {
            if (!isLazyLoadFinished) {
                lazyLoad();
                isLazyLoadFinished = true;
            } else {
                visibleReLoad();
            }
        } else if (isLazyLoadFinished && isVisibleToUser) {
            // 由可见变为不可见时释放数据
            inVisibleRelease();
        }
        // Stored last, so that on the next call this field holds the previous hint, which the else
        // branch compares against.
        isVisibleToUser = getUserVisibleHint();
    }

}
