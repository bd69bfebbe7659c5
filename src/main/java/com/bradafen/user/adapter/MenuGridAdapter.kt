/*
 * Renders a grid of YufuCredit menu entries, each with an icon, a title, an optional brief and an
 * optional type label. Tapping an entry that has rights content opens CardRightDialog with that
 * content and logs an analytics event. The event label is eventName followed by the entry title.
 */
package com.bradafen.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.user.R
import com.bradafen.user.dialog.CardRightDialog
import com.bradafen.user.model.YufuCredit

class MenuGridAdapter(menuList: List<YufuCredit>) :
    BaseQuickAdapter<YufuCredit, BaseViewHolder>(R.layout.user_menu_item, menuList as MutableList<YufuCredit>) {
    /**
     * Set by the caller; with the empty default, the event label is the title alone.
     */
    var eventName: String = ""
    override fun convert(helper: BaseViewHolder, item: YufuCredit) {
        helper.getView<ImageView>(R.id.item_menu_icon).let {
            it.load(item.iconUrl)
        }
        helper.setText(R.id.item_menu_title, item.title)
        // TextUtils.isEmpty treats null as empty, and each branch sets visibility explicitly, so a
        // recycled cell never keeps the last entry's brief or label.
        if (TextUtils.isEmpty(item.brief)) {
            helper.setGone(R.id.item_menu_des, true)
        } else {
            helper.setVisible(R.id.item_menu_des, true).setText(R.id.item_menu_des, item.brief)
        }
        if (TextUtils.isEmpty(item.rightTypeName)){
            helper.setGone(R.id.item_menu_label,true)
        }else{
            helper.setVisible(R.id.item_menu_label,true).setText(R.id.item_menu_label,item.rightTypeName)
        }
        helper.itemView.setOnClickListener {
            item.creditRightContentList?.let {
                // If the content list is null or empty, a tap does nothing: no dialog opens and no
                // event is logged.
                if (it.isNotEmpty()) {
                    CardRightDialog(context, item.title, it).show()
                    AnalyseUtil.fuCreditTraceEvent("unionPayEquity",eventName+item.title)
                }
            }
        }
    }
}
