/*
 * Binds each CategoryMessage into a home_group_message_item row: category name as title, latest
 * news title and formatted time, and a cover image loaded with Coil. It shows the unread badge
 * only when the item has a positive unread count.
 */
package com.bradafen.home.adapter

import androidx.appcompat.widget.AppCompatImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.model.CategoryMessage
import com.bradafen.home.R

class GroupMessageAdapter(list: MutableList<CategoryMessage>?) :
    BaseQuickAdapter<CategoryMessage, BaseViewHolder>(
        R.layout.home_group_message_item, list
    ) {

    override fun convert(helper: BaseViewHolder, item: CategoryMessage) {
        helper.setText(R.id.tv_message_title, item.categoryName)
        helper.setText(R.id.tv_message_content, item.recentNewsTitle)
        val date = DateUtil.getDate(item.recentNewsTime)
        helper.setText(R.id.tv_message_time, date)
        val ivCover = helper.itemView.findViewById<AppCompatImageView>(R.id.iv_cover)
        // The placeholder color shows while the image loads and stays if the load fails.
        ivCover.load(item.categoryImage) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        val unreadNums = item.unreadNums
        // Both branches set visibility because rows are recycled. Without the else, a row that
        // once had unread messages would keep its badge. A null or zero count hides the badge, and
        // this code never sets the badge's text.
        if (unreadNums != null && unreadNums.toInt() > 0) {
            helper.setVisible(R.id.tv_message_num, true)
        } else {
            helper.setVisible(R.id.tv_message_num, false)
        }
    }
}
