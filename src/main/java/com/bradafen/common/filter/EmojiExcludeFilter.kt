/*
 * Rebuilds each inserted range one code point at a time and leaves out those isEmoji matches. It
 * returns the shortened text only when something was removed.
 */
package com.bradafen.common.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (surrogate pairs and the symbol blocks) from typed or pasted text; other characters
 * pass unchanged.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val builder = StringBuilder()
        var changed = false
        var i = start
        while (i < end) {
            // Reading whole code points keeps a surrogate pair together, and stepping by count (1
            // or 2 chars) skips the pair's second half.
            val codePoint = Character.codePointAt(source, i)
            val count = Character.charCount(codePoint)
            if (isEmoji(codePoint)) {
                changed = true
            } else {
                builder.appendCodePoint(codePoint)
            }
            i += count
        }
        // Returning null keeps the edit as typed.
        return if (changed) builder.toString() else null
    }

    private fun isEmoji(codePoint: Int): Boolean {
        // Every code point above 0xFFFF matches, so all supplementary-plane characters are dropped
        // along with the joiner and the variation selectors. For example, typing "a😀b" gives "ab".
        return codePoint > 0xFFFF ||
            codePoint in 0x2600..0x27BF ||
            codePoint in 0x2300..0x23FF ||
            codePoint in 0x2B00..0x2BFF ||
            codePoint in 0xFE00..0xFE0F ||
            codePoint == 0x200D
    }
}
