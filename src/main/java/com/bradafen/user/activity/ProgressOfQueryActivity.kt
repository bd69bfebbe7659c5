/*
 * A screen offering three card-application progress lookups: each row logs an analytics event and
 * opens the lender's query page in the in-app web view. onCreate inflates the view binding, styles
 * the status bar, then wires the title bar and row clicks in initView. The lifecycle and input
 * overrides only wrap the superclass calls with monitoring-agent hooks and do not change their
 * results.
 */
package com.bradafen.user.activity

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
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.webview.WebActivity
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserProgressQueryBinding

@NBSInstrumented
class ProgressOfQueryActivity : BaseActivity() {

    companion object {
        /**
         * Uses a plain explicit intent with no extras, so the screen needs no input from its
         * caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ProgressOfQueryActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: UserProgressQueryBinding


    private fun initView() {
        mBinding.titleBar.setRightTitleColor(resources.getColor(R.color.common_text_black))
        // Only the left button acts, closing the screen; right and title taps are deliberately
        // empty.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

        })

        // All three rows follow one pattern: an event under the shared "cardProcessingQuery" key
        // with a row-specific label, then a WebActivity with a short title and the lender's URL.
        mBinding.userProgressQueryGdll.click{

            AnalyseUtil.fuCreditTraceEvent("cardProcessingQuery", "光大银行进度查询")
            WebActivity.start(this, "光大", "https://xyk.cebbank.com/icip/icip-applypage/queryLogin")
        }

        mBinding.userProgressQueryMsll.click{

            AnalyseUtil.fuCreditTraceEvent("cardProcessingQuery", "民生银行进度查询")
            WebActivity.start(this, "民生", "https://creditcard.cmbc.com.cn/home/cn/wap/business/account/progress/index.shtml")
        }

        mBinding.userProgressQueryZsll.click{

            AnalyseUtil.fuCreditTraceEvent("cardProcessingQuery", "中信银行进度查询")
            WebActivity.start(this, "中信", "https://creditcard.ecitic.com/citiccard/wap/cardappquery/app_inq.jsp?main=1&foot_s=0")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end calls bracket all creation work, including initView, so the agent
        // times the whole setup.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and initView, which both read mBinding.
        mBinding = UserProgressQueryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture hook sees each touch first, and normal dispatch still decides the returned
        // value.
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
        // Stop uses a single hook before super, unlike the begin/end pairs of the other lifecycle
        // callbacks.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
