package com.bradafen.user.model.requset

/**
 * Request body carrying only the filter type of the points detail list; sent under "req".
 */
class IntegralPageRequestBean(var type: Int)
