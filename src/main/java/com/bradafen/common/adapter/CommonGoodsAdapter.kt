/*
 * Binds a list of GoodsBean into fixed-height goods cells with image, title, price and a click
 * that opens the goods detail page. convert turns the adapter position into a source tag of the
 * form "<mFrom>.<position>". handleGoodsItem then fills the views, and its click lambda captures
 * that tag for routing and analytics. Because the tag is read only at bind time, initFrom affects
 * only cells bound after the call.
 */
package com.bradafen.common.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.ImageView
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.router.RouterActivityStart

class CommonGoodsAdapter(
        layoutResId: Int = R.layout.common_item_goods_layout,
        private var mFrom: String = ""
) : BaseQuickAdapter<GoodsBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Computed once per adapter from the screen width. For example, if DisplayUtil.dp2px(40f)
     * gives 120, a 1080-pixel screen yields (1080 - 120) / 2 = 480, and 480 × 1.4855491 is about
     * 713 pixels.
     */
    private var itemHeight: Int = ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(2 * 20f)) / 2 * 1.4855491f).toInt()

    override fun convert(helper: BaseViewHolder, bean: GoodsBean) {
        val position = helper.layoutPosition
        // With mFrom "home" and layout position 3 this gives "home.3", so every cell carries a
        // distinct tag even when mFrom is empty.
        val from = "$mFrom.$position"
        handleGoodsItem(context, helper, bean, from)
    }

    /**
     * Replaces the prefix for later binds only; rows already on screen keep the tag captured in
     * their click lambda until they are rebound.
     */
    fun initFrom(from: String) {
        mFrom = from
    }

    private fun handleGoodsItem(context: Context, helper: BaseViewHolder, bean: GoodsBean?, from: String = "") {
        helper.getView<ImageView>(R.id.iv_goods_img).let { iv ->
            val url = bean?.headImageUrl
            iv.load(url) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        val stringBuilder = StringBuilder()
        var good_title: String;
        // The "#sea#" marker is put at the very start of the title so the span below can replace
        // exactly those five characters with the icon.
        if (bean?.ifOverseasTao == 1) {
            val sea = "#sea#"
            val seaFront = "$sea "
            stringBuilder.append(seaFront)
        }
        stringBuilder.append(bean?.name)
        good_title = stringBuilder.toString()
        val title = SpannableString(good_title)
        if (bean?.ifOverseasTao == 1) {
            val drawable = context.resources.getDrawable(R.mipmap.common_icon_over_sea)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The marker starts at index 0, so the span covers 0 to 5. It is applied only under
            // the same flag check that added the marker, which keeps indexOf from returning -1.
            title.setSpan(ImageSpan(drawable), stringBuilder.indexOf("#sea#"), stringBuilder.indexOf("#sea#") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.setText(R.id.tv_good_name, title)
        val sale_price = SpannableStringBuilder(bean?.minSalePriceDes ?: "");
        // For type 9 with differing min and max prices the text becomes a range, e.g. "10" and
        // "20" give "10-20"; every other case shows only the minimum description.
        if (bean?.type == 9) {
            if (bean.minSalePrice != bean.maxSalePrice) {
                sale_price.append("-" + bean.maxSalePriceDes)
                helper.setText(R.id.tv_sale_price, sale_price);
            } else {
                helper.setText(R.id.tv_sale_price, bean.minSalePriceDes)
            }
        } else {
            helper.setText(R.id.tv_sale_price, bean?.minSalePriceDes)
        }
        val layoutParams = helper.itemView.layoutParams
        layoutParams.height = itemHeight
        helper.itemView.layoutParams = layoutParams
        // Both the navigation and the analytics event are skipped when the bean or its id is null.
        helper.itemView.click {
            bean?.id?.let { RouterActivityStart.startGoodsDetailActivity(it, from) }
            bean?.id?.let { AnalyseUtil.goodsClick(from, it, bean.name) }
        }
    }

    /**
     * Supplies the load-more module the list uses for paging, bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }


}
