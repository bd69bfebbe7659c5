/*
 * Shows the detail screen for one sub-order. The sub-order number comes from the launching Intent
 * and is used to request the detail from OrderViewModel. Each result is stored in
 * mOrderDetailBean, along with a refund snapshot in orderRefundBean. initOrderStatus,
 * initOrderInfo and initBottomBtn then redraw the status header, address, goods list, price rows
 * and action buttons from that shared bean. A separate paged stream of recommended goods is driven
 * by mPage through getLikeList and rendered by the likeLiveData observer, which replaces the grid
 * on page 1 and appends on later pages. Action buttons confirm in a dialog, call a view-model
 * action, post an integer on "order_status_update_event" and reload, while onCreate runs initView
 * before initData and initListener.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.adapter.CommonRecommendAdapter
import com.bradafen.common.dialog.CallPhoneBottomFragment
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.http.Url
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.OrderStatusEnum
import com.bradafen.common.widget.CommonGoodsItemDecoration
import com.bradafen.user.R
import com.bradafen.user.adapter.OrderDetailAdapter
import com.bradafen.user.databinding.UserActivityOrderSubDetialBinding
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.OrderRefundBean
import com.bradafen.user.model.SubOrderDetailBean
import com.bradafen.user.viewmodel.OrderViewModel

/**
 * @Description 子订单详情页
 */
@NBSInstrumented
@Route(path = "/user/sub_order_detail")
class SubOrderDetailActivity : BaseVmActivity<UserActivityOrderSubDetialBinding, OrderViewModel>() {

    companion object {
        /**
         * 启动子订单详情页
         */
        fun start(context: Context, subOrderSn: String) {
            val intent = Intent(context, SubOrderDetailActivity::class.java)
            // The extra key "subOrderSn" must match the one onCreate reads, because every request
            // on this screen is keyed by that value.
            intent.putExtra("subOrderSn", subOrderSn)
            context.startActivity(intent)
        }
    }

    /**
     * Page index of the recommendation list only. When it is 1, the next likeLiveData result
     * replaces the grid; higher values append. It is reset to 1 on reload and pull-to-refresh and
     * incremented on load-more.
     */
    private var mPage = 1
    private var mRecommendAdapter: CommonRecommendAdapter? = null
    /**
     * Created in initRecyclerOrderGoodsView. initOrderInfo fills it through a safe call, so while
     * it is null the goods list is simply not set.
     */
    private var orderGoodsAdapter: OrderDetailAdapter? = null

    /**
     * Snapshot rebuilt from every detail result and handed to the refund screens. Its
     * orderDetailResList is cleared and refilled by the click handlers, so it can hold a single
     * item after an after-sales click.
     */
    private var orderRefundBean: OrderRefundBean? = null
    /**
     * Latest sub-order detail. It stays null until the first response, which is why every reader
     * checks it or uses safe calls.
     */
    private var mOrderDetailBean: SubOrderDetailBean? = null

    /**
     * Assigned once in onCreate from the Intent extra. It keys every view-model request and also
     * feeds the copy, logistics and card-secret actions.
     */
    private var subOrderSn = ""

