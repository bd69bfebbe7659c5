/*
 * Shows a static settings help page inflated from its view binding, with a white status bar, dark
 * status icons and content fitted to the system windows. It takes no extras, and initView sets
 * nothing. Lifecycle, touch and key callbacks wrap their super calls in calls to the
 * instrumentation agent, with begin and end marks around creation, restart, resume and start.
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
import com.bradafen.user.databinding.UserActivitySettingHelpBinding

@NBSInstrumented
class SettingHelpActivity : BaseActivity() {

    private lateinit var mBinding: UserActivitySettingHelpBinding

    companion object {
        /**
         * Needs no data, since all of the page content comes from the layout.
         */
        fun startSettingHelpActivity(context: Context) {
            val intent = Intent(context, SettingHelpActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivitySettingHelpBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        //沉浸式状态栏
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
        }.init()

        initView()
        // The end mark comes after initView, so initView's work is timed as part of creation.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {

    }

    /**
     * Touch events are reported before normal dispatch, so the return value is still the
     * platform's.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
