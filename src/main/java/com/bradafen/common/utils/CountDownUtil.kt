/*
 * Builds a CountDownTimer from values given through chained setters and passes its ticks and its
 * finish to optional delegates. The setters only store values, so changes take effect at the next
 * start. getCountDownTimer returns a new instance on every call, so instances share nothing.
 */
package com.bradafen.common.utils

import android.os.CountDownTimer

/**
 * 倒计时，设置好时长、间隔和回调后调用 start
 */
class CountDownUtil private constructor() {

    private var millisInFuture: Long = 0
    /**
     * Defaults are zero duration and one-second ticks. With zero duration, CountDownTimer goes
     * straight to onFinish.
     */
    private var countDownInterval: Long = 1000
    private var tickDelegate: TickDelegate? = null
    private var finishDelegate: FinishDelegate? = null
    private var timer: CountDownTimer? = null

    interface TickDelegate {
        fun onTick(millisUntilFinished: Long)
    }

    interface FinishDelegate {
        fun onFinish()
    }

    companion object {
        fun getCountDownTimer(): CountDownUtil = CountDownUtil()
    }

    fun setMillisInFuture(millisInFuture: Long): CountDownUtil {
        this.millisInFuture = millisInFuture
        return this
    }

    fun setCountDownInterval(countDownInterval: Long): CountDownUtil {
        this.countDownInterval = countDownInterval
        return this
    }

    fun setTickDelegate(tickDelegate: TickDelegate): CountDownUtil {
        this.tickDelegate = tickDelegate
        return this
    }

    fun setFinishDelegate(finishDelegate: FinishDelegate): CountDownUtil {
        this.finishDelegate = finishDelegate
        return this
    }

    /**
     * Starts from the full duration again; a running countdown is cancelled first.
     */
    fun start() {
        timer?.cancel()
        // The delegates are read at each callback, so one set after start still receives later
        // ticks.
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                tickDelegate?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                finishDelegate?.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        // Cancelling drops the timer, so onFinish is not called. start can be called again
        // afterwards.
        timer = null
    }
}
