/*
 * Shows one goods row of a history order: each constructor inflates a shared item layout into this
 * view and keeps references to its children, and setData fills them from a HistoryOrderGoods. The
 * cover image loads asynchronously, while the name, price and quantity are set at once as text.
 * setData can be called again on the same view to rebind it.
 */
package com.bradafen.user.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import coil.load

import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.HistoryOrderGoods

/**
 * 历史订单的商品信息View
 */
class HistoryOrderGoodsView : RelativeLayout {
    /**
     * These child views are looked up in the inflated layout. Each stays null if the layout has no
     * view with the matching id, and setData then skips it through its safe calls.
     */
    var ivGoodsCover: AppCompatImageView?= null
    var tvGoodsName: TextView? = null
    var tvGoodsAttrs: TextView? = null
    var tvGoodsPrice: TextView? = null
    var tvGoodsNum: TextView? = null

    /**
     * All three constructors repeat the same inflate-and-lookup steps, so a new child view has to
     * be added to each of them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.user_item_myorder_goodsinfo, this)
        ivGoodsCover = findViewById(R.id.iv_goods_cover)
        tvGoodsName = findViewById(R.id.tv_goods_name)
        tvGoodsAttrs = findViewById(R.id.tv_goods_attrs)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.user_item_myorder_goodsinfo, this)
        ivGoodsCover = findViewById(R.id.iv_goods_cover)
        tvGoodsName = findViewById(R.id.tv_goods_name)
        tvGoodsAttrs = findViewById(R.id.tv_goods_attrs)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.user_item_myorder_goodsinfo, this)
        ivGoodsCover = findViewById(R.id.iv_goods_cover)
        tvGoodsName = findViewById(R.id.tv_goods_name)
        tvGoodsAttrs = findViewById(R.id.tv_goods_attrs)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
    }

    @SuppressLint("SetTextI18n")
    fun setData(orderGoodDetail: HistoryOrderGoods) {
        // Coil shows the placeholder colour while the image loads and the same colour if the load
        // fails.
        ivGoodsCover?.let { image ->
            image.load(orderGoodDetail.goodsImgUrl) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        tvGoodsName?.text = orderGoodDetail.goodsName
        tvGoodsName?.setMaxLines(3)

        // The price goes through toString and AmountUtils.getAmountValue, gets a ¥ prefix, and is
        // then styled by changeMoneyStyle.
        tvGoodsPrice?.text = ("¥" + AmountUtils.getAmountValue(orderGoodDetail.price.toString())).changeMoneyStyle()
        tvGoodsNum?.text = "×" + orderGoodDetail.unit
    }
}
