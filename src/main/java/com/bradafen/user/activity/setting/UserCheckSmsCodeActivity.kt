/*
 * Verifies an SMS code for one of three flows: changing the phone, resetting the login password,
 * or setting the pay password. The caller picks the flow with the "intentSource" extra. initView
 * reads the extras, works out which mobile number to use, sets the title and asks for a code. The
 * confirm button checks the entered code through the view model for the flow, then opens the next
 * screen. Events from other screens on the event bus, and view-model errors, close this screen or
 * clear its input.
 */
package com.bradafen.user.activity.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.KeyBoardUtil
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserCheckSmsCodeBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen reachable by route or by startUserCheckSmsCodeActivity; every branch keys on intentSource
 * 1, 2 or 3, and other values skip every branch.
 */
@NBSInstrumented
@Route(path = "/user/SendSmsCode")
class UserCheckSmsCodeActivity : BaseActivity() {
    /**
     * Taken from the "mobile" extra, or from the stored user when that extra is absent.
     */
    var mobile: String = ""
    /**
     * Set only when the code view reports a complete code, and reset to "" after each check or
     * error, so the button refuses an empty value.
     */
    var inputCode: String = ""

    /**
     * For source 3, getAuthInfo overwrites any value passed in the intent.
     */
    var idCard: String = ""

    internal lateinit var mBinding: UserCheckSmsCodeBinding

    private val mViewModel: UserViewModel by viewModel()

    private var intentSource = 0 //来源  1--  更换手机  2--忘记密码 3--设置交易密码

    /**
     * Read from the "isBindBank" extra, which the companion starter never puts, so that path
     * leaves it false.
     */
    internal var isBindBank = false   //默认未绑卡


    companion object {
        /**
         * Puts intentSource and idCard, which initView reads back; mobile falls back to the stored
         * user.
         */
        fun startUserCheckSmsCodeActivity(
            context: Context,
            intentSource: Int,
            idCard: String = ""
        ) {
            val intent = Intent(context, UserCheckSmsCodeActivity::class.java)
            intent.putExtra("intentSource", intentSource)
            intent.putExtra("idCard", idCard)
            context.startActivity(intent)
        }
    }

