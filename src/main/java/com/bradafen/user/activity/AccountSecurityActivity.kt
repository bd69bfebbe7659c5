/*
 * An account security screen with two entries: linking associated accounts, and cancelling the
 * account through a web page. The layout binding and MineViewModel come from BaseVmActivity, and
 * mBinding is never assigned here, so initView relies on super.onCreate having prepared it. The
 * cancellation page is opened with LOGOUT_SUCCEEDED as its back URL. This screen closes itself
 * when the login_event bus later delivers the value 2. The other lifecycle callbacks are wrapped
 * in NBS begin and end hooks.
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
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.webview.WebActivity
import com.bradafen.user.R
import com.bradafen.user.activity.setting.AssociatedAccountActivity
import com.bradafen.user.api.UserCenterApi
import com.bradafen.user.databinding.UserActivitySettingAccountSercurityBinding
import com.bradafen.user.viewmodel.MineViewModel

@NBSInstrumented
class AccountSecurityActivity : BaseVmActivity<UserActivitySettingAccountSercurityBinding, MineViewModel>() {

    companion object {
        const val LOGOUT_SUCCEEDED = "scheme://logout/succeeded"
        fun start(context: Context) {
            val intent = Intent(context, AccountSecurityActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Uses dark icons on a white status bar, matching AboutFukaActivity.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
        // The subscription is made during onCreate, before the user can open the cancellation page
        // through initView's handlers.
        initBus()
        NBSAppInstrumentation.activityCreateEndIns()
    }


    private fun initBus() {
        // Only the value 2 is acted on, and any other Int posted to login_event is ignored by this
        // screen.
        EventBus.with<Int>("login_event").observe(this) {
            when (it) {
                // 注销成功后关闭页面
                2 -> {
                    finish()
                }
            }
        }
    }

    private fun initView() {
        mBinding.titleBar.setOnTitleBarListener {
            finish()
        }

        // Opens the associated-accounts screen on top of this one, without closing it.
        mBinding.accountAssociatedLl.click {
            AssociatedAccountActivity.startAssociatedAccountActivity(this)
        }

        mBinding.accountLogoutLl.click {
            // Opens the cancellation page with a fixed title. This screen stays open underneath
            // until the bus delivers 2.
            WebActivity.start(this, "注销账号", UserCenterApi.UC_MEMBER_SIGN_OFF + "?backUrl=" + LOGOUT_SUCCEEDED)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The instrumentation below matches the other activities: the begin and end hooks surround
        // each superclass lifecycle call, and stop reports only before it.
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

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
