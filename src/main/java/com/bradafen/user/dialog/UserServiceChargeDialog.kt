/*
 * Shows a dialog that lists service-charge tip strings under a title, with the list rendered by an
 * inner adapter and closed by the confirm button; onCreate inflates the binding and then fills the
 * views, and onStart fixes the window height.
 */
package com.bradafen.user.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.user.R
import com.bradafen.user.databinding.UserDialogServiceChargeBinding

/**
 * mTipList goes to the adapter as given, null included, and mSingleCardServiceAmountTip becomes
 * the title text.
 */
class UserServiceChargeDialog(context: Context, private var mTipList: MutableList<String>?, private var mSingleCardServiceAmountTip: String) : CustomDialog(context) {

    private lateinit var mAdapter : ServiceChargeAdapter

    private lateinit var binding: UserDialogServiceChargeBinding
    private fun initView() {
        binding.tvServiceChargeTitle.text = mSingleCardServiceAmountTip
        binding.rvList
            .layoutManager = LinearLayoutManager(context)
        mAdapter = ServiceChargeAdapter(mTipList)
        binding.rvList.adapter = mAdapter

        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be assigned before initView runs, because initView reads the lateinit
        // binding.
        binding = UserDialogServiceChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
    }

    override fun onStart() {
        super.onStart()
        val params = window?.attributes
        // The height is a fixed 400dp converted to pixels; it is set in onStart, once the window
        // exists.
        params?.height = DisplayUtil.dp2px(400f)
        // Reassigning the attributes applies the changed height to the window.
        window?.attributes = params
    }

    inner class ServiceChargeAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_dialog_service_charge, list) {
        /**
         * Each string in the list fills one row's text view.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_service_charge_content,item)
        }

    }
}
