/*
 * Turns a text view into a resend button with a countdown. Each constructor builds a timer of 59
 * seconds that ticks every second. startCountDown disables and deselects the view and starts the
 * timer, and each tick shows the remaining seconds. On finish the view is enabled, selected and
 * relabelled, and the optional callback runs.
 */
package com.bratenix.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bradafen.common.utils.CountDownUtil

class CodeCountTextView : AppCompatTextView {

    private var mCountDownUtil: CountDownUtil? = null
    private var mCountDownCall: CountDownCall? = null
    /**
     * True from startCountDown until the timer finishes; only this class can set it.
     */
    var isCountDownStart : Boolean = false
        private set


    constructor(context: Context) :super(context) {
        initCountDown()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initCountDown()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initCountDown()
    }

    private fun countDown(millisInFuture: Long, countDownInterval: Long) {
        mCountDownUtil = CountDownUtil.getCountDownTimer()
            .setMillisInFuture(millisInFuture)
            .setCountDownInterval(countDownInterval)
            .setTickDelegate(object : CountDownUtil.TickDelegate {
                @SuppressLint("SetTextI18n")
                override fun onTick(millis: Long) {
                    // Integer division drops the fraction, so the +1 below rounds up: 58500 ms
                    // gives 58, shown as 59.
                    val seconds = (millis / 1000)
                    text = "${seconds + 1}" + "可重新发送"
                }
            })
            .setFinishDelegate(object : CountDownUtil.FinishDelegate {
                override fun onFinish() {
                    isCountDownStart = false
                    // Enabled and selected are restored here, undoing what startCountDown set.
                    isEnabled = true
                    isSelected = true
                    text = "重新发送"
                    mCountDownCall?.finishDelegate()
                }
            })
    }

    fun setCountDownCall(countDownCall: CountDownCall?) {
        mCountDownCall = countDownCall
    }

    fun interface CountDownCall {
        fun finishDelegate()
    }

    fun cancelCountTown(){
        mCountDownUtil?.cancel()
    }

    fun initCountDown() {
        // Called by every constructor, so the timer exists before startCountDown is used.
        countDown(59000, 1000)
    }


    fun startCountDown() {
        isCountDownStart = true
        isEnabled = false
        isSelected = false
        mCountDownUtil?.start()
    }
}
