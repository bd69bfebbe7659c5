/*
 * Runs the real-name verification screen for the user's name and ID card number. onCreate reads
 * the isBindBank extra and calls getAuthInfo, whose observer sets isAuth and then calls
 * setAuthInfo. setAuthInfo either opens the inputs with a confirm title button or shows masked,
 * read-only values. Confirm runs checkInfo, which validates and submits. On success it updates the
 * cached user, posts a sticky event, may open the pay-password screen when isBindBank is set, and
 * finishes. The lifecycle and input overrides only wrap the super calls with instrumentation
 * hooks.
 */
package com.bradafen.user.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.common.model.RealNameModel
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.IDCard
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivitySettingAccountAuthBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 实名认证
 */
@Route(path = "/user/auth_name")
@NBSInstrumented
class AuthenticationActivity : BaseActivity() {
    /**
     * 认证信息
     */
    private var authName = ""
    /**
     * authName and authIdno hold either the input read in checkInfo or the values loaded in
     * getAuthInfo; setAuthInfo only masks them for display.
     */
    private var authIdno = ""

    /**
     * 是否已实名认证
     */
    private var isAuth = false

    /**
     * 是否是绑定银行卡页面跳转过来的
     */
    private var isBindBank = false
    /**
     * Assigned in onCreate before getAuthInfo, so the observers and title-bar listener can use it.
     */
    private lateinit var mBinding: UserActivitySettingAccountAuthBinding
    private val mViewModel: UserViewModel by viewModel()

    private val idCardCheck = IDCard()

    companion object {

        // Starts the screen with no extras, so isBindBank stays false and a successful
        // verification simply finishes.
        fun startAuthenticationActivity(context: Context) {
            context.startActivity(Intent(context, AuthenticationActivity::class.java))
        }
    }

    /**
     * The checks run in this order and stop at the first failure with a toast, so no request is
     * made until the name, ID number, ID format and agreement checkbox all pass.
     */
    private fun checkInfo() {
        authName = mBinding.llAuthInfo.userRealnameEt.inputContent
        authIdno = mBinding.llAuthInfo.userIdnoEt.inputContent
        if (TextUtils.isEmpty(authName)) {
            showToast("请输入姓名")
            return
        }

        if (TextUtils.isEmpty(authIdno)) {
            showToast("请输入身份证证件号")
            return
        }

        if (!idCardCheck.verify(authIdno)) {
            showToast("请输入正确的身份证号码")
            return
        }

        if (!mBinding.llAuthInfo.cslAgreement.cbAgree.isChecked) {
            showToast("请先阅读并同意相关协议")
            return
        }

        // The observer is attached before showLoading is called; the observer calls showContent to
        // leave the loading state once a result arrives.
        val data = mViewModel.memberAuthName(authName, authIdno)
        data.observe(this) {
            showContent()
            // Marks the cached user with auditStatus 1 and passes it back through loginSuccess.
            // When sUserInfo is null, both steps are skipped.
            UserManager.sUserInfo?.auditStatus = 1
            UserManager.sUserInfo?.let { userInfo ->
                UserManager.loginSuccess(userInfo)
            }
            showToast("认证成功")
            // The event is sticky, so listeners that register later still receive it; the payload
            // is an empty string.
            EventBus.with<String>("auth_success_event").postStickyData("")
            // Only when the screen was opened with isBindBank true does success continue to the
            // pay-password screen, passing mode 3 and the flag on.
            if (isBindBank) {
                RouterActivityStart.startPayPasswordActivity(3, isBindBank)
            }

            finish()
        }
        showLoading()
    }

    /**
     * Loads the existing verification for the current user; every emission, including null, ends
     * in setAuthInfo.
     */
    private fun getAuthInfo() {
        val userAuthInfo = mViewModel.getUserAuthInfo()
        userAuthInfo.observe(this) { info: RealNameModel? ->
            if (info != null) {
                val name: String? = info.name
                val code: String? = info.idCard
                // Counts as not verified only when both fields are null or empty. For example, a
                // name "A" with an empty ID card still sets isAuth true.
                if (name.isNullOrEmpty() && code.isNullOrEmpty()) {
                    isAuth = false
                } else {
                    authName = info.name
                    authIdno = info.idCard
                    isAuth = true
                }
            } else {
                isAuth = false
            }
            setAuthInfo()
        }
    }

    private fun setAuthInfo() {
        // The listener is set only after auth info arrives, so confirm does nothing before then.
        // Right click always goes to checkInfo; only the unverified branch sets the right title
        // text.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View?) {}
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
                checkInfo()
            }
        })
        //未认证
        if (!isAuth) {
            // Unverified: the inputs stay editable, the agreement row and hint are shown, and a
            // toast prompts the user to verify.
            mBinding.llAuthInfo.userRealnameEt.setEnabled(true)
            mBinding.llAuthInfo.userIdnoEt.setEnabled(true)
            mBinding.titleBar.setRightTitle("确认")
            mBinding.titleBar.setRightTitleColor(resources.getColor(R.color.common_text_black))
            mBinding.llAuthInfo.cslAgreement.protocolLl.visibility = View.VISIBLE
            mBinding.llAuthInfo.userRealnameHintLl.visibility = View.VISIBLE
            val tvAgreement: TextView = mBinding.llAuthInfo.cslAgreement.tvAgreement
            TextProtrolUtils.setAuthNameProtrol(tvAgreement)
            showToast("请先进行实名认证")
        } else {
            // Verified: the name and ID are shown masked, the edit texts are disabled and their
            // clear icons hidden, and the agreement and hint rows are removed.
            mBinding.llAuthInfo.userRealnameEt.getEdittext()
                .setText(SpaceStrUtils.desensitizedName(authName))
            mBinding.llAuthInfo.userRealnameEt.getEdittext().setEnabled(false)
            mBinding.llAuthInfo.userRealnameEt.setCloseInvisible()

            mBinding.llAuthInfo.userIdnoEt.getEdittext()
                .setText(SpaceStrUtils.desensitizedIdNumber(authIdno))
            mBinding.llAuthInfo.userIdnoEt.getEdittext().setEnabled(false)
            mBinding.llAuthInfo.userIdnoEt.setCloseInvisible()
            mBinding.llAuthInfo.cslAgreement.protocolLl.visibility = View.GONE
            mBinding.llAuthInfo.userRealnameHintLl.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivitySettingAccountAuthBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        // getBoolean returns false when the key is absent, and a missing bundle leaves the flag at
        // false as well.
        val bundle: Bundle? = getIntent().getExtras()
        if (bundle != null) {
            isBindBank = bundle.getBoolean("isBindBank")
        }
        getAuthInfo()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Records the gesture for instrumentation, then dispatches the touch normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }
}
