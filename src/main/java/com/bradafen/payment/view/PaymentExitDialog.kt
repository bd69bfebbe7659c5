/*
 * Modal dialog that asks whether to continue paying or leave. Continue only dismisses it. Leave
 * calls the host's Callback and then dismisses. The layout is inflated in init, so getHintTv can
 * be used right after construction. setCallback must be called before the user can tap leave,
 * because callback is lateinit. show resizes the window to 82% of the screen width.
 */
package com.bradafen.payment.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.payment.R
import com.bradafen.payment.databinding.PaymentExitDialogBinding

@NBSInstrumented
class PaymentExitDialog(context: Context) : Dialog(context, R.style.DialogTheme) {
    private lateinit var mBinding: PaymentExitDialogBinding

    private lateinit var callback: PaymentExitDialog.Callback

    init {
        // Outside touches and Back cannot close it; only the two buttons can.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Returning false leaves keys to the default handling, where setCancelable(false) stops
        // Back from dismissing.
        setOnKeyListener { _, _, _ ->
            return@setOnKeyListener false
        }
        initView()
    }

    interface Callback {
        fun leaveActivity()
    }

    private fun initView() {
        mBinding = PaymentExitDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.paymentExitDialogCancel.text = "继续支付"
        //“继续支付”点击事件
        mBinding.paymentExitDialogCancel.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        mBinding.paymenyExitDialogLeave.text = "确认离开"
        //“离开”点击事件
        mBinding.paymenyExitDialogLeave.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // The callback runs before dismiss. If setCallback was never called, the lateinit
            // access throws here.
            callback.leaveActivity()
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    fun getHintTv(): TextView {
        return mBinding.paymenyExitDialogHintTv
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun show() {
        // Window attributes are changed after super.show(). For example, a 1080 px wide screen
        // gives 1080 × 0.82 = 885.6, truncated to 885 px.
        super.show()
        var dialogWindow = window!!
        var p = dialogWindow.attributes
        p.gravity = Gravity.CENTER
        p.width = (DisplayUtil.getDisplayWidthInPx(context) * 0.82).toInt()
        p.height = WindowManager.LayoutParams.WRAP_CONTENT //内容决定高度
        // Removing the decor padding lets the content fill the computed width exactly.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = p
    }
}
