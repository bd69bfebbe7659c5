/*
 * Collects a name and a card number and hands both to confirmListener, but only when neither field
 * is empty. Touching outside the dialog does not close it. The left button dismisses it without
 * calling the listener.
 */
package com.bradafen.cart.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.cart.databinding.CartDialogRealNameBinding
import com.bradafen.ui.dialog.CustomDialog

class RealNameDialog(context: Context, var confirmListener: (String, String) -> Unit) : CustomDialog(context) {
    private lateinit var mBinding: CartDialogRealNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = CartDialogRealNameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {

        mBinding.tvLeft.click {
            dismiss()
        }
        mBinding.tvRight.click {
            val name = mBinding.etName.text.toString()
            val cardNum = mBinding.etCardNum.text.toString()
            // isEmpty only rejects empty text, so input made of spaces still passes.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNum)) {
                ToastUtil.show("请完整填写信息")
            } else {
                // The listener runs before dismiss, so the dialog is still showing while it works.
                confirmListener(name, cardNum)
                dismiss()
            }
        }
    }
}
