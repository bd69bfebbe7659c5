/*
 * Renders the order confirmation list by letting each IOrderType row pick its provider through
 * getItemType. Remarks typed into a shop remarks row are written back into that row's
 * OrderShopRemarksModel in the adapter data.
 */
package com.bradafen.cart.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.bradafen.cart.adapter.provider.OrderConfirmGoodsProvider
import com.bradafen.cart.adapter.provider.OrderConfirmGoodsRechargeProvider
import com.bradafen.cart.adapter.provider.OrderConfirmShopProvider
import com.bradafen.cart.adapter.provider.OrderConfirmShopRemarksProvider
import com.bradafen.cart.model.IOrderType
import com.bradafen.cart.model.OrderShopRemarksModel
import java.util.Collections

class ConfirmOrderAdapter : BaseProviderMultiAdapter<IOrderType>() {

    private val orderConfirmGoodsProvider = OrderConfirmShopRemarksProvider()

    init {

        // The provider reports the edited text together with the row position. If the row at that
        // position is not a remarks model, the edit is ignored.
        orderConfirmGoodsProvider.updateRemarks = { editable, i ->

            if (data[i] is OrderShopRemarksModel) {
                val cartGoodsModel = data[i] as OrderShopRemarksModel
                cartGoodsModel.remarks = editable.toString()

                Collections.replaceAll(data, data[i], cartGoodsModel)

            }
        }

        // Provider
        addItemProvider(OrderConfirmGoodsProvider())
        addItemProvider(OrderConfirmGoodsRechargeProvider())
        addItemProvider(OrderConfirmShopProvider())
        addItemProvider(orderConfirmGoodsProvider)
    }

    /**
     * The returned value selects the registered provider whose view type matches it.
     */
    override fun getItemType(data: List<IOrderType>, position: Int): Int {
        return data[position].getItemType()
    }
}
