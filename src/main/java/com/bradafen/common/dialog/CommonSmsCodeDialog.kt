/*
 * Shows a centred dialog for entering an SMS verification code and reports user actions to the
 * CallBack given at construction. The user cannot close it by touching outside or pressing back.
 * Tapping the send view starts its countdown and asks the caller to send a code. Cancel and a
 * completed entry each notify the callback and then dismiss, and the overridden dismiss stops the
 * countdown on every close. The getters expose the inner views so callers can adjust them after
 * construction.
 */
package com.bradafen.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.databinding.CommonYzmDialogBinding
import com.bratenix.core.view.CodeCountTextView

/**
 * 验证码弹窗
 */
class CommonSmsCodeDialog(
    context: Context,
    callback: CallBack,
    smsLength: Int = 6 //验证码长度
) : Dialog(context, R.style.DialogTheme) {

    private lateinit var mBinding: CommonYzmDialogBinding
    private val mCallBack: CallBack = callback
    var smsLength: Int = smsLength

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Key events are left unhandled, so back is ignored because the dialog is not cancelable.
        setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener false
        }
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding = CommonYzmDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.userBankYzmTitle.text = "银行卡验证"
        mBinding.userBankYzmHint.text = "请输入银行预留手机号收到的短信验证码"
        mBinding.tvSendVerificationCode.text = "获取验证码"
        //发送验证码
        mBinding.tvSendVerificationCode.setOnClickListener {
            mBinding.tvSendVerificationCode.startCountDown()
            mCallBack.sendSmsCode()
        }
        //取消按钮
        mBinding.userBankYzmCancel.setOnClickListener {
            mCallBack.payCancel()
            dismiss()
        }

        //编辑框输入完成
        mBinding.editCode.setOnTextChangeListener { code, inputFinished ->
            if (inputFinished) {
                // The code goes to confirm before dismissal, so the callback runs while the dialog
                // is still showing.
                mCallBack.confirm(code)
                dismiss()
            }
        }
    }

    //关闭取消倒计时
    override fun dismiss() {
        super.dismiss()
        // The countdown is cancelled after the window closes, whether the close came from cancel,
        // confirm or an external call.
        mBinding.tvSendVerificationCode.cancelCountTown()
    }

    fun getSmsTextView(): CodeCountTextView {
        return mBinding.tvSendVerificationCode
    }
    fun getSmsEdittext(): EditText {
        return mBinding.editCode
    }

    fun setSmsView(visibility: Int) {
        mBinding.tvSendVerificationCode.visibility = visibility
    }

    fun setTitle(title: String) {
        mBinding.userBankYzmTitle.text = title
    }

    fun setHintTip(hintTip: String) {
        mBinding.userBankYzmHint.text = hintTip
    }

    /**
     * confirm receives the entered code, sendSmsCode follows each tap on the send view, and
     * payCancel is called just before the dialog is dismissed on cancel.
     */
    interface CallBack {
        fun confirm(pwd: String)
        fun sendSmsCode()
        fun payCancel()
    }

    override fun show() {
        super.show()
        // Set after super.show() so the shown window takes 82% of screen width with height
        // following content; a 720 px screen gives 590.4, truncated to 590 px.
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
