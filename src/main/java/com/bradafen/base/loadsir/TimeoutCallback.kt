/*
 * Page that showError picks when the throwable is a SocketTimeoutException.
 */
package com.bradafen.base.loadsir

import cn.bradafen.mall.R
import com.kingja.loadsir.callback.Callback

/**
 * Page state: the request timed out (base_layout_timeout). Tapping it reloads.
 */
class TimeoutCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_timeout
}
