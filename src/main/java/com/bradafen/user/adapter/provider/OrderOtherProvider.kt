/*
 * Binds one order row of a multi-type list from an OrderListBean: the shop header, the price
 * lines, the goods, and the action buttons, each shown or hidden according to the order status.
 * The full bind also adds or removes the row's adapter position in countDownHelper, depending on
 * how much pay time is left. That helper then sends partial rebinds whose payload is an
 * RvCountDownHelper.Index, which update only the countdown text. When the time runs out, those
 * rebinds mark the row cancelled and hand its position to orderCancelRemoveData. Taps on the row,
 * on the goods list, or on a shop header that may not open the shop all lead to toOrderDetail.
 */
package com.bradafen.user.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.OrderStatusEnum.ORDER_AFTER_SALES
import com.bradafen.common.utils.OrderStatusEnum.ORDER_BUSINESS_COMPLETE
import com.bradafen.common.utils.OrderStatusEnum.ORDER_NONDELEVER_GOODS
import com.bradafen.common.utils.OrderStatusEnum.ORDER_NONPAYMENT
import com.bradafen.common.utils.OrderStatusEnum.ORDER_NONRECEIVE
import com.bradafen.common.utils.OrderStatusEnum.ORDER_OVERTIME_CANCEL
import com.bradafen.common.utils.RvCountDownHelper
import com.bradafen.user.R
import com.bradafen.user.activity.MainOrderDetailActivity
import com.bradafen.user.activity.SubOrderDetailActivity
import com.bradafen.user.adapter.ManyGoodsAdapter
import com.bradafen.user.model.OrderListBean
import com.bradafen.user.widget.OrderGoodsView

import java.text.SimpleDateFormat
import java.util.TimeZone

class OrderOtherProvider : BaseItemProvider<OrderListBean>() {

    /**
     * Formats a millisecond duration as minutes and seconds, so 125000 becomes "02:05"; any hour
     * part is not shown.
     */
    private var mFormatter: SimpleDateFormat? = null

    /**
     * Assigned from outside and null by default; while it is null no position is ever registered
     * for countdown ticks.
     */
    var countDownHelper: RvCountDownHelper? = null

    //超时未支付订单后删除data数据
    var orderCancelRemoveData: ((position: Int) -> Unit)? = null

    init {
        mFormatter = SimpleDateFormat("mm:ss")
    }

    override val layoutId: Int
        get() = R.layout.user_item_myorder

    /**
     * Unpaid orders, and orders with no sub-order number, open the main-order detail by
     * mainOrderSn; all others open the sub-order detail by orderSn. If the chosen number is null,
     * nothing opens.
     */
    fun toOrderDetail(data: OrderListBean) {
        if (ORDER_NONPAYMENT.code == data.orderStatus || data.orderSn.isNullOrEmpty()) {
            data.mainOrderSn?.let { MainOrderDetailActivity.start(context, it) }
        } else {
            data.orderSn?.let { SubOrderDetailActivity.start(context, it) }
        }
    }

