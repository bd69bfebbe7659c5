/*
 * Shows a centred confirm dialog that cannot be cancelled and has two buttons whose clicks go to a
 * CommonDialogClickCallback. The init block builds the view straight away, so the texts and
 * listeners exist before show. Until setCallback is called, clicks reach no callback. The first
 * button calls confirm and leaves the dialog open. The second calls leaveActivity and then
 * dismisses. show resizes the window after the base show.
 */
package com.bradafen.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.dialog.CommonDialogClickCallback
import com.bradafen.user.R
import com.bradafen.user.databinding.UserBankTipDialogBinding

/**
 * Bank Tip Dialog
 */

class UserBankTipDialog @JvmOverloads constructor(context: Context) :
    Dialog(context, R.style.DialogTheme) {
    private lateinit var mBinding: UserBankTipDialogBinding
    private var callback: CommonDialogClickCallback? = null
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Returning false leaves keys to default handling, but with setCancelable(false) the back
        // key does not close the dialog.
        setOnKeyListener { dialogInterface, i, keyEvent -> false }
        initView()
    }
    private fun initView() {
        mBinding = UserBankTipDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The title and both button labels are set in code rather than taken from resources.
        mBinding.paymentPassTitleTv.setText("\u786e\u8ba4\u8981\u89e3\u9664\u7ed1\u5b9a\u94f6\u884c\u5361\uff1f")
        mBinding.paymenyErrorpassDialogForget.setText("\u4ecd\u8981\u89e3\u7ed1")
        mBinding.paymenyErrorpassDialogForget.apply {
            click {
                // confirm gets an empty string, and this button does not dismiss the dialog.
                callback?.confirm("")
            }
        }
        mBinding.paymenyErrorpassDialogRepat.setText("\u4fdd\u6301\u7ed1\u5b9a")
        mBinding.paymenyErrorpassDialogRepat.apply {
            click {
                callback?.leaveActivity()
                dismiss()
            }
        }
    }
    fun setCallback(callback: CommonDialogClickCallback) {
        this.callback = callback
    }
    override fun show() {
        super.show()
        // The !! throws if the dialog has no window.
        val window = window!!
        val wl: WindowManager.LayoutParams = window.attributes
        wl.gravity = Gravity.CENTER
        // 82% of the display width, truncated. For example, 1080 px gives 885.6, which becomes 885
        // px.
        wl.width = (DisplayUtil.getDisplayWidthInPx(context) * 0.82).toInt()
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Removing the decor padding lets the content fill the computed width.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = wl
    }

}
