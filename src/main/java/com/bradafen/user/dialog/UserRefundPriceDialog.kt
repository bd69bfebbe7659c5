/*
 * Shows a bottom dialog with the maximum refund amount and a list of payment-detail rows, each a
 * key and a yuan amount. The constructor only stores the data. onCreate inflates the binding, sets
 * it as content, runs the base class's bottom setup and then calls initView, which reads the
 * binding and so must come after inflation. onStart then fixes the window height at 450 dp on
 * every start. Amounts are formatted by AmountUtils, given a "¥" prefix and styled with
 * changeMoneyStyle. The dialog closes on the confirm button or a tap outside.
 */
package com.bradafen.user.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.user.R
import com.bradafen.user.databinding.UserDialogRefundPriceBinding
import com.bradafen.user.model.PayDetail

@NBSInstrumented
class UserRefundPriceDialog(
    context: Context,
    private val mPayDetailList: MutableList<PayDetail>?,
    private val mRefundMaxPrice: String?,
    private val mRefundTotalPrice: String?
) : CustomDialog(context) {

    private lateinit var binding: UserDialogRefundPriceBinding

    private lateinit var mAdapter: RefundDetailAdapter

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val maxPrice = AmountUtils.getAmountValue(mRefundMaxPrice)
        // Same "¥" plus formatted amount pattern as each list row, so the header and the rows look
        // alike.
        binding.tvMaxRefundPriceValue.text = ("¥$maxPrice").changeMoneyStyle()

        binding.rvList.layoutManager = LinearLayoutManager(context)
        // The adapter takes the list as passed in, without copying it.
        mAdapter = RefundDetailAdapter(mPayDetailList)
        binding.rvList.adapter = mAdapter

        binding.tvConfirm.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = UserDialogRefundPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is set before the base class's bottom setup runs.
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = window?.attributes
        // 450 dp is converted to pixels, so the pixel height depends on screen density; the width
        // keeps whatever value the window already has.
        layoutParams?.height = DisplayUtil.dp2px(450F)
        window?.attributes = layoutParams
    }

    /**
     * Binds each PayDetail to one user_item_dialog_refund_price row.
     */
    inner class RefundDetailAdapter(list: MutableList<PayDetail>?) :
        BaseQuickAdapter<PayDetail, BaseViewHolder>(
            R.layout.user_item_dialog_refund_price, list
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: PayDetail
        ) {
            holder.setText(R.id.tv_refund_key, item.key)
            // The value is formatted the same way as the maximum refund amount in initView.
            holder.setText(R.id.tv_refund_value, ("¥" + AmountUtils.getAmountValue(item.value)).changeMoneyStyle())
        }

    }
}
