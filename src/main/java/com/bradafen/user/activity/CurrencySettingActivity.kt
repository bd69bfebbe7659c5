/*
 * Shows the currency settings layout with no behavior beyond a styled status bar. onCreate
 * inflates the binding, applies ImmersionBar and then calls an initView that is empty. Every
 * lifecycle, touch and key override forwards to the super call, with NBS instrumentation hooks
 * around it or before it.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivitySettingCurrencySettingBinding

@NBSInstrumented
class CurrencySettingActivity : BaseActivity() {

    companion object {
        /**
         * Needs only a Context; no extras are passed here or read by the screen.
         */
        fun startCurrencySettingActivity(context: Context) {
            context.startActivity(Intent(context, CurrencySettingActivity::class.java));
        }
    }

    private lateinit var mBinding: UserActivitySettingCurrencySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Inflated before ImmersionBar and initView so that the content view exists when they run.
        mBinding = UserActivitySettingCurrencySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init()

        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Empty, so the screen shows only what the layout itself defines.
     */
    private fun initView() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
            NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other lifecycle hooks, stop uses a single instrumentation call placed before
     * super rather than a begin and end pair.
     */
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
