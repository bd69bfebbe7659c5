/*
 * Pairs a delivery fee, kept as a String, with an integer stock state; as a plain class, its
 * equality compares references.
 */
package com.bradafen.mall.model

class DeliveryFeeBean(var deliveryFee: String, var stockState: Int)