    override fun convert(helper: BaseViewHolder, data: OrderListBean) {
        // The formatted values are durations counted from the epoch, so UTC keeps the device's
        // offset out of the minutes.
        mFormatter?.setTimeZone(TimeZone.getTimeZone("GMT+00:00"))
        val totalPrice = "¥" + AmountUtils.getAmountValue(data.totalPrice?.toDouble())
        val spannableString = totalPrice.changeMoneyStyle()
        helper.apply {
            setText(R.id.tv_shop_name, data.merchantName)
            setText(R.id.tv_total_price, spannableString)
            var discountPrice = data.discountPrice
            // A missing discount counts as 0, and a discount of 0 hides both the discount text and
            // its tip below.
            if (discountPrice == null) discountPrice = 0
            val priceDiscountTxt =
                "¥" + AmountUtils.getAmountValue(discountPrice.toDouble())
            setText(
                R.id.tv_discount_price,
                priceDiscountTxt.changeMoneyStyle()
            )
            setText(R.id.tv_shop_name, data.merchantName)
            // True when the discount is non-zero, and then both discount views are shown.
            val discountIsInvisible = discountPrice != 0
            setGone(R.id.tv_discount_price, !discountIsInvisible)
            setGone(R.id.tv_discount_price_tip, !discountIsInvisible)
            // Falls back to reservePrice when realPrice is null or converts to 0; if both are
            // null, the pay line and its tip are hidden.
            val realPay = if (data.realPrice == null || data.realPrice?.toInt() == 0) {
                data.reservePrice
            } else {
                data.realPrice
            }
            val totalPriceTxt = StringBuilder()
                .append('¥')
                .append(AmountUtils.getAmountValue(realPay?.toDouble()))
                .toString()
            setText(R.id.tv_actual_pay_total_price, totalPriceTxt.changeMoneyStyle())

            // Unpaid and timed-out orders get the first label, and every other status gets the
            // second.
            if (ORDER_NONPAYMENT.code == data.orderStatus || ORDER_OVERTIME_CANCEL.code == data.orderStatus) {
                setText(R.id.tv_actual_pay_total_price_tip, "应付款")
            } else {
                setText(R.id.tv_actual_pay_total_price_tip, "实付款")
            }
            val realPayIsNull = realPay == null
            setGone(R.id.tv_actual_pay_total_price_tip, realPayIsNull)
            setGone(R.id.tv_actual_pay_total_price, realPayIsNull)
            // Each button appears only for its own status: confirm receipt for NONRECEIVE, contact
            // merchant for NONDELEVER_GOODS or AFTER_SALES, and pay for NONPAYMENT.
            setGone(R.id.tv_confrm_harvest, data.orderStatus != ORDER_NONRECEIVE.code)
            setGone(
                R.id.tv_concant_merchant,
                !(ORDER_NONDELEVER_GOODS.code == data.orderStatus || ORDER_AFTER_SALES.code == data.orderStatus)
            )
            // Shown only for a completed order whose goodsSpuType is 9.
            setGone(
                R.id.tv_card_secret,
                !(ORDER_BUSINESS_COMPLETE.code == data.orderStatus && data.goodsSpuType == 9)
            )
            setGone(R.id.tv_topay, data.orderStatus != ORDER_NONPAYMENT.code)

            val shopIcon = helper.itemView.findViewById<AppCompatImageView>(R.id.iv_shop_icon)
            val url = data.merchantImg
            shopIcon.load(url){
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }


            val orderGoodsListLayout = helper.itemView.findViewById<LinearLayout>(R.id.ll_goods)
            val goodsRecyclerview = helper.itemView.findViewById<RecyclerView>(R.id.goods_recyclerview)
            val orderDetailResList = data.orderDetailResList ?: arrayListOf()
            // More than one goods item uses a new horizontal ManyGoodsAdapter on each bind, and a
            // click on any of its items opens the order detail. The safeguard text can appear only
            // on this path.
            if (orderDetailResList.size > 1) {

                val manyGoodsAdapter = ManyGoodsAdapter()
                manyGoodsAdapter.setOnItemClickListener { _, _, _ ->
                    toOrderDetail(data)
                }

                goodsRecyclerview.layoutManager =
                    LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                goodsRecyclerview.adapter = manyGoodsAdapter
                manyGoodsAdapter.setNewInstance(data.orderDetailResList)
                goodsRecyclerview.visibility = View.VISIBLE
                orderGoodsListLayout.visibility = View.GONE
                val safeguard = data.safeguard
                setGone(R.id.tv_safeguard, safeguard.isNullOrEmpty())
                setText(R.id.tv_safeguard, data.safeguard)
            } else {
                orderGoodsListLayout.visibility = View.VISIBLE
                goodsRecyclerview.visibility = View.GONE
                setGone(R.id.tv_safeguard, true)
                // The holder is reused across orders, so old children must be removed or goods
                // from the previous order would pile up.
                orderGoodsListLayout.removeAllViews()
                val mList = data.orderDetailResList ?: arrayListOf()
                for (res in mList) {
                    val orderGoodsView = OrderGoodsView(helper.itemView.context)
                    // Each goods item gets goodsSpuType and rechargeMobile copied from its order
                    // before OrderGoodsView reads it; this changes the list items themselves.
                    res.goodsSpuType = data.goodsSpuType
                    res.rechargeMobile = data.rechargeMobile
                    orderGoodsView.setData(res)
                    orderGoodsListLayout.addView(orderGoodsView)
                }
            }


            // A null packageCount counts as 0, so logistics needs at least one package and a
            // goodsSpuType of 1.
            val viewLogistics = (data.packageCount ?: 0) >= 1 && data.goodsSpuType == 1

            setGone(R.id.tv_view_logistics, !viewLogistics)
            setGone(R.id.tv_delete_order_right, data.orderStatus != ORDER_OVERTIME_CANCEL.code)
            setGone(R.id.tv_order_cancel, data.orderStatus != ORDER_NONPAYMENT.code)
            // Hidden unless ifRefund is 1, and hidden for NONRECEIVE or BUSINESS_COMPLETE even
            // when it is 1.
            setGone(
                R.id.tv_order_refund_apply,
                data.ifRefund != 1 || data.orderStatus == ORDER_NONRECEIVE.code
                        || data.orderStatus == ORDER_BUSINESS_COMPLETE.code
            )
            setGone(
                R.id.tv_refund_revoke,
                data.orderStatus != ORDER_AFTER_SALES.code
            )

            //退款单号
            val refundDev = data.refundSn.isNullOrEmpty()
            // Shown only when there is a refund number.
            setGone(R.id.tv_refund_detail, refundDev)

            val payCountDown = data.orderPayCountdown ?: 0L
            // Needs more than one second left. For example, 1500 ms shows "00:01" and registers
            // the position, while 1000 ms hides the text and unregisters it, so a reused holder
            // stops ticking for an order that has no time left.
            if (payCountDown.minus(1000L) > 0) {
                val remainTime = mFormatter?.format(payCountDown.toLong())
                setText(R.id.tv_order_close_time, "支付剩余$remainTime")
                countDownHelper?.addPosition2CountDown(adapterPosition)
                setVisible(R.id.tv_order_close_time, true)
            } else {
                setGone(R.id.tv_order_close_time, true)
                countDownHelper?.removeCountDownPosition(adapterPosition)
            }
            setText(R.id.tv_order_status, data.orderStatusStr)

            //去品店
            val rlShop = helper.itemView.findViewById<RelativeLayout>(R.id.rl_go_shop)
            // The icon and the shop click depend on the same flag. The click listener is set again
            // on every bind, so a reused holder never keeps the previous order's action.
            setGone(R.id.ivIcon, data.allowClickMerAndGoods != 1)

            if (data.allowClickMerAndGoods == 1) {
                rlShop.click {
                    RouterActivityStart.startShopActivity(
                        data.merchantId,
                        data.merchantName.orEmpty(),
                        data.merchantImg,
                        data.allowClickMerAndGoods == 1
                    )
                }
            } else {
                rlShop.click {
                    toOrderDetail(data)
                }
            }

            //订单详情
            helper.itemView.click {
                toOrderDetail(data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: OrderListBean, payloads: List<Any>) {
        super.convert(helper, data, payloads)
        val vtRight =
            helper.itemView.findViewById<TextView>(R.id.tv_delete_order_right)
        val vtStatus =
            helper.itemView.findViewById<TextView>(R.id.tv_order_status)
        if (payloads.isEmpty()) {
            convert(helper, data)
        } else {
            val view =
                helper.itemView.findViewById<TextView>(R.id.tv_order_close_time)
            if (payloads[0] is RvCountDownHelper.Index) {
                val index: RvCountDownHelper.Index = payloads[0] as RvCountDownHelper.Index
                //payload为1时更新支付倒计时
                if (1 == index.payload) {
                    val payCountDown = data.orderPayCountdown ?: 0L
                    // The bean's countdown is never changed, so each tick subtracts from the same
                    // starting value. For example, 60000 − 15000 = 45000 gives "00:45".
                    val nowCountDown = payCountDown - index.timemill
                    if (nowCountDown.minus(1000L) > 0) {
                        val remainTime = mFormatter?.format(nowCountDown)
                        view.setText("支付剩余$remainTime")
                        // Registers the row again under its current position so that the next tick
                        // reaches it.
                        countDownHelper?.addPosition2CountDown(helper.adapterPosition)
                        view.visibility = View.VISIBLE
                    } else {
                        //超时未支付
                        view.setText("支付剩余" + "00:00")
                        view.visibility = View.GONE
                        // Only the views change here; the bean keeps its orderStatus, so a later
                        // full bind shows the bean's values again.
                        vtStatus.setText("已取消")
                        vtRight.visibility = View.VISIBLE
                        // The position leaves the helper at once. The callback may remove the
                        // row, which a RecyclerView refuses while it lays out (as during this
                        // bind), so it runs after the layout pass with the row's position then.
                        countDownHelper?.removeCountDownPosition(helper.adapterPosition)
                        helper.itemView.post {
                            // The row may have been removed or reused before the posted block
                            // runs, and then it has no position to report.
                            if (helper.adapterPosition != RecyclerView.NO_POSITION) {
                                orderCancelRemoveData?.invoke((helper.adapterPosition))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows of view type 3 in the multi-type adapter are sent to this provider.
     */
    override val itemViewType: Int
        get() = 3
}
