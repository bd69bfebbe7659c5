/*
 * Lets the user pick one refund reason from reasonList, with the earlier choice shown checked.
 * initView checks the bean whose key matches mChoiceReason and hands the list to the inner
 * ReasonAdapter. On a checkbox click it clears every bean's flag and checks the clicked one. It
 * then stores that bean in mChoiceReason, passes it to selectCallBack and dismisses the dialog.
 * The beans are changed in place, so the caller's list keeps these flags afterwards. onStart sets
 * the window height.
 */
package com.bradafen.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.user.R
import com.bradafen.user.databinding.UserDialogRefundReasonBinding
import com.bradafen.user.model.RefundReasonBean

/**
 * 退款原因
 */
@NBSInstrumented
class RefundReasonDialog(
    context: Context,
    private var mChoiceReason: RefundReasonBean?,
    private var reasonList: MutableList<RefundReasonBean>,
    var selectCallBack: (RefundReasonBean) -> Unit
) : CustomDialog(context) {

    private lateinit var mAdapter: ReasonAdapter
    private lateinit var binding: UserDialogRefundReasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = UserDialogRefundReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        // 回显
        reasonList.forEach { bean ->
            val isChecked = bean.key == mChoiceReason?.key

            // This only ever sets a flag to true. Beans whose key differs keep the flag they
            // already had.
            if (isChecked) {
                bean.isChecked = true
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // The cast needs the caller's MutableList to be an ArrayList; any other implementation
        // throws ClassCastException here.
        mAdapter = ReasonAdapter(reasonList as ArrayList<RefundReasonBean>)
        binding.rvList.adapter = mAdapter

        // Fires only for child views registered in ReasonAdapter's init, which is the row's
        // checkbox, not the whole row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data.forEach { bean ->
                bean.isChecked = false
            }

            // Clearing all flags first leaves at most one item checked. For example, clicking
            // position 2 after position 0 leaves only position 2 true.
            mAdapter.data[position].isChecked = true
            mChoiceReason = mAdapter.data[position]
            // Rebinds the rows so convert copies the new flags onto each CheckBox.
            mAdapter.notifyDataSetChanged()

            // mChoiceReason was just assigned a non-null bean, so the callback runs on every
            // click.
            mChoiceReason?.let {
                selectCallBack.invoke(it)
            }
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    inner class ReasonAdapter(data: ArrayList<RefundReasonBean>) :
        BaseQuickAdapter<RefundReasonBean, BaseViewHolder>(R.layout.user_item_dialog_refund_reason, data) {
        init {
            // Registers the checkbox so its clicks reach the child click listener set in initView.
            addChildClickViewIds(R.id.checkbox)
        }

        override fun convert(helper: BaseViewHolder, item: RefundReasonBean) {
            // The state is set from the bean on every bind, so reused rows never keep a stale
            // check mark.
            helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked // checkbox状态
            helper.setText(R.id.tv_reason, item.value)
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = window
        val params: WindowManager.LayoutParams? = window?.attributes
        // Same approach as the other dialogs, but with a fixed 400 passed through
        // DisplayUtil.dp2px.
        params?.height = DisplayUtil.dp2px(400F)
        window?.setAttributes(params)
    }
}
