/*
 * Empty-state page registered with LoadSir; BaseActivity and BaseFragment show it through
 * showEmpty.
 */
package com.bradafen.base.loadsir

import cn.bradafen.mall.R
import com.kingja.loadsir.callback.Callback

/**
 * Page state: nothing to show (base_layout_empty, with iv_empty and tv_empty that screens
 * restyle). Tapping it reloads.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_empty
}
