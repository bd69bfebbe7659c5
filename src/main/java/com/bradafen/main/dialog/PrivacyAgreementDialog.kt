/*
 * Shows the privacy agreement prompt and forwards agree or disagree to a CallBack, dismissing
 * after either. isInit picks the title and which protocol text TextProtrolUtils puts into the
 * content TextView: the splash text on first launch, the update text otherwise. Outside touches do
 * not close the dialog.
 */
package com.bradafen.main.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.main.R
import com.bradafen.main.databinding.MainDialogPrivacyAgreementBinding
import com.bradafen.ui.dialog.CustomDialog

/**
 *
 * @Description 启动弹窗
 */
class PrivacyAgreementDialog(
    context: Context,
    callBack: CallBack,
    //协议是首次启动还是更新
    var isInit: Boolean = true
) : CustomDialog(context) {
    private lateinit var mBinding: MainDialogPrivacyAgreementBinding

    private val mCallBack = callBack

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            mCallBack.onDisAgree()
            dismiss()
        }

        mBinding.tvAgree.setOnClickListener {
            mCallBack.onAgree()
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The view is looked up by id after setContentView, so it exists here and the calls below
        // can apply the protocol text to it.
        var view = findViewById<TextView>(R.id.permission_desc_dialog_content_tip)
        TextProtrolUtils.setSplashProtocol(view)

        // isInit is a var but is read only here, so it must be set before the dialog is first
        // shown to take effect.
        if (isInit) {
            mBinding.tvTip.text = "裕福商城APP隐私政策协议"
            TextProtrolUtils.setSplashProtocol(view)
        } else {
            mBinding.tvTip.text = "裕福商城APP协议更新提醒"
            TextProtrolUtils.setMainProtocolUpdate(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MainDialogPrivacyAgreementBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        initView()
        initListener()
    }

    /**
     * The empty override keeps the back key from dismissing, so only the two buttons close the
     * dialog.
     */
    override fun onBackPressed() {

    }

    interface CallBack {
        //不同意协议
        fun onDisAgree()

        //同意协议
        fun onAgree()
    }
}
