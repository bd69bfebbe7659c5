/*
 * Binds the cart's empty-state row by showing the model's description and button text. For type 2
 * it also makes the button visible and sends a tap to login from the current activity.
 */
package com.bradafen.cart.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.cart.R
import com.bradafen.cart.model.CartEmptyModel
import com.bradafen.cart.model.ICartType
import com.bradafen.common.utils.UserManager

class CartEmptyProvider : BaseItemProvider<ICartType>(){
    init {
        // Taps on iv_icon go to the adapter's child click listener instead of being handled here.
        addChildClickViewIds(R.id.iv_icon)
    }
    override val itemViewType: Int get() {
        // Rows whose itemType is 8 are bound by this provider.
        return 8
    }

    override val layoutId: Int get() {
        return R.layout.cart_item_empty_layout
    }

    override fun convert(helper: BaseViewHolder, data: ICartType) {
        val cartEmptyModel = data as CartEmptyModel
        helper.setText(R.id.tv_desc, cartEmptyModel.desc)
        helper.setText(R.id.tv_btn, cartEmptyModel.btnDesc)
        if (cartEmptyModel.type == 2) {
            helper.setVisible(R.id.tv_btn, true)
        } else {
            helper.setVisible(R.id.tv_btn, false)
        }
        helper.getView<View>(R.id.tv_btn).click {
            // Other types do nothing on tap. When there is no current activity, the login step is
            // skipped.
            if (cartEmptyModel.type == 2) {
                ActivityStackManager.getCurrentActivity()?.let {
                    UserManager.toLogin(it)
                }
            }
        }
    }
}
