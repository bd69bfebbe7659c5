/*
 * Binds a message's title, its content with markup tags removed and its formatted creation time
 * into home_message_page_item.
 */
package com.bradafen.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.model.MessagePageItem
import com.bradafen.home.R

import java.util.regex.Pattern

class MessagePageAdapter(list: MutableList<MessagePageItem>?) :
    BaseQuickAdapter<MessagePageItem, BaseViewHolder>(
        R.layout.home_message_page_item,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: MessagePageItem) {
        helper.setText(R.id.tv_title, item.title)
        // Removes every span from "<" to the next ">", so "<p>Hi <b>there</b></p>" becomes "Hi
        // there". The pattern is compiled again on each bind.
        val pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(item.content)
        val plainContent = matcher.replaceAll("")
        helper.setText(R.id.tv_content, plainContent)
        // Formats the time as, for example, 2020-01-05 14:30, with a 24-hour clock.
        val date = DateUtil.getDate(item.createTime, "yyyy-MM-dd HH:mm")
        helper.setText(R.id.tv_message_page_time, date)
    }
}
