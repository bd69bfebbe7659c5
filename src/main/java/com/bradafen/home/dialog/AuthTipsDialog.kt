/*
 * Shows a bottom-style authorization prompt with the user's masked login mobile and a link to an
 * agreement page, and reports the user's choice through the two constructor callbacks. onCreate
 * inflates the binding before initView wires the views, so initView must run after it. Outside
 * taps and the back key are blocked, so the choice comes through the buttons.
 */
package com.bradafen.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.bradafen.base.extension.click
import com.bradafen.common.http.Url
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.home.databinding.HomeDialogAuthTipsBinding
import com.bradafen.ui.dialog.CustomDialog

class AuthTipsDialog(
    context: Context,
    var confirmListener: () -> Unit,
    var cancelListener: () -> Unit
) : CustomDialog(context) {
    private lateinit var binding: HomeDialogAuthTipsBinding
    private fun initView() {
        val mobile = UserManager.sUserInfo?.mobile
        // If sUserInfo or its mobile is null, the let yields null and the template prints the
        // literal text "null" after the label.
        binding.tvMobile.text = "登录手机号${mobile?.let { SpaceStrUtils.hideMobilePhone4(it) }}"
        binding.tvAuthProtocol.click {
            // Opens the agreement page in the in-app web screen and leaves this dialog open.
            RouterActivityStart.startWebActivity(Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_digital_app_user_power.html")
        }
        binding.tvCancel.click {
            cancelListener.invoke()
            dismiss()
        }
        binding.tvConfirm.click {
            confirmListener.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = HomeDialogAuthTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(false)

        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