    /**
     * Base-class reload hook. It shows the loading state again and restarts both the detail
     * request and the recommendation request from page 1.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        mPage = 1
        initData()
    }

    /**
     * 获取子订单详情数据
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Each call gets a new LiveData from orderDerailSub and observes it with this activity as
        // owner. The block runs when that request delivers, while getRecommendList below is issued
        // straight away and runs in parallel.
        val observer = mViewModel.orderDerailSub(subOrderSn)
        observer.observe(this) {it ->
            showContent()
            mOrderDetailBean = it
            // The refund snapshot copies the amounts and status the refund screen needs.
            // toMutableList gives it its own list, so clearing that list later leaves the detail
            // bean's list intact.
            orderRefundBean = OrderRefundBean(
                it.orderSn,
                it.realPrice,
                it.deliveryPrice,
                it.orderStatus,
                it.useIntegral,
                it.useSingleCardAmount,
                it.orderDetailResList?.toMutableList()
            )

            //商家头部右侧箭头是否显示，1-显示，其他-隐藏
            mBinding.ivShopRight.visibility =
                if (mOrderDetailBean?.allowClickMerAndGoods == 1) View.VISIBLE else View.GONE

            //代理服务费
            if (mOrderDetailBean?.singleCardServiceAmount != null) {
                // Only a strictly positive agency fee shows the row, formatted through AmountUtils
                // and changeMoneyStyle. For example, 0.0 hides the row and clears its text, while
                // 2.5 shows a "+¥" row.
                if (mOrderDetailBean?.singleCardServiceAmount!!.toDouble() > 0.0) {
                    mBinding.rlServiceCharge.visibility = View.VISIBLE
                    mBinding.tvServiceCharge.text =("+¥" + AmountUtils.getAmountValue((mOrderDetailBean?.singleCardServiceAmount?:0.0).toDouble()))
                        .changeMoneyStyle()
                } else {
                    mBinding.rlServiceCharge.visibility = View.GONE
                    mBinding.tvServiceCharge.text = ""
                }

            } else {
                mBinding.rlServiceCharge.visibility = View.GONE
                mBinding.tvServiceCharge.text = ""
            }

            //商品支付手续费字段serviceAmount
            if (mOrderDetailBean?.serviceAmount != null) {
                // The payment fee row appears only for a positive value. Its text concatenates
                // serviceAmount as it is, rather than passing it through AmountUtils like the fee
                // above.
                if (mOrderDetailBean?.serviceAmount!!.toDouble() > 0.0) {
                    //支付手续费
                    mBinding.rlPayService.visibility = View.VISIBLE
                    mBinding.tvPayService.text = "+¥" + mOrderDetailBean?.serviceAmount
                } else {
                    mBinding.rlPayService.visibility = View.GONE
                    mBinding.tvPayService.text = ""
                }

            } else {
                mBinding.rlPayService.visibility = View.GONE
                mBinding.tvPayService.text = ""
            }

            //刷新订单状态
            initOrderStatus()
            //刷新订单信息
            initOrderInfo()
            //刷新底部按钮部分
            initBottomBtn()
        }
        //获取猜你喜欢列表
        getRecommendList()
    }

    /**
     * 获取猜你喜欢列表数据
     */
    private fun getRecommendList() {
        // Requests one page of recommendations for the order-detail slot. The result arrives
        // through likeLiveData, whose observer reads mPage to choose between replacing and
        // appending.
        mViewModel.getLikeList(RecommendReqEnum.ORDER_DETAIL.code, mPage)
    }

    /**
     * 设置订单详情列表的数据：goodsSpuType不为1时需要带上充值手机号
     */
    private fun getOrderDetailData(list: List<com.bradafen.user.model.OrderDetailRes>?): ArrayList<IOrderDetailType> {
        // Changes the response items in place and returns them in a new list; a null input gives
        // an empty list.
        var listNew: ArrayList<IOrderDetailType> = arrayListOf()
        if (list != null) {
            for (i in list.indices) {
                // Every item takes the sub-order's goodsSpuType, or 1 when that is absent. Only
                // items whose type is not 1 also get rechargeMobile, or an empty string when
                // absent. For example, type 9 with a mobile set gives every row that mobile, while
                // type 1 leaves rechargeMobile untouched.
                list[i].goodsSpuType = mOrderDetailBean?.goodsSpuType ?: 1
                if (list[i].goodsSpuType != 1) {
                    list[i].rechargeMobile = mOrderDetailBean?.rechargeMobile ?: ""
                }
                listNew.add(list[i])
            }
        }
        return listNew
    }


