/*
 * Binds BookGoodsModel items to booking rows: goods image, name, price, a flash-sale start time
 * and a buy button. Values come from the model's goodsSpu and marketingActivity, and either of
 * these may be null. Taps on the button reach the owner through the child click that init
 * registers.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.BookStatus
import com.bradafen.user.R
import com.bradafen.user.model.BookGoodsModel

class BookGoodsListAdapter :
    BaseQuickAdapter<BookGoodsModel, BaseViewHolder>(R.layout.user_item_book_goods_layout) {

    init {
        addChildClickViewIds(R.id.tv_go_buy)
    }

    override fun convert(helper: BaseViewHolder, model: BookGoodsModel) {

        val goodsSpuService = model?.goodsSpu
        val goodsMarketingActivityService = model?.marketingActivity

        val goodsImageView = helper.getView<ImageView>(R.id.iv_goods_img)
        Coil.imageLoader(goodsImageView.context).enqueue(
            ImageRequest.Builder(goodsImageView.context)
                .data(goodsSpuService?.headImageUrl)
                .target(goodsImageView)
                .build()
        )
        helper.setText(R.id.tv_good_name, goodsSpuService?.name)
        helper.setText(
            R.id.tv_sale_price, "¥${goodsSpuService?.minSalePrice}/".changeMoneyStyle()
        )

        // The start time is written only when both the marketing activity and its seckill activity
        // exist, formatted to the minute with a suffix added.
        if (goodsMarketingActivityService != null) {
            val marketingSeckillActivity = goodsMarketingActivityService.marketingSeckillActivity
            if (marketingSeckillActivity != null) {
                val buyStartTime: Long = marketingSeckillActivity.buyStartTime
                helper.setText(
                    R.id.tv_start_time,
                    DateUtil.getDate(buyStartTime, "yyyy年MM月dd日 HH:mm") + "开抢"
                )
            }
        }

        val goBuyTV = helper.getView<TextView>(R.id.tv_go_buy)
        goBuyTV.text = goodsMarketingActivityService?.buttonText
        // The button is enabled only when a marketing activity exists and its status equals
        // BookStatus.STATUS_PANIC_BUY.value; with no activity it is disabled and its text is null.
        goBuyTV.isEnabled =
            (goodsMarketingActivityService != null && goodsMarketingActivityService.status == BookStatus.STATUS_PANIC_BUY.value)
    }
}
