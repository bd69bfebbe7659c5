/*
 * Shows a bottom-anchored list of cancellation reasons, lets the user pick one, and on confirm
 * passes its id and a 0/1 flag from cancelReasonCb to reasonCallBack. onCreate inflates the
 * binding before initView, so every method that touches binding or mAdapter needs onCreate to have
 * run first. Row and checkbox taps both go through selectReason, which keeps one checked item in
 * the adapter data and mirrors it in cancelReasonItem. clearSelectReason resets both, and the
 * confirm handler does not dismiss the dialog itself.
 */
package com.bradafen.user.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ToastUtil
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.user.R
import com.bradafen.user.databinding.UserDialogCancelReasonBinding
import com.bradafen.user.model.CancelReasonBean
import com.bradafen.user.model.CancelReasonItem

/**
 *  取消订单选原因
 */
class CancelReasonDialog(
    context: Context,
    private var mCancelReasonBean: CancelReasonBean?,
    var reasonCallBack: (id: Int, isBlacked: Int) -> Unit
) : CustomDialog(context) {

    /**
     * Null when the bean or its list is null, which leaves the adapter empty.
     */
    private var mReasonList: List<CancelReasonItem>? = mCancelReasonBean?.orderCancelReasonResList
    /**
     * Starts at 1, the value that shows rlAddCart.
     */
    private var mGoodsSpuType: Int = 1
    private lateinit var binding: UserDialogCancelReasonBinding
    private lateinit var mAdapter: CancelReasonAdapter

    private var cancelReasonItem: CancelReasonItem? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        binding.cancelReasonTipTv.text = mCancelReasonBean?.reminder
        // Confirm stays disabled until selectReason records a row.
        binding.cancelReasonConfirm.isEnabled = false
        binding.cancelReasonConfirm.isSelected = false
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // Passes the list itself when it is already an ArrayList, otherwise a copy of it, with
        // null becoming an empty list.
        mAdapter = CancelReasonAdapter(mReasonList as? ArrayList<CancelReasonItem> ?: ArrayList(mReasonList.orEmpty()))
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> selectReason(position) }

        // A tap on a row's checkbox selects that reason in the same way as a tap on the row.
        mAdapter.setOnItemChildClickListener { _, _, position -> selectReason(position) }

        binding.ivClose.setOnClickListener {
            clearSelectReason()
            dismiss()
        }

        binding.cancelReasonConfirm.setOnClickListener {
            val isBlacked = if (binding.cancelReasonCb.isChecked) 1 else 0
            if (cancelReasonItem == null) {
                ToastUtil.show("请选择取消原因")
            } else {
                // The chosen item's id must be non-null here, since !! throws otherwise.
                reasonCallBack.invoke(cancelReasonItem!!.id!!, isBlacked)
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectReason(position: Int) {
        // Unchecks every row first, so tapping row 2 after row 0 leaves only row 2 checked.
        mAdapter.data.forEach {
            it.isChecked = false
        }
        mAdapter.data[position].isChecked = true
        // mReasonList holds the adapter's rows in the same order, so the adapter position indexes
        // it directly.
        cancelReasonItem = mReasonList?.get(position)
        // A full refresh redraws each row's checkbox from its isChecked.
        mAdapter.notifyDataSetChanged()
        binding.cancelReasonConfirm.isEnabled = cancelReasonItem != null
        binding.cancelReasonConfirm.isSelected = cancelReasonItem != null
    }

    /**
     * Public reset of the choice; it needs onCreate to have run, because mAdapter and binding are
     * lateinit.
     */
    fun clearSelectReason() {
        cancelReasonItem = null
        mAdapter.data.forEach {
            it.isChecked = false
        }
        mAdapter.notifyDataSetChanged()
        binding.cancelReasonConfirm.isEnabled = false
        binding.cancelReasonConfirm.isSelected = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = UserDialogCancelReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
    }


    override fun onStart() {
        super.onStart()
        window?.attributes?.apply {
            // Fixes the height at 590 dp in pixels and leaves the width as the base set it.
            height = DisplayUtil.dp2px(590f)
        }
        // Assigning the attributes back pushes the edited height to the window, because editing
        // the object alone does not apply it.
        window?.attributes = window?.attributes
    }

    /**
     * A value of 1 shows the rlAddCart row and any other value hides it; binding must already
     * exist.
     */
    fun updateGoodsSpuType(config: Int) {
        mGoodsSpuType = config
        binding.rlAddCart.visibility = if (mGoodsSpuType == 1) View.VISIBLE else View.GONE
    }

    inner class CancelReasonAdapter(data: ArrayList<CancelReasonItem>) :
        BaseQuickAdapter<CancelReasonItem, BaseViewHolder>(R.layout.user_item_dialog_cancel_reason, data) {

        init {
            // Makes taps on the checkbox fire the adapter's child click listener.
            addChildClickViewIds(R.id.checkbox)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: CancelReasonItem) {
            val checkbox = holder.getView<CheckBox>(com.bradafen.common.R.id.checkbox)
            // A null isChecked counts as unchecked.
            checkbox.isChecked = item.isChecked == true
            holder.setText(R.id.tv_reason, item.cancelReason)
        }

    }

}