    /**
     * 设置底部按钮展示
     */
    private fun initBottomBtn() {
        // Every button's visibility is recomputed from the current bean on each load, so a button
        // shown for an earlier status is hidden again once the status changes.
        if (mOrderDetailBean != null) {
            //卡密
            val isCardSecret = mOrderDetailBean!!.orderStatus == OrderStatusEnum.ORDER_BUSINESS_COMPLETE.code && mOrderDetailBean!!.goodsSpuType == 9
            // The card-secret button needs both the completed status and goodsSpuType 9; either
            // condition alone keeps it hidden.
            mBinding.tvCardSecret.visibility = if (isCardSecret) View.VISIBLE else View.GONE

            // Delete is offered only for orders cancelled by timeout whose refundStatus is null, 0
            // or 4; any other refund status hides it.
            val isDelete = mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_OVERTIME_CANCEL.code
                    && (mOrderDetailBean?.refundStatus == null || mOrderDetailBean?.refundStatus == 4 || mOrderDetailBean?.refundStatus == 0)
            mBinding.tvOrderDelete.visibility = if (isDelete) View.VISIBLE else View.GONE

            //确认收货
            val isOrderConfirmHarvest = mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_NONRECEIVE.code
            mBinding.tvOrderConfirmHarvest.visibility = if (isOrderConfirmHarvest) View.VISIBLE else View.GONE

            //退款
            val isRefundApply = mOrderDetailBean?.ifRefund == 1
            // Refund eligibility comes from the server flag ifRefund, not from orderStatus.
            mBinding.tvOrderRefundApply.visibility = if (isRefundApply) View.VISIBLE else View.GONE

            //退款详情
            val isRefundInfo = !TextUtils.isEmpty(mOrderDetailBean?.refundSn)
            // Refund details show whenever refundSn is non-empty, independently of the refund
            // button.
            mBinding.tvOrderRefundInfo.visibility = if (isRefundInfo) View.VISIBLE else View.GONE
        }
    }


