/*
 * Lets a user whose phone number arrives in the launching intent enter a verification code for a
 * password reset, request the code again, and move on to the set-new-password screen. The
 * companion starter stores the number under the "phone" extra, and onCreate reads it back and
 * wires every view listener. Both button handlers pass that number to the view model and observe
 * the returned results with this activity as the lifecycle owner. A bus message under
 * "login_rest_password" closes the screen, and the lifecycle overrides wrap their super calls in
 * monitoring-agent hooks.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.databinding.UserActivityForgetInputCodeBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 忘记密码输入验证码界面
 */
@NBSInstrumented
class ForGetPassWordInputCodeActivity : BaseActivity() {
    companion object {
        /**
         * Callers should launch through here so that the number is stored under the same "phone"
         * key that onCreate reads.
         */
        fun startForGotPassWordInputCodeActivity(context: Context, phone: String) {
            val intent = Intent(context, ForGetPassWordInputCodeActivity::class.java).apply {
                putExtra("phone", phone)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stays null if the activity was started without the extra, and both button handlers then skip
     * their view-model calls.
     */
    var phone: String? = null
    private val mViewModel: UserViewModel by viewModel()
    private lateinit var mBinding: UserActivityForgetInputCodeBinding
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        phone = intent.getStringExtra("phone")
        mBinding = UserActivityForgetInputCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()
        mBinding.tvSendPhone.text = "验证码已发送至$phone"
        mBinding.ivClearCode.setOnClickListener { mBinding.etCode.setText("") }

        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

        })
        // The resend button starts out enabled and selected, so a code can be requested again
        // straight away.
        mBinding.tvSendVerificaCode.apply {
            isEnabled = true
            isSelected = true
        }
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon and the next button follow the field's contents. With "1234" typed,
            // both become active, and once the field is cleared, both turn off again.
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                val inputLength = !isEmpty && s!!.isNotEmpty()
                mBinding.ivClearCode.visibility =
                    if (inputLength) View.VISIBLE else View.INVISIBLE
                mBinding.tvForgotCodeNext.apply {
                    isEnabled = inputLength
                    isSelected = inputLength
                }
            }
        })

        // Does nothing when phone is null. Otherwise it sends the typed code together with the
        // number.
        mBinding.tvForgotCodeNext.click {
            phone?.let { phoneNum ->
                AnalyseUtil.loginTraceEvent(
                    "forgetPwdInputCodeNext",
                    "忘记密码输入验证码下一步"
                )
                mViewModel.captchaForgetPassword(
                    mBinding.etCode.text.toString(),
                    phoneNum
                )
                    .observe(this@ForGetPassWordInputCodeActivity
                    ) {
                        // Whatever value the captcha check delivers is handed to the next screen
                        // as its third argument, together with the number.
                        ForGetPassWordSetNewPassWordActivity.startForGotPassWordSetNewPassWordActivity(
                            this@ForGetPassWordInputCodeActivity, phoneNum, it
                        )
                    }
            }
        }

        mBinding.tvSendVerificaCode.click {
            AnalyseUtil.loginTraceEvent(
                "forgetPwdSendVerifiCodeCode",
                "忘记密码发送验证码"
            )
            // The countdown starts before the request is made, whether or not phone is set.
            mBinding.tvSendVerificaCode.startCountDown()
            phone?.let {
                mViewModel.getResetPasswordCaptcha(it).observe(this) {

                }
            }
        }

        // Observed with this activity as owner, so the subscription follows its lifecycle. Any
        // string posted under this key closes the screen, whatever its content.
        EventBus.with<String>("login_rest_password")
            .observe(this) {
                finish()
            }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown started by the resend click when the screen is torn down.
        mBinding.tvSendVerificaCode.cancelCountTown()
    }

    /**
     * Each touch event, and likewise each key press below, is reported to the monitoring agent
     * before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, resume and start each place a begin hook before super and an end hook after it, so
     * the measured span covers the framework call. Stop only reports before calling super.
     */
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
