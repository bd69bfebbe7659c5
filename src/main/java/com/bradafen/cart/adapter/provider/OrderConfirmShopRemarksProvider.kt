/*
 * Binds a merchant remarks input on the order confirmation list (view type 3). It limits input
 * with an emoji-excluding filter and reports every text change, together with the holder's current
 * adapter position, through updateRemarks. The owner must assign updateRemarks to keep the
 * remarks. convert never reads the item, so the field is not filled from the model.
 */
package com.bradafen.cart.adapter.provider

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.model.IOrderType
import com.bradafen.common.filter.EmojiExcludeFilter

/**
 * 确认单商家备注栏目
 */
class OrderConfirmShopRemarksProvider : BaseItemProvider<IOrderType>() {
    override val layoutId: Int
        get() = R.layout.cart_item_order_confirm_shop_remarks_layout

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, data: IOrderType) {
        val editText = helper.itemView.findViewById<EditText>(R.id.et_remark)
        // Assigning the array replaces any filters defined in the layout, leaving only the emoji
        // filter.
        editText.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(editable: Editable?) {
                // Every change is reported, including clearing the field to empty.
                if (editable != null) {
                    // The position is read when the text changes, not at bind time. It can be
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    updateRemarks?.invoke(editable, helper.adapterPosition)
                }
            }
        })

    }

    /**
     * While this is null, text changes are dropped.
     */
    var updateRemarks: ((Editable, Int) -> Unit)? = null

}
