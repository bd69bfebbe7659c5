/*
 * Shows the screen for changing the pay password. It reads the signed-in user's mobile number and
 * displays it after passing it through SpaceStrUtils.hideMobilePhone4. It offers two routes:
 * PayPasswordActivity with type 1, or UserCheckSmsCodeActivity with type 3 and an empty ID string.
 * The screen closes itself when the back arrow is tapped or when the
 * "setting_pay_password_success_event" bus event arrives. onCreate must inflate the binding before
 * initView and initListener run, and the other overrides only wrap the framework callbacks with
 * NBS calls.
 */
package com.bradafen.user.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserUpdatePayPasswordBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/user/UpdatePayPassword")
class UpdatePayPasswordActivity : BaseActivity() {
    private val mViewModel: UserViewModel by viewModel()
    private lateinit var mBinding: UserUpdatePayPasswordBinding
    /**
     * Set once in initView from the cached user info, and empty until then.
     */
    var mobile: String = ""

    private fun initListener() {
        // Observing with this activity as lifecycle owner ties the subscription to the activity's
        // lifecycle, so a success event posted by a later screen finishes this one.
        // UserFindPayPasswordActivity listens on the same key, so one post closes both if both are
        // alive.
        EventBus.with<Any>("setting_pay_password_success_event").observe(
            this,
            androidx.lifecycle.Observer {
                finish()
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The !! makes cached user info a precondition: if UserManager.sUserInfo is null when the
        // screen opens, this throws and onCreate fails.
        mobile = UserManager.sUserInfo!!.mobile

        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {


            }

        })

        mBinding.userUpdatePaypasswordRember.click {
            //记得密码
            PayPasswordActivity.startPayPasswordActivity(this, 1)

        }

        // The empty third argument sits where UserFindPayPasswordActivity passes the entered ID
        // number, so this route sends no ID.
        mBinding.userUpdatePaypasswordNorember.click {
            //忘记密码
            UserCheckSmsCodeActivity.startUserCheckSmsCodeActivity(
                this,
                3,
                ""
            )
        }

        mBinding.userUpdatePaypasswordPhoneTv.text = SpaceStrUtils.hideMobilePhone4(mobile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView uses its root and before initView reads its
        // views, so inflation comes first.
        mBinding = UserUpdatePayPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(R.color.white).init()
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each override below calls the NBS hook and then the superclass, and returns the
        // superclass result unchanged. The begin and end calls wrap the super call.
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
