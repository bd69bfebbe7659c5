/*
 * Check box whose checked state changes only through code, while taps still give click sound
 * feedback.
 */
package com.bradafen.payment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.widget.CheckBox

@SuppressLint("AppCompatCustomView")
class PayCheckBox : CheckBox {
    /**
     * Left empty so a tap never flips the checked state; only setChecked changes it.
     */
    override fun toggle() {
    }

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    override fun performClick(): Boolean {
        val handled: Boolean = super.performClick()
        // View.performClick plays the click sound only when an OnClickListener handled the tap, so
        // this adds the sound for taps with no listener.
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }
}
