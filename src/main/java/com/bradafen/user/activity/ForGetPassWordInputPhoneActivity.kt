/*
 * Collects a phone number for password recovery and passes it to the code-entry screen. A text
 * watcher on the input shows the clear icon and enables the next button whenever text is present.
 * The next button checks the number with RegularUtils.isMobile, logs an event and opens
 * ForGetPassWordInputCodeActivity with it, or shows a toast if the check fails. The screen also
 * closes when a value is posted on the "login_rest_password" bus channel.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.utils.RegularUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.databinding.UserActivityForgetInputPhoneBinding

/**
 * 忘记密码输入手机号
 */
class ForGetPassWordInputPhoneActivity: BaseActivity() {

    companion object {

        /**
         * 忘记密码跳到输入手机号界面
         */
        fun startForGotPassWordActivity(context: Context){
            context.startActivity(Intent(context,ForGetPassWordInputPhoneActivity::class.java))
        }
    }

    private lateinit var mBinding:UserActivityForgetInputPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setContentView and before any listener below reads
        // mBinding.
        mBinding = UserActivityForgetInputPhoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar).init()
        mBinding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {

            }

            override fun onTitleClick(view: View?) {
            }
        })

        mBinding.ivClearPhone.setOnClickListener {
            // Emptying the field triggers afterTextChanged, which hides this icon and disables the
            // next button again.
            mBinding.etPhone.setText("")
        }

        mBinding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text becomes the literal "null", so the isEmpty check on content is never
                // true. As a result, flag depends only on whether the text is non-empty: "" gives
                // false and "1" gives true.
                val content = if (TextUtils.isEmpty(s?.toString())) "null" else s.toString()
                val flag = TextUtils.isEmpty(content).not() && s!!.isNotEmpty()
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                mBinding.ivClearPhone.visibility = if (flag) View.VISIBLE else View.INVISIBLE
                mBinding.tvForgotPhoneNext.isEnabled = flag
                mBinding.tvForgotPhoneNext.isSelected = flag
            }

        })

        mBinding.tvForgotPhoneNext.click {
            // A disabled button stops only empty input, so any non-empty text that fails the
            // mobile check leads to the toast.
            if (RegularUtils.isMobile(mBinding.etPhone.text.toString())){
                AnalyseUtil.loginTraceEvent("forgetPwdInputPhoneNext","忘记密码输入手机号下一步")
                ForGetPassWordInputCodeActivity.startForGotPassWordInputCodeActivity(this,mBinding.etPhone.text.toString())
            }else{
                showToast("请输入正确手机号")
            }
        }

        // The observer is tied to this activity's lifecycle.
        EventBus.with<String>("login_rest_password").observe(this){
            finish()
        }
    }
}
