/*
 * Binds a grid cell for one goods item in the exchange list and handles its tap. convert fills the
 * image, name and price from goodsBean and shows one of two tags according to specialType. onClick
 * opens the goods detail page and logs the click under a label chosen by the same specialType.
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
import com.bradafen.mall.model.McdonaldGirdModel

/**
 * 麦当劳换购 - 商品图标
 */

class McdonaldGirdProvider : BaseItemProvider<IGoodsMcdonaldType>() {
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.mall_item_mcdonald_gird
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsMcdonaldType) {
        // Unchecked cast: a different IGoodsMcdonaldType bound here throws ClassCastException.
        val entity = data as McdonaldGirdModel

        var item = entity.goodsBean
        helper.getView<ImageView>(R.id.iv_goods_img).load(item.headImageUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        helper.setText(R.id.tv_goods_name, item.name)
        helper.setText(R.id.tv_sale_price, item.minSalePriceDes)
        //显示麦当劳标签
        if (entity.specialType == 1) {
            // Only specialType 1 and 2 change the tags; any other value leaves whatever visibility
            // the recycled cell had from its last bind.
            helper.setVisible(R.id.tv_mcdonal_name, true)
            helper.setGone(R.id.tv_card_name, true)
        } else if (entity.specialType == 2) {
            //显示卡汇标签
            helper.setGone(R.id.tv_mcdonal_name, true)
            helper.setVisible(R.id.tv_card_name, true)
        }


    }

    /**
     * Item taps reach this method through the library; super runs first, then the cast goods item
     * drives navigation.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: IGoodsMcdonaldType, position: Int) {
        super.onClick(helper, view, data, position)
        data as McdonaldGirdModel
        var item = data.goodsBean
        // Navigation happens for every specialType, but only 1 and 2 log an event, as 麦当劳 and 卡汇.
        RouterActivityStart.startGoodsDetailActivity(item.id)
        //友盟统计
        if (data.specialType == 1) {
            AnalyseUtil.goodsClick("麦当劳", item.id, item.name)
        } else if (data.specialType == 2) {
            AnalyseUtil.goodsClick("卡汇", item.id, item.name)
        }

    }
}
