/*
 * Shows one goods row of an order from an OrderDetailRes, using the same item layout as the
 * history row plus a safeguard label. Each constructor inflates the layout and caches its
 * children. setData then loads the SKU image, toggles the safeguard label and picks a name. It
 * builds an attribute line that depends on goodsSpuType and finally sets the price and quantity.
 */
package com.bradafen.user.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import coil.load

import com.google.gson.reflect.TypeToken
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.SpecItem

import rxhttp.wrapper.utils.GsonUtil

/**
 * 商品信息View
 */
class OrderGoodsView : RelativeLayout {
    /**
     * Each constructor fills these references. setData uses safe calls, so a missing id only skips
     * that field.
     */
    var ivGoodsCover: AppCompatImageView?= null
    var tvGoodsName: TextView? = null
    var tvGoodsAttrs: TextView? = null
    var tvGoodsPrice: TextView? = null
    var tvGoodsNum: TextView? = null
    var tvSafeguard: TextView? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.user_item_myorder_goodsinfo, this)
        ivGoodsCover = findViewById(R.id.iv_goods_cover)
        tvGoodsName = findViewById(R.id.tv_goods_name)
        tvGoodsAttrs = findViewById(R.id.tv_goods_attrs)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
        tvSafeguard = findViewById(R.id.tv_safeguard)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.user_item_myorder_goodsinfo, this)
        ivGoodsCover = findViewById(R.id.iv_goods_cover)
        tvGoodsName = findViewById(R.id.tv_goods_name)
        tvGoodsAttrs = findViewById(R.id.tv_goods_attrs)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
        tvSafeguard = findViewById(R.id.tv_safeguard)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.user_item_myorder_goodsinfo, this)
        ivGoodsCover = findViewById(R.id.iv_goods_cover)
        tvGoodsName = findViewById(R.id.tv_goods_name)
        tvGoodsAttrs = findViewById(R.id.tv_goods_attrs)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
        tvSafeguard = findViewById(R.id.tv_safeguard)
    }

    @SuppressLint("SetTextI18n")
    fun setData(orderGoodDetail: OrderDetailRes) {
        ivGoodsCover?.let { image ->
            image.load(orderGoodDetail.skuImgUrl) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        // A null or empty safeguard hides the label, and any other value shows it with that text,
        // so a reused view never keeps a stale safeguard.
        if(orderGoodDetail.safeguard.isNullOrEmpty()){
            tvSafeguard?.visibility = GONE
        } else {
            tvSafeguard?.visibility = VISIBLE
            tvSafeguard?.text = orderGoodDetail.safeguard
        }

        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing skuName
        // falls back to spuName.
        var goodsName = if (TextUtils.isEmpty(orderGoodDetail.skuName)) orderGoodDetail.spuName else orderGoodDetail.skuName
        tvGoodsName?.text = goodsName

        if( orderGoodDetail.goodsSpuType == 1 ) {
            //已选规格信息
            val buff = StringBuffer()

            val specJson = orderGoodDetail.specJson
            // When specJson is empty, the attribute text is not written at all, so the view keeps
            // whatever text it had before.
            if(!TextUtils.isEmpty(specJson)){
                // The anonymous TypeToken subclass keeps the generic List<SpecItem> type, so Gson
                // can build SpecItem objects.
                val type = object : TypeToken<List<SpecItem>>() {}.type
                val specList: List<SpecItem> = GsonUtil.fromJson(specJson, type)
                specList.forEach {
                    // Each spec becomes its name, then its value in 【】, then a space. For example,
                    // name 颜色 and value 红 give "颜色【红】 ".
                    buff.append(it.name + "【" + it.value + "】 ")
                }
                tvGoodsAttrs?.text = buff.toString()
            }



        }  else {  //话费充值
            // A null rechargeMobile gives the prefix with nothing after it.
            tvGoodsAttrs?.text = "充值账号：" + (orderGoodDetail.rechargeMobile ?: "")
        }

        // The price is taken from unitPrice and formatted the same way as in the history row.
        tvGoodsPrice?.text = ("¥" + AmountUtils.getAmountValue(orderGoodDetail.unitPrice.toString())).changeMoneyStyle()
        tvGoodsNum?.text = "×" + orderGoodDetail.unit
    }
}
