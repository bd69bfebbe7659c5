/*
 * Holds mainOrderSn, reservePrice and a nullable subOrderSnList, compared by value as a data
 * class.
 */
package com.bradafen.common.model

data class CreateOrderModel(var mainOrderSn: String, var reservePrice: Number,var subOrderSnList:List<String>?)
