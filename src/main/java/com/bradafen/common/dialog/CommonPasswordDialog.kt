/*
 * Shows a centred payment-password dialog that the user cannot close by touching outside or
 * pressing back. The binding is inflated in init, so setTitle and setAmount work right after
 * construction. setPasswordCallBack must be called before the input reports completion, which
 * passes the password to the callback and then dismisses the dialog.
 */
package com.bradafen.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.databinding.CommonPasswordDialogBinding

/**
 * Description: 密码弹窗
 */
class CommonPasswordDialog(context: Context) : Dialog(context, R.style.DialogTheme){
    private lateinit var mBinding : CommonPasswordDialogBinding
    private var callBack : CommonDialogClickCallback? = null
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Returning false lets default key handling run, and because the dialog is not cancelable,
        // back does not close it.
        setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener false
        }
        initView()
    }

    private fun initView() {
        mBinding = CommonPasswordDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.paymentPassTitleTv.text = "请输入支付密码"
        mBinding.paymentPassCloseImg.setOnClickListener { dismiss() }
        // Only an entry the input view reports as complete reaches the callback; partial input is
        // ignored.
        mBinding.paymentPassInputTv.setOnTextChangeListener { password, isComplete ->
            if (isComplete){
                callBack!!.checkPassSuccess(password)
                dismiss()
            }
        }
    }

    fun setTitle(title: String) {
        mBinding.paymentPassTitleTv.text = title
    }

    fun setAmount(amount: String) {
        mBinding.paymentPassAmountTv.text = amount
    }

    fun setPasswordCallBack(callBack: CommonDialogClickCallback){
        this.callBack = callBack
    }

    override fun show() {
        super.show()
        // Attributes are changed after super.show() and assigned back so the size applies to the
        // shown window; a 1080 px screen gives 1080 × 0.82 = 885.6, truncated to 885 px.
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        // 设置宽度为屏幕宽度的0.82倍
        layoutParams.width = (DisplayUtil.getDisplayWidthInPx(context) * 0.82).toInt()
        // 高度自适应内容
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = layoutParams
    }
}
