/*
 * Collects an ID number for setting or recovering the pay password and hands it to the SMS-code
 * check screen. The mode comes from the integer extra "setPayPasswordType".
 * startUserFindPayPasswordActivity writes that extra, and onCreate reads it before initView so
 * that the title matches the mode. The button trims the input, shows a toast and stops when the
 * result is empty, and otherwise starts UserCheckSmsCodeActivity with type 3 and the ID. Like
 * UpdatePayPasswordActivity, it finishes when the back arrow is tapped or when the shared
 * "setting_pay_password_success_event" bus event arrives.
 */
package com.bradafen.user.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserFindPayPasswordBinding
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/user/SetOrFindPayPassword")
class UserFindPayPasswordActivity : BaseActivity() {
    private lateinit var mBinding: UserFindPayPasswordBinding

    /**
     * Marked for ARouter injection, and also set directly in onCreate from the extra of the same
     * name. Its value is 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var setPayPasswordType: Int = 0


    private fun initListener() {

        // Tied to this activity as lifecycle owner, so a success event posted after the SMS check
        // closes this screen.
        EventBus.with<Any>("setting_pay_password_success_event").observe(
            this,
            androidx.lifecycle.Observer {
                finish()
            })
    }

    private fun initView() {
        // Only the value 1 picks the first title. A value of 2, an absent extra (0), or any other
        // number picks the second title.
        if (setPayPasswordType == SETPAYPASSWWORD_TYPE) {
            mBinding.titleBar.setTitle("设置支付密码")
        } else {
            mBinding.titleBar.setTitle("找回支付密码")
        }
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })

        mBinding.findPayPasswordIdnoBtn.click {
            // Trimming makes input of only spaces count as empty; for example, "   " becomes ""
            // and triggers the toast below.
            val idNo = mBinding.findPayPasswordIdnoEt.text.toString().trim()
            if (idNo.isEmpty()) {
                showToast("请输入身份证号")
                return@click
            }

            // The ID is forwarded exactly as trimmed, with no format check here, together with
            // type 3.
            if (setPayPasswordType == SETPAYPASSWWORD_TYPE) {
                //首次设置
                UserCheckSmsCodeActivity.startUserCheckSmsCodeActivity(
                    this,
                    3,
                    idNo
                )
            } else {
                //重置
                UserCheckSmsCodeActivity.startUserCheckSmsCodeActivity(
                    this,
                    3,
                    idNo
                )
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserFindPayPasswordBinding.inflate(layoutInflater)
        // This read must come before initView, which branches on the value; reading it later would
        // leave the title chosen for 0 whatever the caller sent.
        setPayPasswordType = intent.getIntExtra("setPayPasswordType", 0)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(R.color.white).init()
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Passes the event to the NBS hook before normal dispatch, and returns the superclass
        // result. The lifecycle overrides below follow the same pattern.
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

    companion object {
        const val SETPAYPASSWWORD_TYPE = 1//设置密码
        const val RESETPAYPASSWWORD_TYPE = 2//重置密码
        /**
         * Writes the mode under the key that onCreate reads. Passing SETPAYPASSWWORD_TYPE gives
         * the first title, while RESETPAYPASSWWORD_TYPE or any other value gives the second.
         */
        fun startUserFindPayPasswordActivity(context: Context, type: Int) {
            val intent = Intent(context, UserFindPayPasswordActivity::class.java)
            intent.putExtra("setPayPasswordType", type)
            context.startActivity(intent)
        }
    }
}
