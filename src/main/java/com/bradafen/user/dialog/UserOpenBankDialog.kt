/*
 * Shows a modal dialog with a title, a finish button that dismisses it and a copy button that
 * passes the copy action to a caller-supplied callback. The view is built in the constructor, so
 * the dialog is usable as soon as it exists. setCallback must be called before the copy button is
 * tapped, because the callback field is lateinit and reading it unset throws. show() lets the base
 * class show the window first, then centres it at 82% of the screen width.
 */
package com.bradafen.user.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.dialog.CommonDialogClickCallback
import com.bradafen.user.R
import com.bradafen.user.databinding.UserOpenBankDialogBinding

class UserOpenBankDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    private lateinit var mBinding: UserOpenBankDialogBinding
    private lateinit var callback: CommonDialogClickCallback

    init {
        setCanceledOnTouchOutside(false)
        // With cancelable off, neither the back key nor an outside tap closes the dialog; only the
        // finish button does.
        setCancelable(false)
        setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning false leaves every key event to default handling, which cannot dismiss
                // the dialog because cancelable is off.
                return false
            }

        })
        initView()
    }

    private fun initView() {
        mBinding = UserOpenBankDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.userOpenBankDialogTitle.text="您的卡号为"
        mBinding.userOpenBankDialogFinish.text = "完成"
        mBinding.userOpenBankDialogFinish.click {
            dismiss()
        }
        mBinding.userOpenBankDialogCopy.text = "复制卡号"
        mBinding.userOpenBankDialogCopy.click {
            // Throws if setCallback was never called.
            callback.copyCardNo()
        }
    }

    fun setCallback(callback: CommonDialogClickCallback) {
        this.callback = callback
    }

    override fun show() {
        super.show()
        // The window's attributes are read after super.show(); window!! throws if the dialog has
        // no window.
        val params: WindowManager.LayoutParams = window!!.attributes
        //此处可以设置dialog显示的位置
        params.gravity = Gravity.CENTER

        //此处可以设置dialog的宽度
        val displayWidth: Int = DisplayUtil.getDisplayWidthInPx(context)
        // For a 1080 px wide display this gives 885 px (885.6 truncated by toInt).
        params.width = (0.82 * displayWidth).toInt() //设置为屏幕的 0.82
        //此处可以设置dialog的高度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        //设置dialog的padding
        window!!.decorView.setPadding(0, 0, 0, 0)

        // Writing the attributes back is what applies the new gravity, width and height to the
        // window.
        window!!.attributes = params
    }
}
