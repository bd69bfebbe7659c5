/*
 * Shows a privacy settings screen whose only active control is the title bar's left button, which
 * closes it. onCreate inflates the view binding, styles the status bar and registers the title bar
 * listener, all inside one NBS create span. The other overrides wrap their super calls with NBS
 * instrumentation, so timings and input are recorded without changing what the framework does.
 */
package com.bradafen.user.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityPrivacySettingBinding

@NBSInstrumented
class PrivacySettingActivity : BaseActivity() {
    /**
     * Set in onCreate before initListener touches titleBar; as a lateinit property, it throws if
     * read before that.
     */
    private lateinit var mBinding: UserActivityPrivacySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The end call comes after initBus, so the span counts view setup and listener wiring as
        // well as super.onCreate.
        NBSAppInstrumentation.activityCreateBeginIns(this@PrivacySettingActivity)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityPrivacySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
    .init()
        initView()
        initListener()
        initBus()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initBus() {

    }

    private fun initView() {

    }

    private fun initListener() {
        // Left click finishes the activity; title and right clicks do nothing.
        mBinding.titleBar.setOnTitleBarListener(object :OnTitleBarListener
        {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })
    }

    companion object {
        /**
         * Passes no extras; onCreate reads nothing from the Intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivacySettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Records only the key code, then defers to super, so back and other keys behave as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this@PrivacySettingActivity)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@PrivacySettingActivity)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this@PrivacySettingActivity)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    override fun onStop() {
        // Unlike the other callbacks, stop uses a single call placed before super.onStop, with no
        // end marker.
        NBSAppInstrumentation.activityStop(this@PrivacySettingActivity)
        super.onStop()
    }
}
