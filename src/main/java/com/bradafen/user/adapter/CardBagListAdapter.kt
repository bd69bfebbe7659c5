/*
 * Binds each CardVoucherModel to a card-bag row and picks one of three looks from two flags. When
 * useStatus is true the row shows as used, with the use time and the expired icon hidden.
 * Otherwise invalidStatus true means expired, with the end time and the expired icon shown. False
 * means still valid, with the end time, the in-store redeem label and the expired icon hidden.
 * Every branch sets the flag image, label background and text colour, and a row tap opens
 * CardBagDetailActivity for the item.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.user.R
import com.bradafen.user.activity.CardBagDetailActivity
import com.bradafen.user.model.CardVoucherModel

/**
 * 卡包列表item
 */
@Deprecated("已废弃")
class CardBagListAdapter :
    BaseQuickAdapter<CardVoucherModel, BaseViewHolder>(R.layout.user_item_mcdonald_cardbag_list) {

    override fun convert(helper: BaseViewHolder, item: CardVoucherModel) {
        //卡券名称
        helper.setText(R.id.tv_goods_name, item.goodsTitle)
        //券码信息
        helper.setText(R.id.tv_goods_desc, item.goodsInfo)
        val tvTipOpe = helper.itemView.findViewById<TextView>(R.id.tv_ope_tip)
        val ivLabel = helper.itemView.findViewById<ImageView>(R.id.iv_label)
        // useStatus is checked first, so a card that is both used and invalid shows as used.
        if (!item.useStatus) {
            if (item.invalidStatus) {//已失效
                //失效时间
                helper.setText(
                    R.id.tv_goods_endtime, "有效期至：" + (item.couponEndTime
                        ?: "")
                )
                //标签
                tvTipOpe.setBackgroundResource(R.drawable.user_mcdonald_writeoff2_bg)
                //按钮显示
                tvTipOpe.text = "已过期"
                //过期图标显示
                helper.setVisible(R.id.iv_expired, true)
                tvTipOpe.setTextColor(helper.itemView.context.resources.getColor(R.color.white))
                ivLabel.setImageResource(R.mipmap.user_icon_macdonald_invalid_flag)

            } else {//有效期内
                ivLabel.setImageResource(R.mipmap.user_icon_macdonald_flag)
                //失效时间
                helper.setText(
                    R.id.tv_goods_endtime, "有效期至：" + (item.couponEndTime
                        ?: "")
                )
                //标签
                tvTipOpe.text = "到店核销"
                tvTipOpe.setTextColor(helper.itemView.context.resources.getColor(R.color.common_text_black))
                tvTipOpe.setBackgroundResource(R.drawable.user_mcdonald_writeoff_bg)
                helper.setGone(R.id.iv_expired, true)

            }
        } else {//已使用
            //状态标签
            ivLabel.setImageResource(R.mipmap.user_icon_macdonald_invalid_flag)
            tvTipOpe.setBackgroundResource(R.drawable.user_mcdonald_writeoff2_bg)
            helper.setGone(R.id.iv_expired, true)
            //时间
            helper.setText(R.id.tv_goods_endtime, "使用时间：" + (item.useTime ?: ""))
            tvTipOpe.setTextColor(helper.itemView.context.resources.getColor(R.color.white))
            tvTipOpe.text = "已使用"

        }

        //商品图片
        val goodsImageView = helper.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        // The placeholder colour shows both while loading and when the image fails.
        Coil.imageLoader(goodsImageView.context).enqueue(
            ImageRequest.Builder(goodsImageView.context)
                .data(item.goodsImg)
                .target(goodsImageView)
                .placeholder(R.color.common_color_placeholder)
                .error(R.color.common_color_placeholder)
                .build()
        )

        // The listener is set again on every bind, so a recycled row opens the item it was last
        // bound to.
        helper.itemView.click {
            CardBagDetailActivity.startCardBagDetailActivity(helper.itemView.context, item)

        }
    }
}
