/*
 * Renders bound bank cards as list rows: bank name, formatted card number, a type label, a logo
 * loaded by Coil, and a background gradient built from the card's colour string. shapeSolid builds
 * that gradient. It is applied only when the colour string is non-empty.
 */
package com.bradafen.user.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.model.item.PayCardBean
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.ui.bannerview.utils.BannerUtils
import com.bradafen.user.R

/**
 * 绑定银行卡
 */
class BankListAdapter :
    BaseQuickAdapter<PayCardBean, BaseViewHolder>(R.layout.user_item_bank_list) {

    /**
     * Colours run top to bottom in array order; the radius goes through BannerUtils.dp2px before
     * it becomes the corner radius.
     */
    private fun shapeSolid(view: View, radius: Int, colors: IntArray) {
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        drawable.setUseLevel(true)
        drawable.cornerRadius = BannerUtils.dp2px(radius).toFloat()
        view.background = drawable
    }


    override fun convert(helper: BaseViewHolder, item: PayCardBean) {
        helper.setText(R.id.bank_list_item_bankname, item.bankname)
        helper.setText(
            R.id.bank_list_item_bankcardNo,
            SpaceStrUtils.formatCardx(item.cardNo.toString())
        )
        // Only "P1" (debit) and "P2" (credit) set the type text; any other value leaves the text
        // the view already had.
        if (item.cardType == "P1") {
            helper.setText(R.id.bank_list_item_banktype, "储蓄卡")
        } else if (item.cardType == "P2") {
            helper.setText(R.id.bank_list_item_banktype, "信用卡")
        }
        // No request is made when logo is null; while loading and on failure the bank placeholder
        // icon shows.
        item.logo?.let {
            val imageView = helper.getView<ImageView>(R.id.bank_list_item_bankicon)
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(it)
                    .target(imageView)
                    .placeholder(R.mipmap.icon_bank_zs)
                    .error(R.mipmap.icon_bank_zs)
                    .build()
            )
        }

        if (!item.bankcolor.isNullOrEmpty()) {

            // Entries are split on "|" and each must be a form Color.parseColor accepts, or it
            // throws IllegalArgumentException; for example "#FF0000|#0000FF" gives a red-to-blue
            // gradient.
            val colors = item.bankcolor
                ?.split("|")!!

            val bankColor = (0 until colors.size)
                .mapTo(mutableListOf()) { Color.parseColor(colors[it]) }

            val bankView = helper.getView<View>(R.id.bank_list_item_ll)
            shapeSolid(bankView, 4, bankColor.toIntArray())

        }


    }
}
