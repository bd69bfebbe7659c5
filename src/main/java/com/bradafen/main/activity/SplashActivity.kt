/*
 * Routes each launch to the right screen. When the activity is not the task root, it acts only as
 * a dispatcher: a launcher relaunch just closes, a VIEW intent is turned into a TargetAction from
 * its "targetAction" query parameter, and a push bundle may trigger a component click, all without
 * inflating a layout. As task root, it requires stored privacy consent before any SDK is
 * initialized. It then waits 200 ms and opens GuideActivity on a first launch without URI data, or
 * MainActivity otherwise. In both cases it passes on the "pushNotifyDate" bundle.
 */
package com.bradafen.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.ability.umeng.push.PushInitialization
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.helper.AppInitHelper
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.TargetAction
import com.bradafen.common.model.UmengPushBean
import com.bradafen.common.utils.AppUtils
import com.bradafen.main.databinding.ActivitySplashBinding
import com.bradafen.main.dialog.PrivacyAgreementDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rxhttp.wrapper.utils.GsonUtil

/**
 * 启动页
 */
@Route(path = "/main/splash")
@NBSInstrumented
class SplashActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySplashBinding
    /**
     * Delay in milliseconds before leaving the splash, used by both branches of handlePageJump.
     */
    private val mSplashDuration = 200L

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)

        // 不是任务栈根部时，按启动来源处理后直接关闭
        if (!isTaskRoot) {
            // 从launcher主页进入的本界面
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                // Launcher relaunch of a task that is already running: finishing lets the existing
                // task come to the front unchanged.
                finish()
                NBSAppInstrumentation.activityCreateEndIns()
                return
            }
            // H5跳转App
            if (Intent.ACTION_VIEW == intent.action) {
                startActivityByH5(intent)
                finish()
                NBSAppInstrumentation.activityCreateEndIns()
                return
            }

            // 接推送启动
            val bundle = intent.getBundleExtra("pushNotifyDate")
            if (bundle != null) {
                val bean = bundle.getSerializable("pushNotifyDate") as UmengPushBean
                bean.custom
                // Only an after_open of "go_custom" triggers navigation, using bean.extra and
                // tagged with the push source label. Other push bundles fall through and are
                // simply closed.
                if ("go_custom" == bean.after_open) {
                    CommonComponentClickHelper.homeComponentClick(
                        bean.extra,
                        "PUSH推送"
                    )
                }
            }
            // Every non-root path finishes here or earlier, so mBinding is never assigned on those
            // paths.
            finish()
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }

        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        window.setBackgroundDrawable(null)
        setContentView(mBinding.root)

        ImmersionBar.with(this).init()

        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        val privacy = SpUtils.getBoolean("privacyAgreement", false)
        // The flag defaults to false, so a fresh install always sees the dialog. Once the user
        // agrees, later launches go straight to handlePageJump.
        if (privacy == false) {
            showPrivacyAgreementDialog()
        } else{
            handlePageJump()
        }
    }

    private fun handlePageJump() {
        // The guide is chosen only when the first-in flag is true (its default) and there is no
        // URI data. A fresh install opened from the launcher therefore goes to the guide. A fresh
        // install opened through a link goes to MainActivity and leaves the flag true.
        if (SpUtils.getBoolean(
                "isFirstIn", true
            ) == true && intent.data == null
        ) {
            // The flag is cleared before the delay, so even if this launch is interrupted, the
            // next launch goes to MainActivity.
            SpUtils.putBoolean(
                "isFirstIn",
                false
            )
            // lifecycleScope cancels the coroutine when the activity is destroyed, so navigation
            // does not fire if the splash is closed within the 200 ms.
            lifecycleScope.launch {
                delay(mSplashDuration)
                val bundle = intent.getBundleExtra("pushNotifyDate")
                GuideActivity.start(this@SplashActivity, bundle)
                finish()
            }
        } else {
            lifecycleScope.launch {
                delay(mSplashDuration)
                val bundle = intent.getBundleExtra("pushNotifyDate")
                MainActivity.start(this@SplashActivity, bundle, intent.data)
                finish()
            }
        }
    }

    private fun showPrivacyAgreementDialog() {
        PrivacyAgreementDialog(this, object : PrivacyAgreementDialog.CallBack {
            override fun onAgree() {
                // Consent is reported before the analytics, push and monitoring SDKs are
                // initialized, so none of them start before the user agrees. Navigation runs last,
                // after the flag and version are stored.
                UMConfigure.submitPolicyGrantResult(applicationContext, true)

                AnalyseUtil.init(AppUtils.getChannelName(), applicationContext)
                PushInitialization.init(AppUtils.getChannelName(), applicationContext)
                //初始化听云
                AppInitHelper.initTingYun(applicationContext)
                PushAgent.getInstance(this@SplashActivity).onAppStart()
                SpUtils.putBoolean("privacyAgreement", true)
                // 隐私政策协议版本号
                SpUtils.putInt("privacyAgreement_Version", 1)
                handlePageJump()
            }

            // Declining closes the app without navigating and leaves the flag false, so the dialog
            // appears again on the next launch.
            override fun onDisAgree() {
                UMConfigure.submitPolicyGrantResult(applicationContext, false)
                finish()
            }
        }).show()
    }

    /**
     * 通过H5 协议启动
     *
     * @param intent 意图
     */
    private fun startActivityByH5(intent: Intent?) {
        // A null intent or missing URI data does nothing.
        val uri = intent?.data
        if (uri != null) {
            val targetActionStr = uri.getQueryParameter("targetAction")

            var targetAction: TargetAction? = null
            // If parsing throws, the stack trace is printed and targetAction stays null.
            // homeComponentClick is still called with that null.
            try {
                targetAction = GsonUtil.fromJson(targetActionStr, TargetAction::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            CommonComponentClickHelper.homeComponentClick(
                targetAction,
                "H5外部打开"
            )
        }
    }

    /**
     * Same gesture reporting as the guide screen: instrumentation first, then the unchanged
     * superclass result.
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
