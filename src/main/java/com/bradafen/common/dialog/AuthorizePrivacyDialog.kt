/*
 * Inflates its own view before the base dialog's onCreate runs and stops touches outside from
 * closing it. After dismissing, it reports the tapped button through the listener as false or
 * true.
 */
package com.bradafen.common.dialog

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import com.bradafen.common.databinding.CommonDialogAuthorizePrivacyViewBinding
import com.bradafen.ui.dialog.CustomDialog

/**
 * 授权隐私弹窗：左边拒绝，右边同意，结果交给 setListener 的回调
 */
class AuthorizePrivacyDialog(context: Context) : CustomDialog(context) {

    private lateinit var mBinding: CommonDialogAuthorizePrivacyViewBinding

    private var mListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = CommonDialogAuthorizePrivacyViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        mBinding.tvLeft.setOnClickListener {
            // The dialog is dismissed before the callback runs. With no listener set, the tap only
            // closes the dialog.
            dismiss()
            mListener?.invoke(false)
        }
        mBinding.tvRight.setOnClickListener {
            dismiss()
            mListener?.invoke(true)
        }
    }

    /**
     * This layout has no check boxes, so there is none to reset.
     */
    fun getApCheckBox(): CheckBox? = null

    /**
     * Returns null for the same reason as getApCheckBox.
     */
    fun getAgreeCheckBox(): CheckBox? = null

    fun setListener(listener: (Boolean) -> Unit) {
        mListener = listener
    }
}
