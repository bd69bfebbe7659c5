/*
 * Shows a list of addresses in a dialog and lets the user pick exactly one, then hands that
 * address to selectCallBack on confirm. initView marks the incoming choice as checked, binds the
 * list to AddressAdapter and wires the click handlers. Tapping an item's checkbox updates both the
 * items' isChecked flags and mChoiceAddress, which the confirm button reads. binding must be
 * inflated in onCreate before initView runs.
 */
package com.bradafen.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.databinding.CommonDialogAddressChoiceBinding
import com.bradafen.common.model.AddressBean
import com.bradafen.ui.dialog.CustomDialog

class AddressChoiceDialog(
    context: Context,
    private var mChoiceAddress: AddressBean?,
    addressList: List<AddressBean>,
    var selectCallBack: (AddressBean) -> Unit
) : CustomDialog(context) {
    private var mAddressList: List<AddressBean> = addressList
    private lateinit var mAdapter: AddressAdapter
    private lateinit var binding: CommonDialogAddressChoiceBinding

    /**
     * Items are matched by id, so every item sharing the chosen id gets checked; flags are only
     * set here, never cleared, so items already checked stay checked.
     */
    private fun initView() {
        mAddressList.forEach {
            if (it.id == mChoiceAddress?.id) {
                it.isChecked = true
            }
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@AddressChoiceDialog.context)
            mAdapter = AddressAdapter(mAddressList as ArrayList<AddressBean>)
            adapter = mAdapter
        }
        // With no address chosen, confirm just closes the dialog without calling selectCallBack.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            mChoiceAddress?.let {
                selectCallBack(it)
            }
        }
        // Fires only for the checkbox registered in AddressAdapter's init; clearing every flag
        // before setting one keeps the selection to a single item.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data.forEach {
                it.isChecked = false
            }
            mAdapter.data[position].isChecked = true
            mChoiceAddress = mAdapter.data[position]
            mAdapter.notifyDataSetChanged()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView needs the inflated binding, and initView below needs the views to exist,
        // so this order must hold.
        binding = CommonDialogAddressChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Runs on every start, so the 400dp height (converted to pixels) is reapplied each time the
     * dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        window?.let {
            val attributes = it.attributes
            attributes?.height = DisplayUtil.dp2px(400f)
            window?.attributes = attributes
        }
    }

    inner class AddressAdapter(data: ArrayList<AddressBean>) :
        BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.common_item_dialog_address, data) {

        init {
            addChildClickViewIds(R.id.checkbox)
        }

        override fun convert(helper: BaseViewHolder, item: AddressBean) {
            // Comparing with true treats a null isChecked as unchecked.
            helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked == true
            if (item.ifDefault == 1) {
                helper.setVisible(R.id.tv_default, true)
            } else {
                helper.setGone(R.id.tv_default, true)
                helper.setText(R.id.tv_label, item.label)
            }
            // Decides the label's final visibility and text regardless of the branch above, so an
            // empty label is hidden.
            if (TextUtils.isEmpty(item.label)) {
                helper.setGone(R.id.tv_label, true)
            } else {
                helper.setGone(R.id.tv_label, false)
                helper.setText(R.id.tv_label, item.label)
            }
            // The four name parts are joined with no separator and null parts are skipped, so "A",
            // null, "B", null gives "AB".
            with(StringBuilder()) {
                item.firstName?.let {
                    append(it)
                }
                item.secondName?.let {
                    append(it)
                }
                item.thirdName?.let {
                    append(it)
                }
                item.fourthName?.let {
                    append(it)
                }
                helper.setText(R.id.tv_address, toString())
            }
            helper.setText(R.id.tv_address_detail, item.detail)
        }
    }
}
