/*
 * Binds the merchant header row of an order detail list from an OrderSubRes, for items whose type
 * is 1. It shows the merchant name and icon and shows the arrow only when allowClickMerAndGoods is
 * 1. The whole row opens the shop screen.
 */
package com.bradafen.user.adapter.provider

import android.widget.ImageView
import androidx.core.view.isVisible
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.user.R
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderSubRes

class OrderDetailShopProvider : BaseItemProvider<IOrderDetailType>() {
    override val layoutId: Int
        get() = R.layout.user_item_order_detail_shop_layout
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, data: IOrderDetailType) {
        val orderSubRes = data as OrderSubRes
        helper.setText(R.id.tv_shop_name, orderSubRes.merchantName)
        val ivShopIcon = helper.getView<ImageView>(R.id.iv_shop_icon)
        // A null image URL loads an empty string, and the icon stays visible only for a non-empty
        // URL.
        ivShopIcon.load(orderSubRes.merchantImg ?: "")
        ivShopIcon.isVisible = orderSubRes.merchantImg?.isNotEmpty() == true
        helper.setGone(R.id.iv_right, orderSubRes.allowClickMerAndGoods != 1)
        val itemView = helper.itemView
        // The row opens the shop even when the arrow is hidden, and the flag goes on as a boolean
        // that is true only for 1.
        itemView.click {
            RouterActivityStart.startShopActivity(
                orderSubRes.merchantId,
                orderSubRes.merchantName,
                orderSubRes.merchantImg,
                orderSubRes.allowClickMerAndGoods == 1
            )
        }
    }

}
