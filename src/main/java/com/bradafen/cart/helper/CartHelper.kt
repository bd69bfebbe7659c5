/*
 * Navigates a flat cart list in which each merchant row (itemType 2) is followed by its goods rows
 * (itemType 3). The methods collect the goods rows around a position, find the merchant row above
 * a position, and find that merchant row's index.
 */
package com.bradafen.cart.helper

import com.bradafen.cart.model.CartMerchantModel
import com.bradafen.cart.model.ICartType

object CartHelper {

    /**
     * 获取子列表
     */
    fun getChildList(beans : List<ICartType>, groupPosition : Int) : List<ICartType>?{
        val childList = ArrayList<ICartType>()
        val totalCount = beans.size
        var i = groupPosition
        while (i < totalCount) {
            if (beans[i].itemType == 2) {
                break
            }
            if (beans[i].itemType == 3) {
                childList.add(beans[i])
            }
            i++
        }

        // The backward pass appends goods rows above the start after those found below. The result
        // is therefore not in list order. The scan stops at the nearest merchant row in each
        // direction.
        i = groupPosition - 1
        while (-1 < i) {
            if (beans[i].itemType == 2) {
                break
            }
            if (beans[i].itemType == 3) {
                childList.add(beans[i])
            }
            i--
        }
        return childList
    }


    /**
     * 获取父类bean
     */
    fun getGroupBean(beans : List<ICartType>, childPosition : Int) : ICartType? {

        var i = childPosition
        // The scan starts at childPosition itself, so passing a merchant's index returns that
        // merchant.
        while (-1 < i) {
            if (beans[i].itemType == 2) {
                return beans[i] as CartMerchantModel
            }
            i--
        }
        // Null means no merchant row lies at or above childPosition.
        return null
    }

    /**
     * 获取父类下标p
     */
    fun getGroupPosition(beans : List<ICartType>, childPosition : Int) : Int {
        var i = childPosition
        while (-1 < i) {
            if (beans[i].itemType == 2) {
                return i
            }
            i--
        }
        // If no merchant row is found, this falls back to index 0.
        return 0
    }
}