    /**
     * Fills the address card, goods list, price breakdown, order number, creation time, shop
     * header and package tip from mOrderDetailBean. It does nothing before the first response, and
     * address views keep their old text when memberAddressRes is null.
     */
    @SuppressLint("SetTextI18n")
    private fun initOrderInfo() {
        if (mOrderDetailBean != null) {
            // A null remark shows the placeholder; an empty string is shown as it is.
            mBinding.tvRemark.text = mOrderDetailBean!!.remark ?: "无"
            val memberAddressRes = mOrderDetailBean!!.memberAddressRes
            if (memberAddressRes != null) {
                //默认标签
                mBinding.tvFlag.visibility = if (memberAddressRes.ifDefault == 1) View.VISIBLE else View.GONE
                //地址标签
                if (TextUtils.isEmpty(memberAddressRes.label)) {
                    mBinding.tvLabel.visibility = View.GONE
                } else {
                    mBinding.tvLabel.visibility = View.VISIBLE
                    mBinding.tvLabel.text = memberAddressRes.label
                }
                //省市区
                var address = StringBuffer()
                // Region parts are joined with no separator and null parts are skipped, so parts
                // A, null, C, D give "ACD". The same string prefixes the in-package delivery text
                // below.
                if (memberAddressRes.firstName != null) {
                    address.append(memberAddressRes.firstName)
                }
                if (memberAddressRes.secondName != null) {
                    address.append(memberAddressRes.secondName)
                }
                if (memberAddressRes.thirdName != null) {
                    address.append(memberAddressRes.thirdName)
                }
                if (memberAddressRes.fourthName != null) {
                    address.append(memberAddressRes.fourthName)
                }
                mBinding.tvAdress.text = address.toString()
                //详细地址
                mBinding.tvDetailAddress.text = memberAddressRes.detail
                //姓名和手机
                mBinding.tvNamePhone.text = memberAddressRes.contacts.toString() + "  " + memberAddressRes.contactMobile.toString()

                //在包裹内显示的
                mBinding.tvReveiveDetailAddress.text = "送至" + address.toString() + memberAddressRes.detail
                mBinding.tvReceiveNamePhone.text = memberAddressRes.contacts.toString() + "  " + memberAddressRes.contactMobile.toString()
            }

            //订单商品列表
            val orderDetailData = getOrderDetailData(mOrderDetailBean!!.orderDetailResList)
            // setNewInstance replaces the whole goods list with the items prepared by
            // getOrderDetailData.
            orderGoodsAdapter?.setNewInstance(orderDetailData)

            //商品总价
            mBinding.tvTotalPrice.text = "¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.goodsPrice)
            //运费
            mBinding.tvDeliveryPrice.text = "¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.deliveryPrice)

            //订单编号
            mBinding.tvOrderNumValue.text = mOrderDetailBean!!.orderSn
            //创建时间
            mBinding.tvCreatTimeValue.text = DateUtil.getDateAndTimeSS(mOrderDetailBean!!.orderTime)

            //卖家头像
            mBinding.ivShopIcon.load(mOrderDetailBean!!.merchantImg)
            //卖家名称
            mBinding.tvShopName.text = mOrderDetailBean!!.merchantName
            //实付款
            if (mOrderDetailBean!!.orderStatus == OrderStatusEnum.ORDER_OVERTIME_CANCEL.code) {
                // An order cancelled by timeout shows reservePrice; every other status shows
                // realPrice. initOrderStatus sets the matching label for this row.
                mBinding.tvRealPrice.text = "¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.reservePrice)//应付款
            } else {
                mBinding.tvRealPrice.text = "¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.realPrice?.toDouble())//实付款
            }
            //积分优惠
            if (mOrderDetailBean!!.useIntegral != null && mOrderDetailBean!!.useIntegral!! > 0.0) {
                // Each discount row shows only for a strictly positive amount, so null or 0.0
                // hides it. For example, useIntegral 0.0 hides the points row.
                mBinding.rlIntegralDiscount.visibility = View.VISIBLE
                mBinding.tvIntegral.text = "-¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.useIntegral)
            } else {
                mBinding.rlIntegralDiscount.visibility = View.GONE
            }
            //单卡优惠
            if (mOrderDetailBean!!.useSingleCardAmount != null && mOrderDetailBean!!.useSingleCardAmount!! > 0.0) {
                mBinding.rlSingleCardDiscount.visibility = View.VISIBLE
                mBinding.tvSingleCardDiscount.text = "-¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.useSingleCardAmount)
            } else {
                mBinding.rlSingleCardDiscount.visibility = View.GONE
            }
            //优惠券优惠
            if (mOrderDetailBean!!.couponAmount != null && mOrderDetailBean!!.couponAmount!! > 0.0) {
                mBinding.rlCouponDiscount.visibility = View.VISIBLE
                mBinding.tvCouponDiscount.text = "-¥" + AmountUtils.getAmountValue(mOrderDetailBean!!.couponAmount)
            } else {
                mBinding.rlCouponDiscount.visibility = View.GONE
            }

            if (mOrderDetailBean?.packageCount != null) {
                // Exactly one package shows the shipped tip. Any other non-null count, 0 included,
                // shows the multi-package text with the count inserted. A null count leaves both
                // texts unchanged.
                if (mOrderDetailBean!!.packageCount!!.toInt() == 1) {
                    mBinding.tvOrderPackageStatusTip.text = "卖家已发货"
                    mBinding.tvOrderPackageStatusDesc.text = "您的订单已正常发货，点击“详细信息”查看包裹详情"
                } else {
                    mBinding.tvOrderPackageStatusTip.text = "多包裹发货"
                    mBinding.tvOrderPackageStatusDesc.text = "该订单已拆成${mOrderDetailBean?.packageCount}个包裹发货，点击“详细信息”查看包裹详情"
                }

            }

        }
    }

