/*
 * A checkbox whose checked state changes only through code: toggle is emptied, so taps still reach
 * click listeners but never flip the box, and a click sound plays when no listener handles the
 * tap.
 */
package com.bradafen.cart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.widget.CheckBox

/**
 * 全选按钮 控件，禁止点击按钮默认点中状态，样式效果，由代码控制。
 */
@SuppressLint("AppCompatCustomView")
class MyCheckBox : CheckBox {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * 这个是屏蔽切换的
     */
    override fun toggle() {
    }

    /**
     * 点击未被监听处理时，手动播放点击音效
     */
    override fun performClick(): Boolean {
        // The result is true only when a click listener ran, and without one no sound plays here
        // by default.
        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }
}
