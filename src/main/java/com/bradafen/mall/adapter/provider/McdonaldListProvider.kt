/*
 * Binds a list row for one goods item, showing its image, name, description and price, and opens
 * that item's detail page on tap. The row has no specialType logic, so it looks the same for every
 * exchange kind.
 */
package com.bradafen.mall.adapter.provider

import android.view.View
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.mall.R
import com.bradafen.mall.model.IGoodsMcdonaldType
import com.bradafen.mall.model.McdonaldListModel

/**
 * 麦当劳、卡汇换购 - 商品列表
 */
class McdonaldListProvider : BaseItemProvider<IGoodsMcdonaldType>() {
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.mall_item_mcdonald_list
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsMcdonaldType) {
        // Unchecked cast: any other IGoodsMcdonaldType bound here throws ClassCastException.
        val entity = data as McdonaldListModel

        var item = entity.goodsBean
        // A placeholder colour shows while the image loads and stays if the load fails.
        helper.getView<ImageView>(R.id.iv_goods_img).load(item.headImageUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        helper.setText(R.id.tv_goods_name, item.name)
        helper.setText(R.id.tv_goods_desc, item.description)
        helper.setText(R.id.tv_sale_price, item.minSalePriceDes)

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: IGoodsMcdonaldType, position: Int) {
        super.onClick(helper, view, data, position)
        data as McdonaldListModel
        var item = data.goodsBean
        // Unlike the grid provider, this one logs every tap under the fixed label 麦当劳, whatever
        // the specialType.
        RouterActivityStart.startGoodsDetailActivity(item.id)
        //友盟统计
        AnalyseUtil.goodsClick("麦当劳", item.id, item.name)
    }
}
