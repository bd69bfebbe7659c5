/*
 * Sends a partial rebind to every registered adapter position once a second on the main thread.
 * Registering the first position posts tick. Each tick notifies with an Index carrying the
 * milliseconds since this helper was constructed, then reposts itself while positions is
 * non-empty. destroy removes the pending tick and the positions.
 */
package com.bradafen.common.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表倒计时：每秒对登记的位置发一次局部刷新，payload 为 [Index]，timemill 是开始计时以来经过的毫秒数
 */
class RvCountDownHelper(
    private val adapter: RecyclerView.Adapter<*>,
    private val recyclerView: RecyclerView
) {

    /**
     * payload 1 表示支付倒计时
     */
    class Index(val position: Int, val timemill: Long, val payload: Int = 1)

    /**
     * Insertion-ordered and duplicate-free, so a position registered twice is still notified once
     * per tick.
     */
    private val positions = LinkedHashSet<Int>()
    private val startTime = System.currentTimeMillis()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            val elapsed = System.currentTimeMillis() - startTime
            // Copied first: a rebind adds or removes positions while notifying.
            for (position in positions.toList()) {
                // Positions at or beyond the current item count are skipped, and so is every
                // notification while RecyclerView is computing a layout, because notifying then
                // would throw.
                if (position in 0 until adapter.itemCount && !recyclerView.isComputingLayout) {
                    adapter.notifyItemChanged(position, Index(position, elapsed))
                }
            }
            // Clearing running lets a later addPosition2CountDown start the loop again.
            if (positions.isEmpty()) {
                running = false
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun addPosition2CountDown(position: Int) {
        if (position < 0) return
        positions.add(position)
        if (!running) {
            running = true
            handler.postDelayed(tick, 1000)
        }
    }

    fun removeCountDownPosition(position: Int) {
        positions.remove(position)
    }

    fun destroy() {
        positions.clear()
        handler.removeCallbacks(tick)
        running = false
    }
}
