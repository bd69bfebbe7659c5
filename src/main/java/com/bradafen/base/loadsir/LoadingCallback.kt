/*
 * Loading page that showLoading displays over a registered view.
 */
package com.bradafen.base.loadsir

import android.content.Context
import android.view.View
import cn.bradafen.mall.R
import com.kingja.loadsir.callback.Callback

/**
 * Page state: loading (base_layout_loading). Taps do nothing.
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_loading

    /**
     * Returning true consumes the tap, so LoadSir does not call the page's reload listener.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
