/*
 * Multi-type adapter for order details. It registers four item providers and the two child views
 * whose clicks the list reports, and getItemType chooses each row's view type from the item's
 * itemType.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.bradafen.user.R
import com.bradafen.user.adapter.provider.EmptyProvider
import com.bradafen.user.adapter.provider.OrderDetailGoodsProvider
import com.bradafen.user.adapter.provider.OrderDetailShopProvider
import com.bradafen.user.adapter.provider.OrderDetailShopRemarksProvider
import com.bradafen.user.model.IOrderDetailType

class OrderDetailAdapter : BaseProviderMultiAdapter<IOrderDetailType>() {


    init {
        addItemProvider(OrderDetailGoodsProvider())
        addItemProvider(OrderDetailShopProvider())
        addItemProvider(OrderDetailShopRemarksProvider())
        addItemProvider(EmptyProvider())

        addChildClickViewIds(R.id.tv_apply_after_sales_service)
        addChildClickViewIds(R.id.tv_after_sales_service_desc)
    }

    override fun getItemType(data: List<IOrderDetailType>, position: Int): Int {
        // Only itemType 1, 2 and 3 pass through unchanged; any other value, such as 0 or 4,
        // becomes -1.
        return when (data[position].itemType) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> -1
        }
    }


}
