/*
 * Shows the company qualifications screen: a back button and three rows, each of which opens a web
 * page through RouterActivityStart. The three pages share one H5 path under Url.BASE_WAP_URL and
 * differ only in the type query value (icp, sp or license) and the title passed along. onCreate
 * inflates the binding and styles a white status bar before initListener wires the clicks. Each
 * lifecycle override places its super call inside NBS instrumentation hooks.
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
import com.bradafen.common.http.Url
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityCompanyInfoBinding

/**
 * 公司资质
 *
 */
@NBSInstrumented
class CompanyInfoActivity : BaseActivity() {
    
    private lateinit var mBinding: UserActivityCompanyInfoBinding
    
    companion object {
        /**
         * Starts the screen with no extras, since everything it shows comes from the layout and
         * fixed URLs.
         */
        fun start(context: Context) {
            val intent = Intent(context, CompanyInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityCompanyInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // fitsSystemWindows keeps the content below the status bar, which is set to white with
        // dark icons.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        // Runs after the binding is assigned, because every listener reads mBinding.
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }
    
    private fun initListener() {
        // Each click body sits between onClickEventEnter and onClickEventExit so the
        // instrumentation sees both the start and the end of the handler.
        mBinding.fucardmallBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        mBinding.llCompanyIcp.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            // For example, this row opens BASE_WAP_URL followed by
            // "/yf_h5_multiply/yf_h5_icp_sp_edi.html?type=icp"; the two rows below change only the
            // type value and the title.
            RouterActivityStart.startWebActivity(
                Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_icp_sp_edi.html?type=icp",
                "电商ICP+EDI经营许可证"
            )
            NBSActionInstrumentation.onClickEventExit()
        }
        mBinding.llCompanySp.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            RouterActivityStart.startWebActivity(
                Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_icp_sp_edi.html?type=sp",
                "SP经营许可证"
            )
            NBSActionInstrumentation.onClickEventExit()
        }
        mBinding.llCompanyLicense.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            RouterActivityStart.startWebActivity(
                Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_icp_sp_edi.html?type=license",
                "公司资质"
            )
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Logs the key code to the instrumentation, then keeps the default key handling, including
     * back.
     */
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

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
