/*
 * Pairs an amount string with an optional mutable list of CartBean.
 */
package com.bradafen.cart.model

import com.bradafen.common.model.CartBean

class CartHomeBean(var amount: String, var list : MutableList<CartBean>?)
