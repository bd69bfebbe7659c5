/*
 * Turns HTML text into Spanned through HtmlCompat's legacy mode; the HtmlUtils alias and the
 * String? extension both end in the same method.
 */
package com.bradafen.webview.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * html 文本转为可显示的富文本，null 按空串处理
 */
object HtmlUtil {
    fun fromHtml(source: String?): Spanned {
        return HtmlCompat.fromHtml(source ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

typealias HtmlUtils = HtmlUtil

fun String?.fromHtml(): Spanned = HtmlUtil.fromHtml(this)
