/*
 * Bottom dialog for choosing between an ordinary card and a business card, then reporting the
 * choice. The isSelectBusinessCard flag starts from the caller's value and is changed by row taps.
 * setCheckBoxState mirrors the flag into the two checkboxes, so exactly one is ticked. The
 * callback runs only on confirm; closing discards the choice. onCreate must set mBinding before
 * initView and initListener use it.
 */
package com.bradafen.payment.dialog

import android.content.Context
import android.os.Bundle
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.payment.databinding.PayCardSelectDialogBinding
import com.bradafen.ui.dialog.CustomDialog

class PayCardSelectDialog(
    context: Context,
    private var isSelectBusinessCard: Boolean,
    private val callback: (isSelectBusinessCard: Boolean) -> Unit
) : CustomDialog(context) {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PayCardSelectDialogBinding

    private fun initListener() {
        mBinding.llCardLayout.click {
            isSelectBusinessCard = false
            setCheckBoxState()
        }
        mBinding.llBusinessCardLayout.click {
            isSelectBusinessCard = true
            setCheckBoxState()
        }
        mBinding.tvConfirm.click {
            callback(isSelectBusinessCard)
            dismiss()
        }
        // Closing skips the callback, so the caller keeps its previous selection.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        setCheckBoxState()
    }

    private fun setCheckBoxState() {
        mBinding.cbCard.isChecked = !isSelectBusinessCard
        mBinding.cbBusinessCard.isChecked = isSelectBusinessCard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = PayCardSelectDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreateToBottom(savedInstanceState)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val lp = window?.attributes
        // Height is fixed at 480dp converted to pixels each time the dialog starts; width is left
        // as the window had it.
        lp?.height = DisplayUtil.dp2px(480F)
        window?.attributes = lp
    }

}
