/*
 * Binds one goods row of an order detail list from an OrderDetailRes: the image, an optional
 * compensation tag, the name, the quantity, the unit price, the after-sales views and a spec line.
 * The multi-type adapter hands this provider the items whose type is 2. On each bind, convert
 * writes every value straight into the recycled view holder. Goods types 0 and 1 show specs parsed
 * from JSON in the spec line, and any other type shows the recharge account there.
 */
package com.bradafen.user.adapter.provider

import android.text.TextUtils
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.SpecItem
import rxhttp.wrapper.utils.GsonUtil

class OrderDetailGoodsProvider : BaseItemProvider<IOrderDetailType>() {
    override val layoutId: Int
        get() = R.layout.user_item_order_detail_goods_layout
    /**
     * Items reach this provider only when their type matches this value, so it must agree with the
     * type goods items report.
     */
    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, data: IOrderDetailType) {
        // The cast throws for anything that is not an OrderDetailRes, so only goods items may use
        // type 2.
        val orderGoodsRes = data as OrderDetailRes
        //商品图片
        val ivGoodsImg = helper.getView<ImageView>(R.id.iv_goods_img)
        ivGoodsImg.load(orderGoodsRes.skuImgUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        //赔付标记
        helper.setGone(
            R.id.tv_safeguard,
            orderGoodsRes.safeguard.isNullOrEmpty()
        )
        helper.setText(R.id.tv_safeguard, orderGoodsRes.safeguard)
        //商品名称
        val displayName =
            if (TextUtils.isEmpty(orderGoodsRes.skuName)) orderGoodsRes.spuName else orderGoodsRes.skuName
        helper.setText(R.id.tv_good_name, displayName)
        helper.setText(R.id.tv_num, "×" + orderGoodsRes.unit)
        helper.setText(
            R.id.tv_sale_price,
            "¥${AmountUtils.getAmountValue(orderGoodsRes.unitPrice?.toDouble())}".changeMoneyStyle()
        )
        // The entry is hidden only when the value is 0, and any other value shows it.
        helper.setGone(R.id.tv_apply_after_sales_service, orderGoodsRes.ifSupportAfterSale == 0)
        //售后服务描述
        helper.setGone(
            R.id.tv_after_sales_service_desc,
            orderGoodsRes.refundOrderSn.isNullOrEmpty()
        )
        if (orderGoodsRes.goodsSpuType == 1 || orderGoodsRes.goodsSpuType == 0) {
            val specStr = StringBuffer()
            val typeToken = object : TypeToken<List<SpecItem>>() {}.type
            val classList: List<SpecItem> =
                GsonUtil.fromJson(orderGoodsRes.specJson.toString(), typeToken) as List<SpecItem>
            classList.forEach {
                // Each spec adds name【value】 plus a space, so Color/Red and Size/L give
                // "Color【Red】 Size【L】 " with a trailing space.
                specStr.append("${it.name}【${it.value}】 ")
            }
            helper.setText(R.id.tv_goods_spec, specStr.toString())
        } else {
            helper.setGone(R.id.tv_goods_spec, orderGoodsRes.rechargeMobile.isNullOrEmpty())
            helper.setText(R.id.tv_goods_spec, "充值账号：" + orderGoodsRes.rechargeMobile)
        }
    }
}
