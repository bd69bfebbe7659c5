/*
 * Shows a bottom dialog listing service charge tips, one row per string in mTipList, under a title
 * from mSingleCardServiceAmountTip. onCreate inflates the binding and sets it as content, and only
 * then calls initView, which fills the list. onStart then fixes the window height.
 */
package com.bradafen.cart.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.cart.R
import com.bradafen.cart.databinding.CartDialogServiceChargeBinding
import com.bradafen.ui.dialog.CustomDialog

class ServiceChargeDialog(
    context: Context,
    private var mTipList: MutableList<String>,
    private var mSingleCardServiceAmountTip: String
) : CustomDialog(context){

    private lateinit var binding: CartDialogServiceChargeBinding
    private lateinit var mAdapter: ServiceChargeAdapter

    /**
     * Reads binding, so it must run after onCreate has inflated it. Called any earlier, it throws
     * because the lateinit field is still unset.
     */
    private fun initView(){
        binding.tvServiceChargeTitle.text = mSingleCardServiceAmountTip
        binding.rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = ServiceChargeAdapter(mTipList)
        binding.rvList.adapter = mAdapter
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = CartDialogServiceChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        // 点击外边区域关闭对话框
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Runs each time the dialog is shown, so the 400dp height is applied again every time. The
     * attributes are written back through window.attributes so that the window picks up the new
     * height.
     */
    override fun onStart() {
        super.onStart()
        window?.attributes?.apply {
            height = DisplayUtil.dp2px(400F)
            window!!.attributes = this
        }
    }

    inner class ServiceChargeAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.cart_item_dialog_service_charge, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_service_charge_content, item)
        }
    }
}
