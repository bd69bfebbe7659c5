/*
 * Binds one goods cell in a BaseViewHolder. It loads headImageUrl into the image view with Coil
 * and sets the name and price text. It also sizes the row from the screen width and attaches a
 * click that opens goods detail and records an analytics event tagged with from.
 */
package com.bradafen.common.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.router.RouterActivityStart

object CommonGoodsItemHelper {
    fun handleGoodsItem(context: Context, helper: BaseViewHolder, bean: GoodsBean?, from: String = "") {
        val ivAvatar: ImageView = helper.getView(R.id.iv_goods_img)
        val url = bean?.headImageUrl
        Coil.imageLoader(ivAvatar.context).enqueue(
            ImageRequest.Builder(ivAvatar.context).data(url).target(ivAvatar)
                .placeholder(R.color.common_color_placeholder)
                .error(R.color.common_color_placeholder)
                .build()
        )
        //商品名称，如果是海淘的话需要在海淘文案之间插入图标
        val buffer = StringBuilder()
        // When ifOverseasTao is 1, the title starts with the five-character marker #sea# followed
        // by a space. Below, exactly those five characters are covered by an icon span, so the
        // marker text itself never shows.
        if (bean?.ifOverseasTao == 1) {
            buffer.append("#sea#" + " ")
        }
        buffer.append(bean?.name)
        val title = SpannableString(buffer.toString())
        if (bean?.ifOverseasTao == 1) {
            val drawable= context.resources.getDrawable(R.mipmap.common_icon_over_sea)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable)
            // indexOf finds the marker at 0, so the span covers 0 to 5. The trailing space stays
            // visible as the gap before the name.
            title.setSpan(span, buffer.indexOf("#sea#"),
                buffer.indexOf("#sea#") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        helper.setText(R.id.tv_good_name, title)
        helper.setText(R.id.tv_sale_price, bean?.minSalePriceDes)

        //控制item高度
        val params: ViewGroup.LayoutParams = helper.itemView.layoutParams
        // Two columns share the screen width minus 40dp. For example, with a 1080px screen and
        // dp2px(40F) giving 120px, itemW is 480 and itemH is 480 × 1.5636364, truncated to 750px.
        val itemW: Int = (DisplayUtil.getDisplayWidthInPx(context) - DisplayUtil.dp2px(40F)) / 2
        val itemH = (itemW.toFloat() * 1.5636364F).toInt()
        params.height = itemH
        helper.itemView.layoutParams = params
        helper.itemView.click {
            // Navigation needs a non-null id, but the analytics event fires whenever the bean is
            // non-null, even if its id is null.
            bean?.id?.let { RouterActivityStart.startGoodsDetailActivity(it, from) }

            bean?.let {
                AnalyseUtil.goodsClick(from, it.id, it.name)
            }
        }
    }
}
