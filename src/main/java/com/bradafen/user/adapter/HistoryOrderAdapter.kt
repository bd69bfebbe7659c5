/*
 * Binds each history order into a card. The card shows shop name and icon, the yen-formatted
 * total, discount and paid amounts, a status label, status-dependent buttons and the goods.
 * Several goods appear in a nested horizontal list; otherwise HistoryOrderGoodsView rows are
 * inflated. Tapping the card or a nested goods item opens HistoryDetailOrderActivity for the order
 * id. Taps on the buttons registered in init go through the child-click listener.
 */
package com.bradafen.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.activity.HistoryDetailOrderActivity
import com.bradafen.user.model.HistoryOrderBean
import com.bradafen.user.model.HistoryOrderGoods
import com.bradafen.user.widget.HistoryOrderGoodsView

class HistoryOrderAdapter :
    BaseQuickAdapter<HistoryOrderBean, BaseViewHolder>(R.layout.user_item_myorder) {

    init {
        addChildClickViewIds(R.id.tv_delete_order_right)
        addChildClickViewIds(R.id.tv_concant_merchant)
        addChildClickViewIds(R.id.tv_confrm_harvest)
        addChildClickViewIds(R.id.tv_view_logistics)
    }

    override fun convert(helper: BaseViewHolder, item: HistoryOrderBean) {

        val orderAmount: Number? = item.orderAmount
        val price =
            ("\u00A5" + AmountUtils.getAmountValue(orderAmount?.toDouble())).changeMoneyStyle()

        helper.setText(R.id.tv_shop_name, item.shopName)
        helper.setText(R.id.tv_total_price, price)

        // A null reducedPrice becomes the Int 0, which the check below then hides.
        val reducedPrice: Number = item.reducedPrice ?: 0

        val discountPrice = (
            "\u00A5" + AmountUtils.getAmountValue(
                reducedPrice.toDouble()
            )
        ).changeMoneyStyle()
        helper.setText(R.id.tv_discount_price, discountPrice)
        val isZero: Boolean = reducedPrice == 0
        helper.setGone(R.id.tv_discount_price, isZero)
        helper.setGone(R.id.tv_discount_price_tip, isZero)

        item.realPrice?.toInt()
        val realPrice = item.realPrice
        val actualPrice = (
            "\u00A5" + AmountUtils.getAmountValue(realPrice?.toDouble())
        ).changeMoneyStyle()
        helper.setText(R.id.tv_actual_pay_total_price, actualPrice)
        // The paid amount and its tip are hidden only when realPrice is null, so a zero payment is
        // still shown.
        val isNull: Boolean = realPrice == null
        helper.setGone(R.id.tv_actual_pay_total_price_tip, isNull)
        helper.setGone(R.id.tv_actual_pay_total_price, isNull)

        // Buttons follow orderStatus: confirm receipt appears only at 5, contact merchant only at
        // 4, 5, 8 or 10, and pay only at 1. For example, status 4 shows just contact merchant.
        helper.setGone(R.id.tv_confrm_harvest, item.orderStatus != 5)
        helper.setGone(
            R.id.tv_concant_merchant,
            !(item.orderStatus == 8 || item.orderStatus == 4 || item.orderStatus == 5 || item.orderStatus == 10)
        )
        helper.setGone(R.id.tv_topay, item.orderStatus != 1)

        val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.iv_shop_icon)
        val shopImgUrl = item.shopImgUrl
        val imageLoader = Coil.imageLoader(imageView.context)
        // Placeholder and error both use the placeholder colour, so a missing or failed shop icon
        // shows a flat colour block.
        val request = ImageRequest.Builder(imageView.context)
            .data(shopImgUrl)
            .target(imageView)
            .apply {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
            .build()
        imageLoader.enqueue(request)

        val linearlayout = helper.itemView.findViewById<LinearLayout>(R.id.ll_goods)
        val manyGoodsRecyclerView =
            helper.itemView.findViewById<RecyclerView>(R.id.goods_recyclerview)

        // This parses as (size ?: 0) > 1, so a null list takes the else branch; for example, two
        // goods items use the nested list.
        if (item.goodsList?.size ?: 0 > 1) {
            val adapter = HistoryOrderManyGoodsAdapter()
            adapter.setOnItemClickListener { _, _, _ ->
                HistoryDetailOrderActivity.start(context, item.orderId)
            }
            val layTwoManager = LinearLayoutManager(this.context)
            layTwoManager.orientation = LinearLayoutManager.HORIZONTAL
            manyGoodsRecyclerView.layoutManager = layTwoManager
            manyGoodsRecyclerView.adapter = adapter
            adapter.setNewData(item.goodsList as MutableList<HistoryOrderGoods>?)
            manyGoodsRecyclerView.visibility = View.VISIBLE
            linearlayout.visibility = View.GONE
        } else {
            linearlayout.visibility = View.VISIBLE
            manyGoodsRecyclerView.visibility = View.GONE
            // Clearing first matters on recycled rows, or goods views from an earlier order would
            // remain. Zero or one item, or a null list, lands here.
            linearlayout.removeAllViews()
            item.goodsList?.forEach {
                val historyOrderGoodsView = HistoryOrderGoodsView(helper.itemView.context)
                historyOrderGoodsView.setData(it)
                linearlayout.addView(historyOrderGoodsView)

            }
        }

        //已发货/确认收货/已完成，订单类型为0或1且有物流单号时显示查看物流
        val invisible =
            (item.orderStatus == 5 || item.orderStatus == 6 || item.orderStatus == 8) && (item.orderType == 1 || item.orderType == 0) && !TextUtils.isEmpty(
                item.deliverSn
            )

        // The button shows exactly when invisible is true, e.g. status 6, type 0 with a tracking
        // number.
        helper.setGone(R.id.tv_view_logistics, !invisible)
        // The delete button is hidden for every order, whatever its status.
        helper.setGone(R.id.tv_delete_order_right, true)

        helper.setOrderStatus(item)

        helper.itemView.click {
            HistoryDetailOrderActivity.start(context, item.orderId)
        }

    }
}

/**
 * Sets the label for each listed status code and clears it for any other code or a null bean, so a
 * recycled row never keeps an old label.
 */
private fun BaseViewHolder.setOrderStatus(bean: HistoryOrderBean?) {
    val view = itemView.findViewById<TextView>(R.id.tv_order_status)
    when (bean?.orderStatus) {
        8 -> view.text = "已完成"
        1 -> view.text = "待支付"
        4 -> view.text = "待发货"
        5 -> view.text = "已发货"
        6 -> view.text = "确认收货"
        2 -> view.text = "已取消"
        10 -> view.text = "交易关闭"
        else -> view.text = ""
    }
}
