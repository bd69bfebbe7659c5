/*
 * Binds after-sales refund records. Each row shows the refund number, a status label, the refund
 * type with its icon, an HTML description and the goods involved. A null record leaves the
 * recycled row as it was. Only the tv_go_detail child view is registered for click reporting.
 */
package com.bradafen.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.RefundBean
import com.bradafen.user.model.RefundCloseTypeEnum
import com.bradafen.user.model.RefundStatusEnum
import com.bradafen.user.model.RefundTypeEnum
import com.bradafen.user.model.getRefundStatusByCode
import com.bradafen.user.model.getRefundTypeByCode
import com.bradafen.webview.util.fromHtml

/**
 * 退款售后列表
 */
class RefundListAdapter : BaseQuickAdapter<RefundBean?, BaseViewHolder>(R.layout.user_item_refund_list) {

    init {
        addChildClickViewIds(R.id.tv_go_detail)
    }

    override fun convert(helper: BaseViewHolder, bean: RefundBean?) {
        bean?.let {
            helper.setText(R.id.tv_refund_sn, "售后单号 ${it.refundSn}")
            var statusStr: String = ""
            // A closed refund whose close type is an after-sales or take-delivery refusal shows a
            // fixed merchant-refused label instead of the status lookup. Every other case uses the
            // status enum's text, or empty text for an unknown code.
            if (bean.refundStatus == RefundStatusEnum.CLOSE.code && (bean.closeType == RefundCloseTypeEnum.AFTER_SALES_REFUSE.code || bean.closeType == RefundCloseTypeEnum.TAKE_DELIVERY_REFUSE.code)) {
                statusStr = "商家已拒绝"
            } else {
                statusStr = getRefundStatusByCode(bean.refundStatus)?.value ?: ""
            }
            helper.setText(R.id.tv_refund_status, statusStr)

            var refundTypeStr = getRefundTypeByCode(bean.refundType)?.value ?: ""
            helper.setText(R.id.tv_refund_type, refundTypeStr)

            // Refunds of type REFUND_GOODS_MONEY get the goods-and-money icon; every other type
            // gets the other icon.
            helper.setImageResource(R.id.iv_refund_type, if (it.refundType == RefundTypeEnum.REFUND_GOODS_MONEY.code) R.mipmap.user_icon_refund_type_goods_money else R.mipmap.user_icon_refund_sales_item_right)

            // 设置需要支持html的textview
            helper.setText(R.id.tv_refund_status_des, it.detailDesc.fromHtml())

            val rlGoodsLayout = helper.itemView.findViewById<RelativeLayout>(R.id.rl_goods_info)
            val rvGoodsList = helper.itemView.findViewById<RecyclerView>(R.id.rv_goods_list)

            // A null or empty sku list hides the goods block entirely.
            if (it.skuDetailList.isNullOrEmpty()) {
                helper.setGone(R.id.fl_goods_info, true)
            }else{
                helper.setVisible(R.id.fl_goods_info, true)
                // With two or more skus, a fresh horizontal ManyGoodsAdapter is attached on every
                // bind and the separate total-price row shows totalPrice. With exactly one sku,
                // the single-goods layout is used and the price appears inside it instead.
                if (it.skuDetailList!!.size > 1) {
                    val manyGoodsAdapter = ManyGoodsAdapter()
                    val manager = LinearLayoutManager(context)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    rvGoodsList.layoutManager = manager
                    rvGoodsList.adapter = manyGoodsAdapter

                    manyGoodsAdapter.setNewInstance(it.skuDetailList as MutableList<OrderDetailRes>?)

                    rvGoodsList.isVisible = true
                    rlGoodsLayout.isVisible = false

                    helper.setVisible(R.id.ll_refund_price, true)
                    helper.setText(R.id.tv_refund_total_price, "¥${AmountUtils.getAmountValue(it.totalPrice)}".changeMoneyStyle())
                } else {
                    rvGoodsList.isVisible = false
                    rlGoodsLayout.isVisible = true
                    helper.setGone(R.id.ll_refund_price, true)

                    // Only the first sku is read, which in this branch is the sole entry.
                    val res = it.skuDetailList!![0]
                    val imageView = helper.itemView.findViewById<ImageView>(R.id.iv_goods_cover)
                    imageView.load(res.skuImgUrl) {
                        placeholder(R.color.common_color_placeholder)
                        error(R.color.common_color_placeholder)
                    }
                    // A null or empty skuName falls back to spuName.
                    var skuName = if (TextUtils.isEmpty(res.skuName)) res.spuName else res.skuName
                    helper.setText(R.id.tv_goods_name, skuName)
                    helper.setText(R.id.tv_goods_spec, res.spec)
                    helper.setText(R.id.tv_refund_price, "¥${AmountUtils.getAmountValue(it.totalPrice)}".changeMoneyStyle())
                }
            }
        }
    }
}
