/*
 * Shows a bottom-style disclaimer prompt whose cancel and confirm buttons run the matching
 * constructor callback and then dismiss, like AuthTipsDialog but without the mobile line or
 * agreement link. The binding is inflated in onCreate before initView attaches the click
 * listeners.
 */
package com.bradafen.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.bradafen.home.databinding.HomeDialogDisclaimerTipsBinding
import com.bradafen.ui.dialog.CustomDialog

class DisclaimerTipsDialog(
    context: Context,
    var confirmListener: () -> Unit,
    var cancelListener: () -> Unit
) : CustomDialog(context) {
    private lateinit var binding: HomeDialogDisclaimerTipsBinding
    private fun initView() {
        binding.tvCancel.setOnClickListener {
            cancelListener.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            confirmListener.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = HomeDialogDisclaimerTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(false)

        initView()
    }

    /**
     * For the back key, returning false without calling super skips the dialog's default back
     * handling, so back does not close the prompt.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
