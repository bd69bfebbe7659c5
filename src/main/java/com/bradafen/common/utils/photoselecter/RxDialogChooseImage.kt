/*
 * Shows a full-width dialog at the bottom of the screen with two card choices and a cancel button.
 * Each card choice passes its fixed code to the callback and only then dismisses. Cancel and
 * outside taps dismiss without any callback.
 */
package com.bradafen.common.utils.photoselecter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradafen.common.R
import com.bradafen.common.databinding.CommonDialogCardtypeBinding

/**
 * 底部弹出的卡类型选择：储蓄卡回调 "P1"，信用卡回调 "P2"
 */
class RxDialogChooseImage(context: Context, private val callback: BankClickCallback) :
    Dialog(context, R.style.DialogTheme) {

    interface BankClickCallback {
        fun setBankType(bankType: String)
    }

    private val mBinding = CommonDialogCardtypeBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBinding.root)
        // The window is adjusted only when present; MATCH_PARENT width with WRAP_CONTENT height
        // makes the dialog span the bottom edge.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
        mBinding.depositCardTv.setOnClickListener {
            callback.setBankType("P1")
            dismiss()
        }
        mBinding.creditCardTv.setOnClickListener {
            callback.setBankType("P2")
            dismiss()
        }
        mBinding.dialogCancel.setOnClickListener { dismiss() }
    }
}
