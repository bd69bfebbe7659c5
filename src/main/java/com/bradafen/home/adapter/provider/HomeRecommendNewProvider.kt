/*
 * Binds a single-product recommendation card for view type 4 in a multi-type adapter. convert
 * writes the card's name and memo into the header. From the first content entry only, it shows the
 * product title, the market and sale prices formatted by AmountUtils with a ¥ prefix, and the
 * product image loaded by Coil. The whole row is then made clickable: a tap opens that entry's url
 * and reports the card name and entry title.
 */
package com.bradafen.home.adapter.provider

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeRecommendNew
import com.bradafen.home.model.IHomeRecommendType

//发现-（热销推荐）需要上报点击
@Deprecated(message = "新版本不需要了")
class HomeRecommendNewProvider : BaseItemProvider<IHomeRecommendType>() {

    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.home_item_recommend_new_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // Throws ClassCastException if an item of another type reaches this provider.
        val recommendNewBean = (data as HomeRecommendNew).recommendNewBean
        helper.setText(R.id.tv_title, recommendNewBean.name)
        helper.setText(R.id.tv_desc, "/ ${recommendNewBean.memo}")
        val list = recommendNewBean.recommendContentResList
        // One entry is enough here, unlike the two-slot cards. A null or empty list skips both the
        // entry binding and the click listener.
        if (list != null && list.isNotEmpty()) {
            list[0]?.apply {
                helper.setText(R.id.tv_good_name, title)
                // For example, the market price is shown as ¥ followed by whatever
                // AmountUtils.getAmountValue returns for minMarketPrice.
                helper.setText(R.id.tv_market_price, "¥${AmountUtils.getAmountValue(minMarketPrice)}")
                helper.setText(R.id.tv_sale_price, "¥${AmountUtils.getAmountValue(minSalePrice)}".changeMoneyStyle())

                // Assigning rather than adding to the flags leaves strike-through as the only
                // paint flag, so the market price is drawn crossed out.
                helper.getView<TextView>(R.id.tv_market_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

                helper.getView<ImageView>(R.id.iv_goods_img).apply {
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(icon)
                                .target(this)
                                .build()
                        )
                }
            }
            // The listener reads list[0] at tap time from the list captured here.
            helper.itemView.click {
                RouterActivityStart.startForScheme(list[0].url.orEmpty())
                AnalyseUtil.recommendClick(recommendNewBean.name, list[0].title)
            }
        }
    }

}