    //切换订单状态，整个订单的状态和按钮显示
    @SuppressLint("SetTextI18n")
    private fun initOrderStatus() {
        // Branches on orderStatus to set the header image, the address blocks and the contact
        // button. Statuses outside the five handled branches leave those views as they were.
        if (mOrderDetailBean != null) {

            // The title text comes directly from the server's orderStatusStr rather than being
            // mapped from the status code.
            mBinding.tvOrderStatusTitle.text = mOrderDetailBean!!.orderStatusStr

            //查看物流，当包裹数大于等于1才可以查看
            mBinding.tvOrderViewLogistics.visibility =
                if ((mOrderDetailBean?.packageCount != null && mOrderDetailBean?.packageCount!!.toInt() >= 1) && mOrderDetailBean!!.goodsSpuType == 1) View.VISIBLE else View.GONE

            //撤销按钮,售后状态才有撤销按钮
            mBinding.tvOrderRevoke.visibility = if (mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_AFTER_SALES.code) View.VISIBLE else View.GONE

            //实付款
            if (mOrderDetailBean!!.orderStatus == OrderStatusEnum.ORDER_OVERTIME_CANCEL.code ||
                mOrderDetailBean!!.orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code ) {
                // Orders cancelled by timeout and unpaid orders label the total as payable; all
                // other statuses label it as paid.
                mBinding.tvPayTotalTip.text = "应付款" //应付款
            } else {
                mBinding.tvPayTotalTip.text = "实付款" //实付款
            }

            //是否展示联系卖家-联系客服
            if (mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_OVERTIME_CANCEL.code) {//订单超时取消
                // Cancelled orders hide the package address card. The plain address card shows
                // only when an address exists.
                mBinding.cslAddressInfo.visibility = View.GONE
                if (mOrderDetailBean!!.memberAddressRes != null) {
                    mBinding.rlAddressInfo.visibility = View.VISIBLE
                } else {
                    mBinding.rlAddressInfo.visibility = View.GONE
                }

                mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_cancel)
                mBinding.tvOrderContactMerchant.visibility = View.GONE
                //取消原因
                if (!TextUtils.isEmpty(mOrderDetailBean?.cancelReason)) {
                    // Shown only when cancelReason is non-empty, prefixed by the reason label.
                    mBinding.tvSubOrderReason.visibility = View.VISIBLE
                    mBinding.tvSubOrderReason.text = "取消原因：" + mOrderDetailBean?.cancelReason
                }

            } else if (mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_NONDELEVER_GOODS.code) {//待发货
                //在有物流包裹信息的时候去展示cslAddressInfo
                if (mOrderDetailBean?.packageCount?.toInt() ?: 0 > 0) {
                    // While awaiting shipment, once any package exists the package address card
                    // replaces the plain one, with a null count treated as 0. For example,
                    // packageCount 2 shows cslAddressInfo.
                    mBinding.rlAddressInfo.visibility = View.GONE
                    mBinding.cslAddressInfo.visibility = View.VISIBLE
                } else {
                    if (mOrderDetailBean!!.memberAddressRes != null) {
                        mBinding.rlAddressInfo.visibility = View.VISIBLE
                    } else {
                        mBinding.rlAddressInfo.visibility = View.GONE
                    }
                    mBinding.cslAddressInfo.visibility = View.GONE
                }
                // The contact-merchant button is shown only while awaiting shipment and during
                // after-sales.
                mBinding.tvOrderContactMerchant.visibility = View.VISIBLE
                mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_nofinish)
            } else if (mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_NONRECEIVE.code) {//待收货
                // While awaiting receipt, the package address card is always shown, whatever the
                // package count.
                mBinding.cslAddressInfo.visibility = View.VISIBLE
                mBinding.rlAddressInfo.visibility = View.GONE
                mBinding.tvOrderContactMerchant.visibility = View.GONE
                mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_nofinish)
            } else if (mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_BUSINESS_COMPLETE.code) {//完成
                mBinding.tvOrderContactMerchant.visibility = View.GONE
                mBinding.cslAddressInfo.visibility = View.GONE
                mBinding.rlAddressInfo.visibility = View.GONE
                // A completed order hides both address blocks and the contact button.
                mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_finish)
            } else if (mOrderDetailBean?.orderStatus == OrderStatusEnum.ORDER_AFTER_SALES.code) {//售后
                mBinding.tvOrderContactMerchant.visibility = View.VISIBLE
                mBinding.cslAddressInfo.visibility = View.GONE
                mBinding.rlAddressInfo.visibility = View.GONE
                mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_nofinish)
            }
        }
    }


    /**
     * Registers all click handlers plus the recommendation, error and status-event observers, each
     * bound to this activity's lifecycle. onCreate calls it after initData.
     */
    private fun initListener() {
        //联系卖家
        mBinding.tvOrderContactMerchant.click {
            // Does nothing until the detail has loaded, or when the merchant has no mobile number.
            if (mOrderDetailBean != null) {
                val number = mOrderDetailBean!!.merchantMobile
                if (number != null) {
                    CallPhoneBottomFragment.callPhone(supportFragmentManager, "联系客服", number)
                }
            }

        }

        //返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        //确认收货
        mBinding.tvOrderConfirmHarvest.click {
            ConfirmOrCancelDialog.Build(this)
                .setTip("确认收货").setRightOnClickListener {
                    // Once the user confirms, the receive result triggers analytics, a sticky
                    // status event carrying 1, a toast and a reload.
                    mViewModel.orderConfirmReceive(subOrderSn).observe(this) {
                        AnalyseUtil.myOrderTraceEvent("my_order_confirm_receive_click", "订单详情", subOrderSn)
                        // This post also reaches this screen's own order_status_update_event
                        // observer, which calls initData as well.
                        EventBus.with<Int>("order_status_update_event").postStickyData(1)
                        showToast("收货成功")
                        initData()
                    }
                }.createDialog().show()
        }

        //查看卡密
        mBinding.tvCardSecret.click {
            // Opens the web page with subOrderSn as orderSn and the loaded rechargeMobile as
            // phoneNo.
            RouterActivityStart.startWebActivity(Url.BASE_WAP_URL+"/card_coupon_order?orderSn=$subOrderSn&phoneNo=${mOrderDetailBean?.rechargeMobile}","查看卡密 ")
        }

        //删除订单
        mBinding.tvOrderDelete.click {
            ConfirmOrCancelDialog.Build(this)
                .setTip("删除订单").setRightOnClickListener {
                    // Passes 0 as the second argument. On success it posts 2 and closes the screen
                    // instead of reloading.
                    mViewModel.orderDelete(subOrderSn, 0).observe(this, Observer {
                        EventBus.with<Int>("order_status_update_event").postStickyData(2)
                        showToast("删除成功")
                        finish()
                    })
                }.createDialog().show()
        }

        //物流单 查看物流
        mBinding.tvOrderViewLogistics.click {
            // Opens the package list for this sub-order and records a logistics analytics event.
            OrderDeliverGroupActivity.start(this, subOrderSn)
            AnalyseUtil.myOrderTraceEvent("user_Logistics","订单详情",subOrderSn)

        }
        //复制订单编号
        mBinding.tvOrderNumCopy.click {
            AppUtils.toCopyContent(subOrderSn)
        }

        //申请退款
        mBinding.tvOrderRefundApply.click {
            ConfirmOrCancelDialog.Build(this)
                .setTip("确认要申请退款吗？").setRight("确定").setLeft("取消").setRightOnClickListener {
                    if (orderRefundBean != null) {
                        // Whole-order refund: the snapshot list is refilled with every item,
                        // because an earlier after-sales click may have cut it to one.
                        // isOrderRefund is set to true before OrderRefundActivity opens.
                        orderRefundBean!!.orderDetailResList?.clear()
                        mOrderDetailBean?.orderDetailResList?.let { orderRefundBean!!.orderDetailResList?.addAll(it) }
                        orderRefundBean!!.isOrderRefund = true
                        OrderRefundActivity.start(this, orderRefundBean!!,2)
                    }
                }.createDialog().show()

        }

        //退款详情
        mBinding.tvOrderRefundInfo.click {
            // Opens only when the detail has loaded and refundSn is non-null.
            if (mOrderDetailBean != null && mOrderDetailBean?.refundSn != null) {
                RefundDetailActivity.start(this, mOrderDetailBean?.refundSn!!)
            }
        }

        //刷新
        mBinding.refreshlayout.setOnRefreshListener {
            // Pull-to-refresh resets paging and reloads both the detail and the recommendations.
            mPage = 1
            initData()
        }

        //加载更多
        mBinding.refreshlayout.setOnLoadMoreListener {
            // Load-more advances only the recommendation page; the order detail is not requested
            // again.
            mPage++
            getRecommendList()
        }

        //撤销
        mBinding.tvOrderRevoke.click {
            ConfirmOrCancelDialog.Build(this)
                .setTip("确认撤销").setRightOnClickListener {
                    if (mOrderDetailBean != null && mOrderDetailBean?.refundSn != null) {
                        // Revoke acts on the sub-order's refundSn. On success it posts 5 and
                        // reloads.
                        mViewModel.refundRevoke(mOrderDetailBean?.refundSn!!).observe(this,Observer{
                            showToast("撤销成功")
                            EventBus.with<Int>("order_status_update_event").postStickyData(5)
                            initData()
                        })
                    }
                }.createDialog().show()
        }

        //子订单头部商家信息栏
        mBinding.cslShopInfo.click {
            // An absent merchant name becomes an empty string, so the non-null assertion below
            // holds. The last argument is whether allowClickMerAndGoods is 1.
            val merchantName = if (mOrderDetailBean?.merchantName != null) mOrderDetailBean?.merchantName else ""
            RouterActivityStart.startShopActivity(mOrderDetailBean?.merchantId,
                    merchantName!!,
                    mOrderDetailBean?.merchantImg,
                    mOrderDetailBean != null && mOrderDetailBean?.allowClickMerAndGoods == 1)
        }

        //详细信息，查看包裹
        mBinding.tvPackageDescInfo.click {
            // Opens the same package list as the logistics button.
            OrderDeliverGroupActivity.start(this, subOrderSn)
        }

        //监听猜你喜欢后端数据处理
        mViewModel.likeLiveData.observe(this, Observer {
            // Any page that comes back null or empty marks no more data. For example, a third page
            // with zero items stops further load-more.
            mBinding.refreshlayout.setNoMoreData(it?.pageResult?.items.isNullOrEmpty())
            // Page 1 ends the refresh, toggles the header and replaces the grid. Later pages end
            // load-more and append only non-null items.
            if (mPage == 1) {
                //判空，更新ui
                mBinding.llRecommendTip.root.visibility =
                    if (it?.pageResult?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                val urlStr = it?.component?.background?.image
                if (!TextUtils.isEmpty(urlStr)) {
                    // The header image loads only when the background URL is non-empty; otherwise
                    // the current image stays.
                    mBinding.llRecommendTip.ivRecommendTitle.load(urlStr!!)
                }
                mBinding.refreshlayout.finishRefresh()
                mRecommendAdapter?.setNewInstance(it?.pageResult?.items)
            } else {
                mBinding.refreshlayout.finishLoadMore()
                it?.pageResult?.items?.let { itItems ->
                    mRecommendAdapter?.addData(
                        itItems
                    )
                }
            }
        })

        //监听接口错误数据
        mViewModel.getErrorLiveData().observe(this, Observer {
            // Any view-model error switches the screen to the base class's error state.
            showError(it)
        })

        //观察订单状态更新事件
        EventBus.with<Int>("order_status_update_event").observe(this
        ) {
            // Any status event, including the ones this screen posts itself, triggers a full
            // reload of the detail and recommendations.
            initData()
        }
    }

    /**
     * Vertical goods list. Child clicks start after-sales flows, and item clicks open goods
     * detail.
     */
    private fun initRecyclerOrderGoodsView() {
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerviewOrderGoods.layoutManager = layoutManager
        orderGoodsAdapter = OrderDetailAdapter()

        orderGoodsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_apply_after_sales_service) {
                //申请售后服务
                val orderRefund = orderRefundBean
                val orderDataBean = (adapter.data[position] as OrderDetailRes)

                // After-sales for a single item cuts the shared refund snapshot down to just this
                // item. The whole-order refund button restores the full list before using it.
                orderRefund?.orderDetailResList?.clear()
                orderRefund?.orderDetailResList?.add(orderDataBean)

                // A positive sendUnit opens SelectRefundTypeActivity. Otherwise the type choice is
                // skipped and OrderRefundActivity opens as an item refund, with isOrderRefund set
                // to false.
                if (orderDataBean.sendUnit > 0){
                    SelectRefundTypeActivity.start(this, orderRefund)
                }else{
                    if (orderRefund != null) {
                        orderRefund.isOrderRefund = false
                        OrderRefundActivity.start(this, orderRefund,2)
                    }
                }
            } else if (view.id == R.id.tv_after_sales_service_desc) {
                //售后服务详情
                val orderDataBean = (adapter.data[position] as OrderDetailRes)
                // Opens refund details only when this item carries a refundOrderSn.
                if (orderDataBean.refundOrderSn != null) {
                    RefundDetailActivity.start(this, orderDataBean.refundOrderSn!!)
                }
            }
        }

        orderGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is OrderDetailRes) {
                // Goods detail opens only when allowClickMerAndGoods is 1, and the click is also
                // recorded for analytics.
                if (mOrderDetailBean != null && mOrderDetailBean?.allowClickMerAndGoods == 1) {
                    RouterActivityStart.startGoodsDetailActivity(item.spuId.toString())
                    //商品点击事件
                    AnalyseUtil.goodsClick("订单详情", item.spuId.toString(), item.spuName)
                }
            }
        }

        mBinding.recyclerviewOrderGoods.adapter = orderGoodsAdapter
    }

    // 初始化推荐好物列表
    private fun initRecyclerRecommendGoodsView() {
        // Two-column grid with a 16f spacing decoration. The decoration is added once because
        // initView runs only from onCreate.
        mBinding.recyclerviewRecommed.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerviewRecommed.addItemDecoration(CommonGoodsItemDecoration(16f))
        mRecommendAdapter = CommonRecommendAdapter()
        mBinding.recyclerviewRecommed.adapter = mRecommendAdapter
    }

    private fun initView() {
        // Registers the scroll view with the base class's load-state handling and shows loading
        // until the detail arrives.
        setLoadSir(mBinding.nestscrollview)
        showLoading()
        //初始化recyclerview列表
        initRecyclerOrderGoodsView()
        initRecyclerRecommendGoodsView()

    }

    /**
     * Reads the sub-order number before initData, which needs it for the request, and builds the
     * views first so the adapters exist. The NBSAppInstrumentation calls bracket the whole setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Dark status-bar text, with viewStatusBar used as the title bar for status-bar padding.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()
        subOrderSn = intent.getStringExtra("subOrderSn").toString()
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The input and lifecycle overrides below only pass events to the NBS instrumentation classes
     * around the super call; no screen logic runs in them.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * onStop reports to NBSAppInstrumentation before calling super, with no end call.
     */
    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
