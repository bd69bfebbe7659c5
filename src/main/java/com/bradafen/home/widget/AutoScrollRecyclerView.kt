/*
 * Scrolls the list forward one item every 1500 ms by reposting a single Runnable on a main-thread
 * Handler. start() reads the last visible item and schedules the first tick; each handlePosition()
 * tick scrolls and schedules the next one, until stop() removes the pending callback. A touch down
 * pauses the scrolling and lifting or cancelling resumes it; window attach and detach, and
 * lifecycle events from a Lifecycle passed to setLifecycleRegistry, also start or stop it.
 * isLooping keeps start() and stop() from acting twice.
 */
package com.bradafen.home.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动滑动的 RecyclerView
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    companion object {
        const val DURATION = 1500L
    }

    //记录是否关联到Window，在onResume中根据其值判断是否需要开启轮播
    private var isAttachedWindow = false

    //是否正在轮播
    private var isLooping = false

    //是否暂停滑动
    private var isStop = false

    //记录当前的最后一个可见条目
    private var mCurrentLastPosition = 0

    //轮播事件
    private val mHandler = Handler(Looper.getMainLooper())
    private val mRunnable = Runnable { handlePosition() }

    private fun getLastVisibleItem(): Int {
        return if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else {
            // Any other layout manager gives 0, so handlePosition only re-reads this value and
            // never scrolls.
            0
        }
    }

    private fun handlePosition() {
        // Position 0 counts as unset, so the tick only reads the last visible item again.
        // Otherwise, at 5 for example, the counter becomes 6 and the list scrolls to item 5, then
        // to item 6 on the next tick.
        if (mCurrentLastPosition > 0) {
            mCurrentLastPosition++
            smoothScrollToPosition(mCurrentLastPosition - 1)
        } else {
            mCurrentLastPosition = getLastVisibleItem()
        }
        mHandler.postDelayed(mRunnable, DURATION)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            //按下
            MotionEvent.ACTION_DOWN -> {
                // Setting the flag first makes stop() run its body even if no loop was running.
                // The UP branch sets it false so that start() always reschedules.
                isLooping = true
                stop()
            }

            //抬起||取消||触摸到外部
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                isLooping = false
                start()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachedWindow = true
        start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedWindow = false
        stop()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (isLooping) {
            stop()
        }
    }

    /**
     * 从外部手动注册Activity的Lifecycle，实现监听Lifecycle
     */
    fun setLifecycleRegistry(lifecycleRegistry: Lifecycle) {
        lifecycleRegistry.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resumes only after an earlier stop() and only while attached, so a detached view posts
        // no ticks.
        if (isStop && isAttachedWindow) {
            start()
        }
    }

    /**
     * 开启轮播滑动
     */
    fun start() {
        if (!isLooping) {
            mCurrentLastPosition = getLastVisibleItem()
            mHandler.postDelayed(mRunnable, DURATION)
            isLooping = true
        }
    }

    /**
     * 停止轮播滑动
     */
    fun stop() {
        if (isLooping) {
            isLooping = false
            isStop = true
            mHandler.removeCallbacks(mRunnable)
        }
    }
}
