/*
 * A screen that shows the app's version name below a title bar whose left button closes it.
 * onCreate inflates the view binding, styles the status bar, fills in the version text and wires
 * up the title bar, with NBS begin and end hooks around that setup. The other lifecycle callbacks
 * get the same hooks. The companion launcher starts the screen from any Context with no extras.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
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
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivitySettingAboutFukaBinding

/**
 * 关于富卡
 */
@NBSInstrumented
class AboutFukaActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and initListener read it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: UserActivitySettingAboutFukaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initView writes into its views.
        mBinding = UserActivitySettingAboutFukaBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Uses dark icons on a white status bar, and fitsSystemWindows keeps the content below the
        // bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        // initView and initListener both depend on mBinding, which is assigned a few lines above.
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initListener() {
        // The listener is an object with all three callbacks, and only the left click does
        // anything.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            // Tapping the title or the right button does nothing on this screen.
            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Joins the fixed prefix to the version name. For example, a version name of 2.3.1 shows
        // as 版本V2.3.1.
        mBinding.tvVersionName.text = "版本V" + AppUtils.getVersionName()
    }


    companion object {
        /**
         * The launcher passes no extras, because the screen reads the version itself.
         */
        fun startAboutFukaActivity(context: Context) {
            val intent = Intent(context, AboutFukaActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touch and key events reach the agent first and are then handled by the superclass as
        // usual.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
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
     * Stop is reported once, before the superclass call, with no end hook.
     */
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
