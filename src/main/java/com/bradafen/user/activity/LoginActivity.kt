/*
 * Runs a phone-number login screen with two modes, password and SMS code, switched by the title
 * bar's right button, which flips loginType and swaps the visible input group. Text watchers on
 * the phone, password and code fields show or hide each field's clear button and decide whether
 * the send-code and login buttons are enabled. A login click checks the agreement box and the
 * phone format, then calls passwordLogin or captchaLogin on the view model and passes the emitted
 * UserInfo to loginSuccess. loginSuccess records the user, may open the real-name screen, and
 * closes this one. The send-code countdown is cancelled in onDestroy.
 */
package com.bradafen.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.model.UserInfo
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityLoginBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

//登陆
@Route(path = "/user/Login")
class LoginActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so every handler below can dereference
     * it.
     */
    lateinit var mBinding: UserActivityLoginBinding
    /**
     * Resolved lazily through Koin on first use, which is the first click that calls the view
     * model.
     */
    private val mViewModel by viewModel<UserViewModel>()


    /**
     * Holds the string emitted by the send-code request; it is only written here.
     */
    var msgCode = ""
    /**
     * Starts at 2, so a login click before any mode switch goes through captchaLogin.
     */
    private var loginType: Int = 2//1表示密码登录 2 表示短信验证码登录

    private var pwdHidwTpe = 1 //1 表示输入的密码隐藏 2 表示输入的密码显示

    /**
     * The binding must be inflated and set as the content view before initView, initBus and
     * initListener run, because all three reach views through mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Pads the placeholder view at the top so the layout does not sit under the status bar.
        ImmersionBar.setTitleBar(this, mBinding.viewLoginStatusBar)
        initView()
        initBus()
        initListener()

    }

    private fun initView() {
        mBinding.titleBar.rightView.setTextColor(getResources().getColor(R.color.black))
        mBinding.titleBar.rightView.setTextSize(14f)
    }

    /**
     * The subscription is tied to this activity's lifecycle. Writing the received string into the
     * phone field also fires the phone watcher, so the clear and send-code buttons update with it.
     */
    private fun initBus() {
        EventBus.with<String>("login_rest_password").observe(this, Observer {
            mBinding.etPhone.setText(it)
        })
    }

    private fun initListener() {
        //登录协议设置
        TextProtrolUtils.setLoginProtrol(mBinding.cslAgreement.tvAgreement)
        //点击清除号码
        mBinding.ivClearPhone.setOnClickListener {
            mBinding.etPhone.setText("")
            // Setting the text to empty already runs showHideClear through the phone watcher; this
            // hides the button directly as well.
            mBinding.ivClearPhone.setVisibility(View.INVISIBLE)
        }
        //点击清除验证码
        mBinding.ivClearCode.setOnClickListener {
            mBinding.editCode.setText("")
        }
        //密码有输入
        mBinding.editpwd.addTextChangedListener(object : TextWatcher {
            // Enables login when the password and the phone are both non-empty, without checking
            // the phone length. For example, phone "138" with password "a" enables the button, and
            // the click then stops at the isMobile check. Each of the three watchers overwrites
            // the login button with its own rule, so the field edited last decides its state.
            override fun afterTextChanged(s: Editable?) {
                //显示或隐藏清除密码按钮
                showHideClear(s, mBinding.ivClearPwd)

                if (s!!.length > 0 && !TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                    //登录按钮变为可以点击
                    mBinding.tvLogin.setEnabled(true)
                    //登录按钮颜色变白
                    mBinding.tvLogin.setSelected(true)
                } else {
                    //登录按钮变为不可以点击
                    mBinding.tvLogin.setEnabled(false)
                    //登录按钮颜色变灰
                    mBinding.tvLogin.setSelected(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        //手机号有输入
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //显示或隐藏清除号码按钮
                showHideClear(s, mBinding.ivClearPhone)
                //判断手机号是否为11位
                if (s != null && s.length == 11) {
                    //验证码按钮变为可以点击
                    //允许选择 编辑框的验证码按钮变为可以选择
                    mBinding.tvSendVerificaCode.setSelected(true)
                    //允许点击 编辑框的验证码按钮变为可以点击
                    mBinding.tvSendVerificaCode.setEnabled(true)
                } else {
                    //验证码按钮变为不可以点击
                    mBinding.tvSendVerificaCode.setSelected(false)
                    mBinding.tvSendVerificaCode.setEnabled(false)
                }

                // Because && binds tighter than ||, this reads as (phone and password non-empty)
                // or (phone of 11 and code of 6). For example, an 11-digit phone, a 6-digit code
                // and an empty password enable login.
                if (s!!.length > 0 && !TextUtils.isEmpty(mBinding.editpwd.text.toString()) || (s!!.length > 0
                            && s.length == 11
                            && !TextUtils.isEmpty(mBinding.editCode.text.toString())
                            && mBinding.editCode.text.toString().length == 6)
                ) {
                    //登录按钮变为可以点击
                    mBinding.tvLogin.setEnabled(true)
                    //登录按钮颜色变白
                    mBinding.tvLogin.setSelected(true)
                } else {
                    //登录按钮变为不可以点击
                    mBinding.tvLogin.setEnabled(false)
                    //登录按钮颜色变灰
                    mBinding.tvLogin.setSelected(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //验证码有输入
        mBinding.editCode.addTextChangedListener(object : TextWatcher {
            // Requires exactly 6 code characters and an 11-character phone; the password field
            // plays no part.
            override fun afterTextChanged(s: Editable?) {
                //显示或隐藏清除验证码按钮
                showHideClear(s, mBinding.ivClearCode)
                //判断验证码是否为6位数
                if (s != null && s.length == 6 && !TextUtils.isEmpty(mBinding.etPhone.text.toString()) && mBinding.etPhone.text.toString().length == 11) {
                    //登录按钮变为可以点击
                    mBinding.tvLogin.setEnabled(true)
                    //登录按钮颜色变白
                    mBinding.tvLogin.setSelected(true)
                } else {
                    //登录按钮变为不可以点击
                    mBinding.tvLogin.setEnabled(false)
                    //登录按钮颜色变灰
                    mBinding.tvLogin.setSelected(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //密码，点击清除密码按钮
        mBinding.ivClearPwd.setOnClickListener {
            mBinding.editpwd.setText("")
        }
        //头部标题栏点击，右侧切换登录方式
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            // Clearing the field that gets hidden fires that field's watcher. This recomputes the
            // login button, usually disabling it until the newly shown field is filled.
            override fun onRightClick(view: View?) {
                if (loginType == 1) {
                    //埋点
                    AnalyseUtil.loginTraceEvent(
                        "smsLoginPage",
                        "验证码登录页面"
                    )
                    loginType = 2
                    mBinding.titleBar.rightView.setText("账号密码登录")
                    mBinding.tvLoginTypeTip.setText("短信验证码登录")
                    mBinding.cslpwd.setVisibility(View.INVISIBLE)
                    mBinding.tvForgetPwd.setVisibility(View.INVISIBLE)
                    mBinding.cslCode.setVisibility(View.VISIBLE)
                    mBinding.editpwd.setText("")
                } else if (loginType == 2) {
                    //埋点
                    AnalyseUtil.loginTraceEvent(
                        "acountLoginPage",
                        "账号登录页面"
                    )
                    loginType = 1
                    mBinding.titleBar.rightView.setText("短信验证码登录")
                    mBinding.tvLoginTypeTip.setText("账号密码登录")
                    mBinding.cslpwd.setVisibility(View.VISIBLE)
                    mBinding.cslCode.setVisibility(View.INVISIBLE)
                    mBinding.tvForgetPwd.setVisibility(View.VISIBLE)
                    mBinding.editCode.setText("")
                }
            }
        })
        // Validation order is agreement checkbox first, then phone format; either failure shows a
        // toast and returns before any network call. Each click calls the view model again and
        // observes the returned LiveData with this activity as the owner.
        mBinding.tvLogin.click {
            if (!mBinding.cslAgreement.cbAgree.isChecked) {
                showToast("请先阅读并勾选相关协议")
                return@click
            }
            if (!RegularUtils.isMobile(mBinding.etPhone.text.toString())) {
                showToast("请输入正确手机号")
                return@click
            }
            if (loginType == 1) {
                //埋点
                AnalyseUtil.loginTraceEvent(
                    "accountLogin",
                    "账号登录按钮点击"
                )
                //密码直接登录
                mViewModel.passwordLogin(mBinding.editpwd.text.toString(), mBinding.etPhone.text.toString())
                    .observe(this, Observer {
                        loginSuccess(it)
                    })
            } else if (loginType == 2) {
                //埋点
                AnalyseUtil.loginTraceEvent(
                    "smsLogin",
                    "验证码登录按钮点击"
                )
                //验证码登录
                mViewModel.captchaLogin(mBinding.editCode.text.toString(), mBinding.etPhone.text.toString())
                    .observe(this, Observer {
                        loginSuccess(it)
                    })
            }
        }
        //明文密码眼睛
        mBinding.ivHideShowPwd.setOnClickListener {
            setPasswordEye(mBinding.editpwd)
        }

        // The format check runs again here even though the watcher only enables the button at 11
        // characters.
        mBinding.tvSendVerificaCode.click {
            if (RegularUtils.isMobile(mBinding.etPhone.text.toString())) {
                //埋点
                AnalyseUtil.loginTraceEvent(
                    "sendLoginVerificaCode",
                    "登录发送验证码"
                )
                mViewModel.sendMsgCode(mBinding.etPhone.text.toString()).observe(this,
                    Observer {
                        showContent()
                        mBinding.tvSendVerificaCode.startCountDown()
                        msgCode = it
                    })
                // The loading view is shown after the observer is attached. The observer clears it
                // with showContent, then starts the button countdown and stores the emitted code.
                showLoading()
            } else {
                showToast("请输入正确手机号")
            }
        }
        mBinding.tvForgetPwd.click {
            //埋点
            AnalyseUtil.loginTraceEvent(
                "forgetPwd",
                "忘记密码按钮点击"
            )
            ForGetPassWordInputPhoneActivity.startForGotPassWordActivity(this)
        }
    }

    /**
     * 登录的逻辑
     */
    fun loginSuccess(userInfo: UserInfo) {
        //赋值用户信息为登录成功
        UserManager.loginSuccess(userInfo)
        //第一次进入
        val isFirst = SpUtils.getBoolean(userInfo.mobile, false)
        // Marks the user as logged in, then reads a boolean stored under the mobile number,
        // defaulting to false; nothing in this class writes it. When auditStatus is not 1 and the
        // flag is false, the real-name screen opens with isCertSuccess false. For example,
        // auditStatus 0 with no stored flag opens it with false.
        val bundle = Bundle()
        if (userInfo.auditStatus != 1) {
            //认证失败
            if (isFirst == false) {
                //第一次进入
                bundle.putBoolean("isCertSuccess", false)
                AuthRealNameActivity.startAuthRealNameActivity(
                    this,
                    bundle
                )
            }
        } else {
            // When audit passed (auditStatus 1), the real-name screen opens only if bindStatus is
            // not 1 and the flag is false, and it receives isCertSuccess true.
            if (userInfo.bindStatus != 1 && isFirst == false) {
                //第一次进入
                bundle.putBoolean("isCertSuccess", true)
                AuthRealNameActivity.startAuthRealNameActivity(
                    this,
                    bundle
                )
            }
        }
        // Reached on every path, so the login screen always closes after a successful login,
        // whether or not the real-name screen was started.
        finish()
    }

    /**
     * 设置暗文明文
     */
    private fun setPasswordEye(text: EditText) {
        // 显示明文
        if (pwdHidwTpe == 1) {
            // A value of 1 means the password is masked. The click swaps to plain text and the
            // open-eye icon, and the next click swaps back, alternating between 1 and 2.
            mBinding.ivHideShowPwd.setImageResource(R.mipmap.icon_user_showpwd)
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
            pwdHidwTpe = 2
        } else if (pwdHidwTpe == 2) {//显示暗文
            mBinding.ivHideShowPwd.setImageResource(R.mipmap.icon_user_hidepwd)
            text.transformationMethod = PasswordTransformationMethod.getInstance()
            pwdHidwTpe = 1
        }
        // Moves the cursor to the end of the text after the transformation method is swapped, so
        // further typing appends.
        text.setSelection(text.text.toString().length)
    }

    /**
     *  显示隐藏清除文字按钮
     */
    private fun showHideClear(s: Editable?, clearView: View) {
        // The clear button becomes INVISIBLE rather than GONE, so it keeps its layout space and
        // the field does not shift when it appears.
        if (!TextUtils.isEmpty(s) && s!!.length > 0) {
            clearView.setVisibility(View.VISIBLE)
        } else {
            clearView.setVisibility(View.INVISIBLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code countdown so it does not keep running on the button after the
        // activity is destroyed.
        mBinding.tvSendVerificaCode.cancelCountTown()
    }


}
