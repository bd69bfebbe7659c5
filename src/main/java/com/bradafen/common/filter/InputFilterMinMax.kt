package com.bradafen.common.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text parses as a Float within the two bounds, or as a
 * value from 0 up to a positive lower bound, which more digits can still bring into range (so
 * "15" can be typed for 10..100). The bounds may be given in either order.
 */
class InputFilterMinMax : InputFilter {
    private var min = 0f
    private var max = 0f

    constructor(min: Float, max: Float) {
        this.min = min
        this.max = max
    }

    /**
     * Throws NumberFormatException if either string is not a valid Float.
     */
    constructor(min: String, max: String) {
        this.min = min.toFloat()
        this.max = max.toFloat()
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // The typed text replaces the edited span of the existing field text.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() +
                dest.subSequence(dend, dest.length).toString()).toFloat()
            // Returning null keeps the edit unchanged.
            if (isInRange(min, max, input) || (input >= 0 && input < minOf(min, max))) return null
        } catch (nfe: NumberFormatException) {
        }
        // An empty result drops the typed text. Unparsable text such as a lone "-" or "." is
        // rejected this way.
        return ""
    }
    private fun isInRange(first: Float, second: Float, value: Float): Boolean {
        // Both bounds are inclusive, so min and max themselves are accepted.
        return if (second > first) value >= first && value <= second else value >= second && value <= first
    }

}