    private fun getAuthInfo() {
        // sendSms runs only when auth info arrives with a name or an id card, so with neither no
        // code is sent.
        mViewModel.getUserAuthInfo().observe(this, Observer {
            if (it != null) {
                if (!it.name.isNullOrEmpty() || !it.idCard.isNullOrEmpty()) {
                    idCard = it.idCard
                    sendSms()
                }

            }
        })
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }

        })

        mBinding.userCheckSmsSendTv.click {
            sendCode()
        }

        // A partial code never reaches inputCode.
        mBinding.userCheckSmsCodeview.setOnTextChangeListener { charSequence, isComplete ->
            if (isComplete) {
                inputCode = charSequence.toString()
            }
        }

        mBinding.userCheckSmsCodeBtn.click {
            if (TextUtils.isEmpty(inputCode)) {
                showToast("请输入短信验证码")
                return@click
            }
            val bundle = Bundle()

            // Source 1 opens the phone update screen at once with an empty bundle; sources 2 and 3
            // move on only when their check observer fires.
            when (intentSource) {

                1 -> {
                    //更换手机 填写验证码
                    UserUpdatePhoneActivity.startUserUpdatePhoneActivity(this, bundle)
                }
                2 -> {
                    //忘记登录密码 填写密码以及重置登录密码
                    mViewModel.captchaForgetPassword(inputCode, mobile).observe(
                        this,
                        {
                            // The next screen gets the mobile, and the input is cleared first so a
                            // return to this screen starts empty.
                            bundle.putString("mobile", mobile)
                            inputCode = ""
                            mBinding.userCheckSmsCodeview.setText("")
                            UserUpdateLoginPasswordActivity.startUserUpdateLoginPasswordActivity(
                                this,
                                bundle
                            ) //更改登录密码
                        })

                }
                3 -> {
                    //设置交易密码
                    mViewModel.volidatePayPasswordCaptcha(
                        inputCode,
                        idCard,
                        mobile
                    ).observe(this, {
                        inputCode = ""
                        mBinding.userCheckSmsCodeview.setText("")
                        PayPasswordActivity.startPayPasswordActivity(this, 0, isBindBank)
                    })
                }
            }

        }


        // Once the pay password or login reset has been done further on, this screen finishes as
        // well.
        EventBus.with<Any>("setting_pay_password_success_event")
            .observe(this, {
                finish()
            })


        EventBus.with<Int>("login_rest_password")
            .observe(this, {
                finish()
            })

        // Any view-model error wipes the entered code and brings the keyboard back so the user can
        // type again.
        mViewModel.errorLiveData.observe(this, Observer {
            //清空输入数据 软键盘输入
            inputCode = ""
            mBinding.userCheckSmsCodeview.setText("")
            KeyBoardUtil.showKeyboard(mBinding.userCheckSmsCodeview)
        })

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The extras and "intentSource" are required; they are non-null assertions, so starting
        // without them throws.
        intentSource = intent.extras?.getInt("intentSource")!!
        isBindBank = (intent.extras?.getBoolean("isBindBank")).let {
            it ?: false
        }

        if (intent.hasExtra("idCard")) {
            idCard = intent.getStringExtra("idCard").toString()
        }

        // For example, with no "mobile" extra the stored user's mobile is used, and it must not be
        // null.
        mobile = if (intent.hasExtra("mobile")) {
            intent.extras?.getString("mobile").let {
                it ?: ""
            }
        } else {
            UserManager.sUserInfo!!.mobile
        }

        // The number is shown through hideMobilePhone4 rather than in full.
        mBinding.userCheckSmsCodePhoneTv.text =
            "请输入" + SpaceStrUtils.hideMobilePhone4(mobile) + "收到的短信验证码"
        when (intentSource) {
            1 -> {
                mBinding.titleBar.setTitle("填写验证码")
            }
            2 -> {
                val password = UserManager.sUserInfo?.password
                // Source 2 uses one title when no password is stored and another when one is,
                // though the flow is the same.
                if (password.isNullOrEmpty()) {
                    mBinding.titleBar.setTitle("设置登录密码")
                } else {
                    mBinding.titleBar.setTitle("修改登录密码")
                }
            }
            3 -> {
                mBinding.titleBar.setTitle("填写验证码")
            }
        }
        // Only sources 2 and 3 request a code, and only their send callbacks call showContent,
        // so the loading state is shown for those sources alone.
        sendCode()
        if (intentSource == 2 || intentSource == 3) {
            showLoading()
        }
    }


    /**
     * 发送验证码
     */
    private fun sendCode() {
        // Source 3 must first learn the id card, so sending waits on getAuthInfo; source 1 sends
        // nothing here.
        if (intentSource == 3) {
            //获取idCard
            getAuthInfo()
        } else if (intentSource == 2) {
            // The countdown on the send view starts only after the request answers, and the
            // loading state ends there too.
            mViewModel.getResetPasswordCaptcha(mobile).observe(this, Observer {
                showContent()
                mBinding.userCheckSmsSendTv.startCountDown()
            })
        }
    }

    private fun sendSms() {
        // Uses the stored user's mobile, not the mobile field, and does nothing if the stored user
        // or its mobile is null.
        UserManager.sUserInfo?.mobile?.let { userMobile ->
            mViewModel.getRestPayPasswordCaptcha(idCard, userMobile).observe(
                this,
                {
                    showContent()
                    mBinding.userCheckSmsSendTv.startCountDown()

                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener, which both touch its views.
        mBinding = UserCheckSmsCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(R.color.white).init()
        // initView sets intentSource before initListener's handlers and sendCode read it.
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send view's countdown so it does not outlive the screen.
        mBinding.userCheckSmsSendTv.cancelCountTown()
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Passes the event to the monitoring SDK, then handles it as usual.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart() {
        // Lifecycle callbacks are wrapped in begin and end calls to the monitoring SDK around the
        // normal super call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }


    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }


    override fun onStop() {
        // Unlike the other callbacks, stop reports once, before the super call.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
