/*
 * Error page that showError picks for every throwable other than a socket timeout.
 */
package com.bradafen.base.loadsir

import cn.bradafen.mall.R
import com.kingja.loadsir.callback.Callback

/**
 * Page state: loading failed (base_layout_error). Tapping it reloads.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_error
}
