/*
 * Holds a shared goods item ratio and a card bin value, which stays null until setCardBin stores
 * one.
 */
package com.bradafen.common

class CommonConstants {


    companion object {
        const val GOODS_ITEM_RATIO = 1.4855491f

        var getCardBin: String? = null
            private set

    fun setCardBin(cardBin:String) {
            getCardBin = cardBin
        }
    }

}
