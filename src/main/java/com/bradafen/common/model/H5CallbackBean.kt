package com.bradafen.common.model

/**
 * A new instance reports errorCode unless a code is passed in or set later.
 */
class H5CallbackBean (
        var code: String = errorCode,
        var data: CallbackData? = null,
        var msg: String? = null)
