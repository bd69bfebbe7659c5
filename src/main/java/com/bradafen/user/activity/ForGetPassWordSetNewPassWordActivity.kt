/*
 * A screen where the user sets a new password after forgetting the old one. It is started with a
 * phone number and user id in the Intent extras. It checks the typed password locally, then sends
 * it with the phone to UserViewModel.resetPassword. When a result arrives, it shows a toast, posts
 * the phone on the "login_rest_password" EventBus channel and closes. A TextWatcher ties the clear
 * icon and save button to whether the field has text. An eye icon toggles masking through
 * pwdHidwTpe.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.gyf.immersionbar.ktx.immersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.utils.RegularUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityForgetSetNewPasswordBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForGetPassWordSetNewPassWordActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityForgetSetNewPasswordBinding

    private val mViewModel: UserViewModel by viewModel()
    private var userId: Int = 0
    /**
     * Returns the id read from the Intent in onCreate, or 0 before onCreate runs or when no id was
     * passed.
     */
    override fun getUserId(): Int {
        return userId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }
    /**
     * 手机号
     */
    var phone: String = ""

    /**
     * Toggle state for setPasswordEye: 1 means the next tap reveals the text, 2 means it masks it
     * again; any other value leaves the icon and masking unchanged and only moves the cursor.
     */
    private var pwdHidwTpe: Int = 1

    companion object {
        /**
         * The extra keys "phone" and "userId" must match the ones onCreate reads back.
         */
        fun startForGotPassWordSetNewPassWordActivity(context: Context, phone: String,userId:Int) {
            Intent(context, ForGetPassWordSetNewPassWordActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("userId",userId)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityForgetSetNewPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        immersionBar {
            statusBarDarkFont(true)
            titleBar(mBinding.viewStatusBar)
        }
        phone = intent.getStringExtra("phone").toString()
        userId = intent.getIntExtra("userId",0)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })
        mBinding.ivClearPwd.setOnClickListener { mBinding.etNewPassword.setText("") }
        //监听新密码输入变化
        mBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field hides the clear icon (INVISIBLE keeps its layout space) and disables
            // and deselects the save button; one typed character turns all three on.
            override fun afterTextChanged(s: Editable?) {
                //更新按钮的可用状态
                var visible = !TextUtils.isEmpty(s.toString()) && s?.length!! > 0
                mBinding.ivClearPwd.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                mBinding.tvForgotPwdSave.isEnabled = visible
                mBinding.tvForgotPwdSave.isSelected = visible
                // Each edit resets the tip to gray, undoing the highlight a failed save click
                // sets.
                mBinding.tvPwdTip.setTextColor(resources.getColor(R.color.common_text_gray))
            }

        })
        mBinding.tvForgotPwdSave.click {
            // The rule itself lives in RegularUtils.isPwd; the toast text only describes it, so
            // the two must be changed together.
            if (!RegularUtils.isPwd(mBinding.etNewPassword.text.toString())) {
                showToast("请使用6~16位数字+字母组合")
                mBinding.tvPwdTip.setTextColor(resources.getColor(R.color.common_color_light))
            } else {
                AnalyseUtil.loginTraceEvent("forgetPwdSave", "忘记密码设置密码")
                // The observer is tied to this activity's lifecycle and runs for each result it
                // receives without looking inside it, so every emission leads to the toast, the
                // post and finish.
                mViewModel.resetPassword(mBinding.etNewPassword.text.toString(), phone)
                    .observe(this@ForGetPassWordSetNewPassWordActivity, { result ->
                        ToastUtil.show("修改成功")
                        // Sent as sticky data, so listeners on this channel are handed the phone
                        // through the bus's sticky mechanism rather than only a live event.
                        EventBus.with<String>("login_rest_password").postStickyData(phone)
                        finish()
                    })
            }
        }
        mBinding.ivHideShowPwd.click {
            setPasswordEye(mBinding.etNewPassword)
        }
    }

    private fun setPasswordEye(text: EditText) {
        // Swapping the transformation method changes how the text is shown, not the text itself;
        // the icon is set to match the new state.
        when (pwdHidwTpe) {
            // 密码可见
            1 -> {
                mBinding.ivHideShowPwd.setImageResource(R.mipmap.icon_user_showpwd)
                text.transformationMethod = HideReturnsTransformationMethod.getInstance()
                pwdHidwTpe = 2
            }
            // 密码隐藏
            2 -> {
                mBinding.ivHideShowPwd.setImageResource(R.mipmap.icon_user_hidepwd)
                text.transformationMethod = PasswordTransformationMethod.getInstance()
                pwdHidwTpe = 1
            }
        }
        //光标移到末尾
        text.setSelection(text.text.toString().length)
    }

}
