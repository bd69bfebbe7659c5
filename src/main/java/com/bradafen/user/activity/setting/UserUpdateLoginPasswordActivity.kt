/*
 * Lets the user set or change their login password. onCreate inflates the binding, reads the
 * "mobile" extra, picks the title, then wires the listeners. initView and initListener both touch
 * mBinding, so they must run after it is assigned. The submit button validates the two fields and
 * calls resetPassword. When that call emits a value, the screen posts an event, logs out, opens
 * login and closes itself.
 */
package com.bradafen.user.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserUpdateLoginPasswordBinding
import com.bradafen.user.viewmodel.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 更新登录密码
 */
class UserUpdateLoginPasswordActivity : BaseActivity() {

    private lateinit var mBinding: UserUpdateLoginPasswordBinding
    private val mViewModel: UserViewModel by viewModel()
    /**
     * Filled in onCreate from the "mobile" extra and sent with the reset request. If the extra is
     * absent, toString() on null gives the text "null".
     */
    var mobile = ""

    /**
     * 初始化监听
     */
    private fun initListener() {

        mBinding.apply {
            updateLoginNewPassEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Editing either field turns the tip back to gray. This undoes the highlight
                // applied when the format check fails.
                override fun afterTextChanged(p0: Editable?) {
                    mBinding.tvPwdTip.setTextColor(resources.getColor(R.color.common_text_gray))
                }
            })

            updateLoginConfimPassEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    mBinding.tvPwdTip.setTextColor(resources.getColor(R.color.common_text_gray))
                }
            })


            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {
                }

                override fun onTitleClick(v: View?) {
                }

            })

            // The checks run in a fixed order: new empty, confirm empty, mismatch, then format.
            // Only the first failure is toasted before the click returns.
            updateLoginPasswordBtn.click {
                val newPassword = updateLoginNewPassEt.text.toString().trim()
                val confirmPassword = updateLoginConfimPassEt.text.toString().trim()

                if (newPassword.isEmpty()) {
                    showToast("请输入新密码")
                    return@click
                }

                if (confirmPassword.isEmpty()) {
                    showToast("请再次新密码")
                    return@click
                }

                if (newPassword != confirmPassword) {
                    showToast("两次密码不一致,请重新输入")
                    return@click
                }

                // At this point confirmPassword equals newPassword, so checking either one gives
                // the same result.
                if (!RegularUtils.isPwd(confirmPassword)) {
                    showToast("请使用6~16位数字+字母组合")
                    mBinding.tvPwdTip.setTextColor(
                        resources.getColor(R.color.common_color_light)
                    )
                    return@click
                }

                // Each passing click makes a new request and attaches a new observer tied to this
                // activity's lifecycle.
                val data = mViewModel.resetPassword(confirmPassword, mobile)
                data.observe(this@UserUpdateLoginPasswordActivity) {

                    // The observer does not inspect the emitted value. Any emission is treated as
                    // success.
                    ToastUtil.show("修改成功")
                    //修改成功,退出登录
                    EventBus.with<Int>("login_rest_password")
                        .postStickyData(1)

                    // Logging out happens before the login screen is opened and this activity
                    // finishes.
                    UserManager.loginOut()
                    UserManager.toLogin(this@UserUpdateLoginPasswordActivity)
                    finish()
                }
            }
        }
    }

    /**
     * 根据是否已有登录密码设置标题
     */
    private fun initView() {
        // A null user or a null or empty password counts as "no password yet" and gets the set
        // title. Any other value gets the change title.
        when (UserManager.sUserInfo?.password) {
            null, "" -> {
                mBinding.titleBar.setTitle("设置登录密码")
            }

            else -> {
                mBinding.titleBar.setTitle("修改登录密码")
            }
        }
    }


    companion object {
        /**
         * The caller's bundle becomes the intent extras. It should carry the "mobile" key that
         * onCreate reads.
         */
        fun startUserUpdateLoginPasswordActivity(context: Context, bundle: Bundle) {
            val intent = Intent(context, UserUpdateLoginPasswordActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserUpdateLoginPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(R.color.white).init()
        mobile = intent.getStringExtra("mobile").toString()
        initView()
        initListener()
    }
}
