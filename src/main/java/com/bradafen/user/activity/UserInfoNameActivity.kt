/*
 * Lets the user edit their nickname and save it. onCreate inflates the binding, styles the status
 * bar, then wires the title bar. The right button trims the input, rejects empty text, writes the
 * nickname onto the shared UserManager.sUserInfo object and sends it through the view model. When
 * the returned data emits, it posts an update event, stores the user info as JSON and closes the
 * screen.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityUserinfoNameBinding
import com.bradafen.user.viewmodel.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import rxhttp.wrapper.utils.GsonUtil

@NBSInstrumented
class UserInfoNameActivity : BaseActivity() {
    private val mViewModel by viewModel<UserViewModel>()
    /**
     * Assigned in onCreate before initView runs; any earlier access throws.
     */
    private lateinit var mBinding: UserActivityUserinfoNameBinding


    private fun initView() {
        mBinding.titleBar.setRightTitle("保存")
        mBinding.titleBar.setRightTitleColor(this.resources.getColor(R.color.common_text_black))
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                // Trimming makes whitespace-only input count as empty.
                val name = mBinding.userinfoNameEt.text.toString().trim()
                if (name.isEmpty()) {
                    showToast("请输入昵称")
                    return
                }
                val userInfo = UserManager.sUserInfo
                userInfo?.nickname = name
                // With no user info held, nothing is saved and the screen stays open.
                if (userInfo != null) {
                    val data = mViewModel.userSave(userInfo)
                    // The observer follows this activity's lifecycle, and any emitted value
                    // triggers the follow-up steps, whatever its content.
                    data.observe(this@UserInfoNameActivity) {
                        // Posted as sticky, so subscribers that register later still receive the
                        // value 1.
                        EventBus.with<Int>("update_userinfo_event").postStickyData(1)
                        UserManager.sUserInfo = userInfo
                        SpUtils.putString("Sp_Userinfo", GsonUtil.toJson(UserManager.sUserInfo))
                        finish()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityUserinfoNameBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun startUserInfoNameActivity(context: Context) {
            context.startActivity(Intent(context, UserInfoNameActivity::class.java))
        }
    }

}
