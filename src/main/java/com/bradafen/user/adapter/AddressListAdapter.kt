/*
 * Binds each AddressBean to an address-list row: a default tag, an optional label, the joined
 * region names, the detail line, and the contact with their phone. The edit icon and the row body
 * are registered as child-click views, so taps on them reach the owner's child-click listener.
 */
package com.bradafen.user.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.model.AddressBean
import com.bradafen.user.R

class AddressListAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.user_item_addresss_manager) {

    init {
        addChildClickViewIds(R.id.iv_edit_address)
        addChildClickViewIds(R.id.rl_itemview_address)
    }

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        if (item.ifDefault == 1) {
            helper.setVisible(R.id.tv_default, true)
        } else {
            helper.setGone(R.id.tv_default, true)
            helper.setText(R.id.tv_label, item?.label)
        }
        // The label shows only when it is non-empty and is gone otherwise.
        if (TextUtils.isEmpty(item.label)) {
            helper.setGone(R.id.tv_label, true)
        } else {
            helper.setGone(R.id.tv_label, false)
            helper.setText(R.id.tv_label, item?.label)
        }
        // Region parts are joined with no separator and null parts are skipped; for example "A",
        // null, "C", "D" gives "ACD".
        val sb = StringBuilder();
        if (item.firstName != null) {
            sb.append(item?.firstName)
        }
        if (item.secondName != null) {
            sb.append(item?.secondName)
        }
        if (item.thirdName != null) {
            sb.append(item?.thirdName)
        }
        if (item.fourthName != null) {
            sb.append(item?.fourthName)
        }

        helper.setText(R.id.tv_address, sb.toString())
        helper.setText(R.id.tv_address_detail, item?.detail)
        helper.setText(R.id.tv_mobile, item?.contacts + "  " + item?.contactMobile)
    }

}
