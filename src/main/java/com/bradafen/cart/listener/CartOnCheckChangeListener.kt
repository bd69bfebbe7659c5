/*
 * Keeps merchant and goods checkboxes consistent in a flat RecyclerView cart list.
 * onCheckedChanged routes a tap by row type. A goods change updates that goods row and recomputes
 * its merchant's check through CartHelper. A merchant change cascades down to its goods rows. Rows
 * are refreshed with ProviderCartAdapter.notifyItemChanged, using payload 2 for merchant rows and
 * 1 for goods rows. Subclasses must still supply onCalculateChanged.
 */
package com.bradafen.cart.listener

import androidx.recyclerview.widget.RecyclerView
import com.bradafen.cart.adapter.ProviderCartAdapter
import com.bradafen.cart.helper.CartHelper
import com.bradafen.cart.model.CartGoodsModel
import com.bradafen.cart.model.CartMerchantModel
import com.bradafen.cart.model.ICartType

abstract class CartOnCheckChangeListener(var recyclerView : RecyclerView, var adapter : ProviderCartAdapter) : OnCheckChangeListener,
    OnItemChangeListener {

    override fun onCheckedChanged(beans : List<ICartType>, groupPosition : Int, ifChecked : Boolean, itemType : Int) {
        // 2: 商家, 3: 商品
        when (itemType) {
            2 -> {groupCheckChange(beans, groupPosition, ifChecked)}
            3 -> {childCheckChange(beans, groupPosition, ifChecked)}
        }
    }

    override fun childCheckChange(beans : List<ICartType>, childPosition : Int, ifChecked : Boolean) {
        // The change is applied only while the list is idle and not computing layout, because
        // RecyclerView throws if notified during a layout pass. Otherwise the tap is ignored.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
            (beans[childPosition] as CartGoodsModel).goodsInfo.selectState = ifChecked
            val childBean = CartHelper.getGroupBean(beans, childPosition) as CartMerchantModel
            val childList = CartHelper.getChildList(beans, childPosition)
            // Unchecking any goods row clears the merchant's check if it was set. The merchant row
            // is then refreshed.
            if (!ifChecked) {
                if (childBean.selectState) {
                    val groupPosition2 = CartHelper.getGroupPosition(beans, childPosition)
                    setGroupCheck(beans, groupPosition2, false)
                    adapter.notifyItemChanged(groupPosition2, 2)
                    return
                }
                return
            }
            // 仍有未选中的可选商品时，商家不选中
            for (value in childList!!) {
                val childBean2 = value as CartGoodsModel
                if (!childBean2.goodsInfo.selectState) {
                    // In edit mode, any unchecked goods row blocks the merchant check. Otherwise
                    // only unchecked goods that have stock and are on sale block it.
                    if (adapter.getMIsEdit()) {
                        return
                    }
                    if (childBean2.goodsInfo.ifHasStock && childBean2.goodsInfo.saleState) {
                        return
                    }
                }
            }
            // Reached only when every goods row in the group is checked or unselectable.
            val groupPosition = CartHelper.getGroupPosition(beans, childPosition)
            setGroupCheck(beans, groupPosition, true)
            adapter.notifyItemChanged(groupPosition, 2)

        }
    }

    override fun groupCheckChange(beans : List<ICartType>, groupPosition : Int, ifChecked : Boolean) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
            (beans[groupPosition] as CartMerchantModel).selectState = ifChecked
            // The merchant row itself is not notified here. Only goods rows whose state changes
            // get refreshed, with payload 1.
            setChildCheck(beans, groupPosition, ifChecked)
        }
    }

    /**
     * 设置父类的选中状态
     */
    private fun setGroupCheck(beans : List<ICartType>, groupPosition : Int, ifAllCheck : Boolean) {
        val groupBean = beans[groupPosition] as CartMerchantModel
        groupBean.selectState = ifAllCheck
    }

    /**
     * 设置子list的选中状态
     */
    private fun setChildCheck(beans : List<ICartType>, groupPosition : Int, ifGroupCheck : Boolean) {
        val totalCount = beans.size
        // Walks from the row after the merchant until the next merchant row or the end of the
        // list.
        for (i in groupPosition + 1 until totalCount) {
            if (beans[i].itemType == 2) {
                break
            }

            if (beans[i].itemType == 3) {
                val childBean = beans[i] as CartGoodsModel
                // Rows already in the target state are skipped, which avoids redundant rebinds.
                if (childBean.goodsInfo.selectState != ifGroupCheck) {
                    childBean.goodsInfo.selectState = ifGroupCheck
                    adapter.notifyItemChanged(i, 1)
                }
            }
        }
    }
}
