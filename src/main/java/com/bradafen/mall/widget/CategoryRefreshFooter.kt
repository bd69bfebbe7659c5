/*
 * A footer view for the refresh layout that shows one centred grey line of 12sp text. The screen
 * changes that text through setFooterText, and no other state is kept.
 */
package com.bradafen.mall.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.mall.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 分类页上拉尾：只显示一行提示（下一个一级分类的名字）
 */
class CategoryRefreshFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {

    private val mTextView = TextView(context).apply {
        setTextColor(ResUtil.getColor(R.color.common_text_gray))
        // The size is given in sp, so it follows the system font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    init {
        gravity = Gravity.CENTER
        addView(mTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        // Keeps the footer at least 60dp tall, however short the single line of text is.
        minimumHeight = DisplayUtil.dp2px(60f)
    }

    fun setFooterText(text: String) {
        mTextView.text = text
    }
}
