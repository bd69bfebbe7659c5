/*
 * Shows a centred dialog after a failed password entry, with two buttons. One button forwards to
 * forgetPass and the other to tryRepeatPassword on a CommonDialogClickCallback. Each button then
 * logs an analytics event tagged with the from value and dismisses the dialog. The views are
 * inflated in init, but setCallback must be called before either button is tapped, because the
 * lateinit callback throws otherwise. show resizes the window to 82% of the display width.
 */
package com.bradafen.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.databinding.CommonErrorPassDialogBinding

/**
 * @PackageName:com.bradafen.common.dialog
 * @FileName: CommonErrorPassDialog
 */
class CommonErrorPassDialog(context: Context, from : String = "") : Dialog(context, R.style.DialogTheme) {
    private lateinit var mBinding: CommonErrorPassDialogBinding
    private var mFrom: String = ""

    init {
        this.mFrom = from
        // Outside taps and the back key cannot close the dialog, so it closes only through one of
        // the two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Returning false leaves every key event to default handling; the back key stays blocked
        // because of setCancelable(false).
        setOnKeyListener { _, _, _ ->
            false
        }
        initView()
    }

    /**
     * Accessing this before setCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: CommonDialogClickCallback

    fun setCallback(callback: CommonDialogClickCallback) {
        this.callback = callback
    }

    private fun initView() {
        mBinding = CommonErrorPassDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.paymentErrorPassDialogForget.text = "忘记密码?"
        mBinding.paymentErrorPassDialogForget.setOnClickListener {
            callback.forgetPass()
            // mFrom is an empty string when the caller passed no from value.
            AnalyseUtil.payPasswordDialogEvent("忘记密码", mFrom)
            dismiss()
        }
        mBinding.paymentErrorPassDialogRetry.text = "重试"
        mBinding.paymentErrorPassDialogRetry.setOnClickListener {
            callback.tryRepeatPassword()
            AnalyseUtil.payPasswordDialogEvent("重试", mFrom)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val window: Window = window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        // For example, a 1080 px wide display gives 1080 × 0.82 = 885.6, which toInt truncates to
        // 885 px.
        layoutParams.width = (DisplayUtil.getDisplayWidthInPx(context) * 0.82).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Clearing the decor view padding lets the content fill the computed width.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = layoutParams
    }
}
