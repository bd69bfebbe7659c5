/*
 * Two CharSequence helpers: one returns a SpannableString where the first yuan sign is shrunk to
 * 70% size and bolded, and the other shows the text as a toast using the application context from
 * AppGlobals.
 */
package com.bradafen.common.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.Toast

import com.bradafen.base.utils.AppGlobals

/**
 * 人民币符号字号减小并加粗
 */
fun CharSequence.changeMoneyStyle() =
    SpannableString(this).apply {
        // indexOf finds only the first sign, so "¥12 ¥3" styles index 0 alone; text with no sign
        // comes back as a plain SpannableString.
        if (this@changeMoneyStyle.contains("¥")) {
            setSpan(
                RelativeSizeSpan(0.7f),
                this@changeMoneyStyle.indexOf("¥"),
                this@changeMoneyStyle.indexOf("¥") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置加粗字体
            setSpan(
                StyleSpan(Typeface.BOLD),
                this@changeMoneyStyle.indexOf("¥"),
                this@changeMoneyStyle.indexOf("¥") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }

/**
 * The duration defaults to Toast.LENGTH_SHORT.
 */
fun CharSequence.showToast(duration:Int = Toast.LENGTH_SHORT){
    Toast.makeText(AppGlobals.get(),this,duration).show()
}
