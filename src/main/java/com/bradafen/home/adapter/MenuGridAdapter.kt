/*
 * Binds a menu entry's icon and title into home_menu_item. Tapping an entry picks an action from
 * the entry's url, and every tap is reported to analytics.
 */
package com.bradafen.home.adapter

import android.text.TextUtils
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.model.item.HomeRecommendItemBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.home.R

/**
 * @desc: 首页菜单适配器
 */
class MenuGridAdapter(menuList: List<HomeRecommendItemBean>) :
    BaseQuickAdapter<HomeRecommendItemBean, BaseViewHolder>(
        R.layout.home_menu_item,
        menuList as MutableList<HomeRecommendItemBean>
    ) {
    /**
     * The click handler is attached again on each bind, replacing the one from the row's previous
     * item.
     */
    override fun convert(helper: BaseViewHolder, item: HomeRecommendItemBean) {
        val view = helper.getView<ImageView>(R.id.item_menu_icon)
        view.load(item.icon)
        helper.setText(R.id.item_menu_title, item.title)
        val itemView = helper.itemView
        itemView.click {
            var url = item.url
            if (!TextUtils.isEmpty(url)) {
                // The url "buy_fucard" does not route anywhere. It posts a sticky empty event on
                // the "buy_fu_card" channel, and listeners registered later still receive it.
                if ("buy_fucard" == url) {
                    EventBus.with("buy_fu_card").postStickyData("")
                } else {
                    // The !! cannot fail here because the isEmpty check above has already rejected
                    // null.
                    RouterActivityStart.startForScheme(url!!)
                }
            } else {
                // A null or empty url only shows a placeholder toast.
                ToastUtil.show("建设中,敬请期待")
            }
            // Runs after whichever branch was taken, so every tap is logged, but only when the
            // title is non-null.
            item.title?.let { AnalyseUtil.menuClick(it) }
        }
    }
}
