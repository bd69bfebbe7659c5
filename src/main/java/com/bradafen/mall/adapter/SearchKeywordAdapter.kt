/*
 * Binds each suggestion row's tv_keyword from highlightWord, parsed as HTML so that markup in it
 * renders as styled text.
 */
package com.bradafen.mall.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.SearchKeywordModel

/**
 * 搜索联想词列表：显示带高亮的词，点击由页面取 originWord 搜索
 */
class SearchKeywordAdapter : BaseQuickAdapter<SearchKeywordModel, BaseViewHolder>(R.layout.mall_item_search_keyword) {

    override fun convert(holder: BaseViewHolder, item: SearchKeywordModel) {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        holder.setText(R.id.tv_keyword, HtmlCompat.fromHtml(item.highlightWord, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }
}
