/*
 * Callbacks fired when a goods quantity is increased or decreased, each passing a Long count.
 */
package com.bradafen.cart.listener

interface OnCartAmountChangeListener {

    fun onAdd(goodsNum : Long)

    fun onReduce(goodsNum : Long)
}
