/*
 * Runs the order confirmation screen: it takes the route-injected order data, asks the view model
 * for an order preview, then re-prices the order whenever the address, coupon, points or card
 * choice changes, and finally creates the order and opens payment or a success page. One shared
 * PreOrderReqBean is changed by click handlers, event-bus observers and dialog callbacks, and each
 * change is followed by handleOrderPrice, whose result rebuilds the goods list and sets mPayType.
 * handleCreateOrder reads mPayType to decide whether points or card payment first needs an SMS
 * code, and createOrder builds its request from the same state. onCreate must build the request in
 * handleCartData before initData runs the preview, because orderPreview does nothing while that
 * request is null.
 */
package com.bradafen.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.base.utils.ResUtil
import com.bradafen.cart.adapter.ConfirmOrderAdapter
import com.bradafen.cart.databinding.CartActivityOrderConfirmBinding
import com.bradafen.cart.dialog.CouponChoiceDialog
import com.bradafen.cart.dialog.OutOfStockTipDialog
import com.bradafen.cart.dialog.RealNameDialog
import com.bradafen.cart.dialog.SingleCardChoiceDialog
import com.bradafen.cart.model.IOrderType
import com.bradafen.cart.model.OrderGoodsModel
import com.bradafen.cart.model.OrderMerchantModel
import com.bradafen.cart.model.OrderShopRemarksModel
import com.bradafen.cart.viewmodel.ConfirmOrderViewModel
import com.bradafen.common.dialog.CommonSmsCodeDialog
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.CouponBean
import com.bradafen.common.model.MerchantRes
import com.bradafen.common.model.OrderConfirmBean
import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.PreOrderReqBean
import com.bradafen.common.model.PreOrderResBean
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.model.SkuInfoRes
import com.bradafen.common.model.requestbean.OrderCreateModelReq
import com.bradafen.common.model.requestbean.OrderRemarkReq
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.webview.util.HtmlUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The route path is how other screens open this activity through ARouter; the injected
 * orderConfirmBean is only filled because onCreate calls inject.
 */
@Route(path = "/cart/confirmOrder")
class OrderConfirmActivity : BaseActivity() {


    /**
     * Set only in handleOrderPrice from the latest price result. handleCreateOrder uses it to pick
     * the payment path, and createOrder uses it to set the points and card flags.
     */
    private var mPayType = PAY_TYPE_NORMAL
    /**
     * A value of 1 is the only case that shows the address, delivery fee and total rows, adds shop
     * remark rows and demands an address before paying; any other value hides them and drops the
     * address from requests.
     */
    private var mGoodsSpuType = 1
    private var mChoiceCouponBean: CouponBean? = null
    /**
     * Becomes true once orderCreate succeeds, and from then on the pay button and the card
     * dialog's pay callback return without doing anything.
     */
    private var isCreateOrder = false
    /**
     * Latest response from either orderPreview or orderRealTimeCalPrice; handleCreateOrder does
     * nothing while it is null.
     */
    private var mPreOrderResBean: PreOrderResBean? = null
    /**
     * Total SKU count across all merchants from the last result, compared with the unavailable
     * count to decide which out-of-stock choices to offer.
     */
    private var goodsSize: Int = 0

    private val mViewModel: ConfirmOrderViewModel by viewModel()
    /**
     * The same list object is handed to preOrderReqBean, so removing out-of-stock items here also
     * changes the next price request and the created order.
     */
    private var mOrderSkuBOList = arrayListOf<OrderSkuBO>()
    private val orderRemarkReqList = arrayListOf<OrderRemarkReq>()
    private var mCouponList: List<CouponBean>? = null
    /**
     * Cards the user picked for this order, kept apart from mSingleCardList, which holds every
     * card available.
     */
    private var mChoiceSingleCardList: MutableList<SingleCardBean> = arrayListOf()
    private var mSingleCardList: List<SingleCardBean>? = null
    private var mSingleCardChoiceDialog: SingleCardChoiceDialog? = null
    private var mCouponChoiceDialog: CouponChoiceDialog? = null
    private var addressBean: AddressBean? = null
    /**
     * Filled from the SMS dialog's confirm callback just before createOrder reads it.
     */
    private var mSingleCardPaySmsCode: String? = null

    internal lateinit var mBinding: CartActivityOrderConfirmBinding

    @JvmField
    @Autowired
    var orderConfirmBean: OrderConfirmBean? = null

    /**
     * Returned by orderIntegralPaySet before the points SMS dialog opens, and sent with the points
     * SMS code when the order is created.
     */
    internal var integralPlatformOrderId: String? = null
    private var integralPaySmsCode: String? = null

    private var outOfStockTipDialog: OutOfStockTipDialog? = null
    private lateinit var confirmOrderAdapter: ConfirmOrderAdapter
    private var ifOverseasTao: Boolean = false
    private var mCommonSmsCodeDialog: CommonSmsCodeDialog? = null

    /**
     * 跨境实名认证ID
     */
    internal var mRealNameAuthenticationId: Long? = null

    /**
     * Shared request body for preview and price calls; it stays null when the route brought no SKU
     * list, and then no preview or price result ever arrives.
     */
    internal var preOrderReqBean: PreOrderReqBean? = null

    /**
     * The binding is inflated before handleCartData because that method already sets protocolLl
     * visibility, and ARouter injection comes before orderConfirmBean is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CartActivityOrderConfirmBinding.inflate(layoutInflater)
        ARouter.getInstance().inject(this)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()
        // The address passed in by the caller wins; initData only fetches the default address when
        // this is null and the goods type is 1.
        addressBean = orderConfirmBean?.addressBean
        mGoodsSpuType = orderConfirmBean?.goodsSpuType ?: 1
        val list = orderConfirmBean?.orderSkuBOList

        if (list != null) {
            handleCartData(list)
        }
        initView()
        initListener()
        initBus()
        initData()
        initRecyclerView()
    }

    override fun onDestroy() {
        // The SMS dialog's countdown is stopped here as well as in its dismiss listener, so it
        // cannot keep ticking after the screen is gone.
        if (mCommonSmsCodeDialog?.isShowing == true) {
            mCommonSmsCodeDialog?.getSmsTextView()?.cancelCountTown()
        }
        super.onDestroy()
    }

    /**
     * Goods of type 1 need an address before the preview, so the preview waits for the default
     * address when none was passed in; other types preview at once.
     */
    private fun initData() {
        if (mGoodsSpuType == 1) {
            if (addressBean == null) {
                mViewModel.getDefaultAddress().observe(this@OrderConfirmActivity) {
                    updateAddress(it)
                    orderPreview()
                }
            } else {
                updateAddress(addressBean)
                orderPreview()
            }
        } else {
            orderPreview()
        }
    }

    /**
     * Called by the load-state layer on retry; it shows the loading page again and repeats the
     * whole address-then-preview sequence.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        initData()
    }

    /**
     * Creates the request once and copies the recharge account and the current address id into it.
     * The overseas flag is only ever switched on here, and it shows the agreement row that the pay
     * button later checks.
     */
    private fun handleCartData(list: ArrayList<OrderSkuBO>) {
        preOrderReqBean = PreOrderReqBean()
        preOrderReqBean?.rechargeAccount = orderConfirmBean?.rechargePhone
        addressBean?.id?.let { preOrderReqBean?.addressId = it.toLong() }

        if (!ifOverseasTao) {
            ifOverseasTao = orderConfirmBean?.ifOverseasTao ?: false
        }
        mBinding.protocolLl.visibility = if (ifOverseasTao) View.VISIBLE else View.GONE
        //拼接请求
        mOrderSkuBOList = list
        preOrderReqBean?.orderSkuResList = mOrderSkuBOList
    }

    /**
     * Pay is gated in this order: order already created, missing address for type 1 goods,
     * unticked agreement for overseas goods, missing real-name record for overseas goods; only
     * then does handleCreateOrder run.
     */
    private fun initListener() {
        TextProtrolUtils.setOverseasTaoProtrol(mBinding.tvAgreement)
        // With an address already set, the manager opens in choose mode (argument 1), and the pick
        // comes back through order_address_update_event; with none, the add screen opens and
        // replies through address_add_event.
        mBinding.rlAddressInfo.click {
            if (addressBean != null) {
                RouterActivityStart.startAddressManagerActivity(1)
            } else {
                RouterActivityStart.startAddAddressActivity()
            }
        }
        mBinding.titleBar.setOnTitleBarListener {
            finish()
        }
        mBinding.tvToPay.click {
            if (isCreateOrder) {
                return@click
            }
            if (mGoodsSpuType == 1) {
                if (addressBean == null) {
                    ConfirmOrCancelDialog.Build(this@OrderConfirmActivity).setTip("请先添加收货地址")
                        .setRight("添加收货地址").setLeft("取消").setRightOnClickListener {
                            RouterActivityStart.startAddAddressActivity()
                        }.createDialog().show()
                    return@click
                }
            }
            if (ifOverseasTao && !mBinding.cbAgree.isChecked) {
                showToast("请先阅读并同意相关协议")
                return@click
            }
            // Cross-border orders need a real-name record. Submitting one in the dialog continues
            // straight into handleCreateOrder, so the user does not tap pay twice.
            if (ifOverseasTao && mRealNameAuthenticationId == null) {
                RealNameDialog(this@OrderConfirmActivity) { name, cardNum ->
                    mViewModel.orderRealNameAuth(name, cardNum).observe(this@OrderConfirmActivity) {
                        mRealNameAuthenticationId = it
                        handleCreateOrder()
                    }
                }.show()
                return@click
            }
            handleCreateOrder()
        }
        mBinding.rlCouponInfo.click {
            showCouponListDialog()
        }
        // Any view-model error shows the error page and also closes a loading dialog that a
        // request may have left open.
        mViewModel.errorLiveData.observe(this@OrderConfirmActivity) {
            showError(it)
            dismissLoadingDialog()
        }

        mViewModel.loadingLiveData.observe(this@OrderConfirmActivity) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        // The click handler flips the checkbox itself. Points and gift card are mutually
        // exclusive: ticking points unticks the card, hides the chosen-card row and clears the
        // card numbers before re-pricing.
        mBinding.cbIntegral.click {
            mBinding.cbIntegral.isChecked = !mBinding.cbIntegral.isChecked
            if (mBinding.cbIntegral.isChecked) {
                mBinding.cbSingleCard.isChecked = false
                mBinding.llChoiceSingleCard.visibility = View.GONE
                // ifUseIntegral is 1 or 0 in the request, and the server's reservePrice in the
                // reply reflects that choice.
                preOrderReqBean?.ifUseIntegral = 1
                preOrderReqBean?.useSingleCardNoList = null
            } else {
                preOrderReqBean?.ifUseIntegral = 0
            }
            handleOrderPrice()
        }
        mBinding.llChoiceSingleCard.click {
            showSingleCardListDialog()
        }
    }

    /**
     * The adapter is created empty here and refilled in full by handleOrderConfirmData after each
     * preview or price response.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this@OrderConfirmActivity)
        mBinding.goodsRecycler.layoutManager = layoutManager
        confirmOrderAdapter = ConfirmOrderAdapter()
        mBinding.goodsRecycler.adapter = confirmOrderAdapter
    }

    /**
     * Flattens merchants into adapter rows: a merchant header, then its goods, then a remark row
     * for type 1 goods. An item counts as unavailable when saleState or ifHasStock is 0.
     */
    private fun handleOrderConfirmData(list: List<MerchantRes>) {
        val goodsList = arrayListOf<IOrderType>()
        goodsSize = 0
        val removeGoods = arrayListOf<SkuInfoRes>()
        for (i in list.indices) {
            val merchantId = list[i].merchantId
            val merchantName = list[i].merchantName
            val merchantImg = list[i].merchantImg
            goodsList.add(OrderMerchantModel(merchantId, merchantName, merchantImg))
            // goodsSize is reset above and summed over every merchant, so it is the total SKU
            // count of this response.
            goodsSize += list[i].skuInfoResList.size
            list[i].skuInfoResList.forEach {
                val s = orderConfirmBean?.rechargePhone ?: ""
                goodsList.add(OrderGoodsModel(it, s))
                if (it.saleState == 0 || it.ifHasStock == 0) {
                    removeGoods.add(it)
                }
                // mGoodsSpuType only moves away from 1 and never back: with SKU types 1, 2, 1 it
                // becomes 2 at the second SKU and stays 2 for the rest of this call and later
                // calls.
                if (mGoodsSpuType == 1){
                    mGoodsSpuType = it.goodsSpuType
                }
            }

            if (mGoodsSpuType == 1) {
                goodsList.add(OrderShopRemarksModel(list[i].merchantId, ""))
                mBinding.rlAddressInfo.visibility = View.VISIBLE
                mBinding.rlDeliveryFee.visibility = View.VISIBLE
                mBinding.rlTotalPrice.visibility = View.VISIBLE
            }else{
                // Non-type-1 goods clear the address so that later requests send no address id.
                addressBean = null
                mBinding.rlAddressInfo.visibility = View.GONE
                mBinding.rlDeliveryFee.visibility = View.GONE
                mBinding.rlTotalPrice.visibility = View.GONE
            }
        }
        confirmOrderAdapter.setNewInstance(goodsList)
        // The out-of-stock prompt only appears for type 1 goods; otherwise any prompt still open
        // from an earlier response is closed.
        if (removeGoods.size > 0 && mGoodsSpuType == 1) {
            showOutOfStockTipDialog(removeGoods)
        } else {
            outOfStockTipDialog?.dismiss()
        }
    }

    /**
     * All observers are tied to this activity's lifecycle except the address-delete one, which
     * uses observeForever.
     */
    private fun initBus() {
        EventBus.with<AddressBean>("order_address_update_event").observe(
            this@OrderConfirmActivity
        ) {
            // Re-prices only when the chosen address differs by id from the current one, so
            // picking the same address again does nothing.
            if (addressBean?.id != it.id) {
                updateAddress(it)
                handleOrderPrice()
            }
        }

        EventBus.with<String>("auth_success_event").observe(
            this@OrderConfirmActivity
        ) {
            handleCreateOrder()
        }

        // Finishes only when this activity is on top of the stack, so a login dialog closed over
        // another screen leaves this one alone.
        EventBus.with<Int>("to_login_dialog_dismiss_event").observe(
            this@OrderConfirmActivity
        ) {
            if (ActivityStackManager.getCurrentActivity() === this@OrderConfirmActivity) {
                finish()
            }
        }

        // A value of 1 means login succeeded, and the screen reloads from the start because prices
        // and address may depend on the user.
        EventBus.with<Int>("login_event").observe(this) {
            if (it == 1) {
                showLoading()
                initData()
            }
        }

        // A newly added address is only taken when the screen has none; otherwise the current
        // address is kept.
        EventBus.with<AddressBean>("address_add_event").observe(this@OrderConfirmActivity) {
            if (addressBean == null) {
                updateAddress(it)
                showLoadingDialog()
                handleOrderPrice()
            }
        }

        // Only an edit of the address that is already shown refreshes the display and the price.
        EventBus.with<AddressBean>("address_refresh_event").observe(this@OrderConfirmActivity) {
            if (addressBean != null && addressBean?.id == it.id) {
                updateAddress(it)
                showLoadingDialog()
                handleOrderPrice()
            }
        }

        // If the deleted address is the one in use, the default address is fetched and the order
        // re-priced; if there is no default, updateAddress(null) shows the no-address tip.
        EventBus.with<Long>("delete_address_event").observeForever(this) {
            if (addressBean?.id != null && it == addressBean!!.id) {
                addressBean = null
                mViewModel.getDefaultAddress()
                    .observe(this@OrderConfirmActivity) { defaultAddress ->
                        updateAddress(defaultAddress)
                        handleOrderPrice()
                    }
            }
        }
        // After a card is added elsewhere, the list is fetched again, and initSingleCardView(true)
        // auto-selects it when it is the only card.
        EventBus.with<String>("add_single_card_success").observe(this) {
            getSingleCardList()
        }
    }

    /**
     * Passes true so that a single card is selected automatically, unlike the preview path, which
     * passes false.
     */
    private fun getSingleCardList() {
        mViewModel.getSingleCardList().observe(this) {
            mSingleCardList = it
            initSingleCardView(true)
        }
    }

    /**
     * The card SMS was already requested by handleCreateOrder before this dialog opens, so the
     * countdown starts at once; sendSmsCode only handles a resend.
     */
    private fun showSingleCardSmsCodeDialog() {
        mCommonSmsCodeDialog = CommonSmsCodeDialog(this, object : CommonSmsCodeDialog.CallBack {
            override fun sendSmsCode() {
                mViewModel.getSingleCardPaySmsCode().observe(this@OrderConfirmActivity) {
                }
            }

            // The code is stored before createOrder runs because createOrder reads
            // mSingleCardPaySmsCode for card payment types.
            override fun confirm(smsCode: String) {
                mSingleCardPaySmsCode = smsCode
                mCommonSmsCodeDialog?.dismiss()
                createOrder()
            }

            override fun payCancel() {
            }
        })

        // The dismiss listener stops the countdown however the dialog closes, including through
        // confirm.
        mCommonSmsCodeDialog?.setOnDismissListener {
            mCommonSmsCodeDialog?.getSmsTextView()?.cancelCountTown()
        }

        // The message embeds the masked user phone; when no user info is loaded the value is null
        // and appears as such in the text.
        val hideMobilePhone4 =
            UserManager.sUserInfo?.mobile?.let {
                SpaceStrUtils.hideMobilePhone4(it)
            }
        val hintStr = "为了保障您的资金安全，该笔交易需要短信验证，验证码已发送至 $hideMobilePhone4"
        mCommonSmsCodeDialog?.setTitle("喜卡支付验证")
        mCommonSmsCodeDialog?.setHintTip(hintStr)
        mCommonSmsCodeDialog?.getSmsTextView()?.startCountDown()
        mCommonSmsCodeDialog?.show()
    }

    /**
     * Restores the "N available" text from the full coupon list and clears both the chosen coupon
     * and the request's coupon code; the caller re-prices afterwards.
     */
    internal fun unCheckCoupon() {
        mBinding.tvCouponInfo.text =
            HtmlUtil.fromHtml("共<font color='#D9332D'>${mCouponList!!.size}</font>张可用")
        mBinding.tvCouponInfo.setTextColor(ResUtil.getColor(R.color.common_text_gray))
        preOrderReqBean?.couponCode = ""
        mChoiceCouponBean = null
    }

    /**
     * Clears the selection and the isChecked flag on every card object, so a reopened card dialog
     * starts with nothing ticked.
     */
    internal fun unCheckSingleCard() {
        mBinding.llChoiceSingleCard.visibility = View.GONE
        mChoiceSingleCardList.clear()
        mSingleCardList?.forEach {
            it.isChecked = false
        }
        preOrderReqBean?.useSingleCardNoList = null
    }

    /**
     * Sends the current request for a real-time price and rebuilds the screen from the reply.
     * Every change of address, coupon, points, card or SKU list comes through here.
     */
    internal fun handleOrderPrice() {
        addressBean?.id?.let { preOrderReqBean?.addressId = it.toLong() }
        if (mGoodsSpuType == 1) {
            addressBean?.id?.let { preOrderReqBean?.addressId = it.toLong() }
        } else {
            // Non-type-1 goods always send a null address id, even when an address was picked
            // earlier.
            preOrderReqBean?.addressId = null
        }
        mViewModel.orderRealTimeCalPrice(preOrderReqBean).observe(
            this@OrderConfirmActivity
        ) { bean ->
            mPreOrderResBean = bean
            mPreOrderResBean?.let { preOrderBean ->
                handleOrderConfirmData(preOrderBean.merchantResList)

                initCoupon(preOrderBean)

                mBinding.tvDeductible.text = "可抵扣${AmountUtils.getAmountValue(preOrderBean.usableIntegral)}元"
                // An open card dialog receives the new reservePrice so that its view of the amount
                // still due matches the re-priced order.
                if (mSingleCardChoiceDialog != null && mSingleCardChoiceDialog!!.isShowing) {
                    mPreOrderResBean?.let { mSingleCardChoiceDialog?.updatePrice(it.reservePrice) }
                }
                mBinding.tvChoiceSingleCardBalance.text =
                    "可抵扣 ¥${preOrderBean.usableSingleCardAmount ?: 0}元"
                mBinding.tvDeliveryFee.text =
                    "+¥${AmountUtils.getAmountValue(preOrderBean.deliveryFee)} "

                // A positive card service amount replaces the card count text with a fee notice;
                // for example "1.50" parses to 1.5 and shows the fee, while "0" or an empty value
                // falls through to the count or the "none available" text.
                if (!preOrderBean.singleCardServiceAmount.isNullOrEmpty() && preOrderBean.singleCardServiceAmount!!.toDouble() > 0.0) {
                    val String =
                        "需收取<font color='#D9332D'>${preOrderBean.singleCardServiceAmount}</font>手续费"

                    mBinding.tvSingleCardNum.text = HtmlUtil.fromHtml(String)
                } else if (mSingleCardList.isNullOrEmpty()) {
                    mBinding.tvSingleCardNum.text = "暂无可用，增加新卡支付"
                } else {
                    val String = "共<font color='#D9332D'>${mSingleCardList?.size}</font>张可用"
                    mBinding.tvSingleCardNum.text = HtmlUtil.fromHtml(String)
                }
                val couponAmount: Double

                // couponAmount is not read anywhere after this assignment in this method.
                couponAmount = mChoiceCouponBean?.amount?.toDouble() ?: 0.0

                // Written after the request has already been sent, so it only affects the next
                // price or create call.
                preOrderReqBean?.couponCode = mChoiceCouponBean?.subCode

                // Points count only when the box is ticked and the server reports usableIntegral
                // above 0. For example, reservePrice 12.5 gives PAY_TYPE_WITH_INTEGRAL, and
                // reservePrice 0 gives PAY_TYPE_ONLY_INTEGRAL.
                if (mBinding.cbIntegral.isChecked && preOrderBean.usableIntegral > 0) {
                    val price =
                        preOrderBean.reservePrice
                    mPayType = if (price > 0.0) {
                        PAY_TYPE_WITH_INTEGRAL
                    } else {
                        PAY_TYPE_ONLY_INTEGRAL
                    }

                    mBinding.tvPrice.text = "¥${AmountUtils.getAmountValue(price)}".changeMoneyStyle()
                    setDeductAmount(preOrderBean)
                } else if (mBinding.cbSingleCard.isChecked && mChoiceSingleCardList.isNotEmpty()) {
                    val cardNoList = arrayListOf<String>()
                    for (singleCardBean in mChoiceSingleCardList) {
                        cardNoList.add(singleCardBean.cardNo)
                    }
                    preOrderReqBean?.ifUseIntegral = 0
                    preOrderReqBean?.useSingleCardNoList = cardNoList
                    val price =
                        preOrderBean.reservePrice
                    mPayType = if (price > 0.0) {
                        PAY_TYPE_WITH_SINGLE_CARD
                    } else {
                        PAY_TYPE_ONLY_SINGLE_CARD
                    }
                    mBinding.tvPrice.text = "¥${AmountUtils.getAmountValue(price)}".changeMoneyStyle()
                    setDeductAmount(preOrderBean)
                } else {
                    val price =
                        preOrderBean.reservePrice
                    mPayType = PAY_TYPE_NORMAL
                    mBinding.tvPrice.text = "¥${AmountUtils.getAmountValue(price)}".changeMoneyStyle()
                    setDeductAmount(preOrderBean)
                }
            }
        }
    }

    /**
     * The coupon row is only rebuilt while no coupon is chosen, so a chosen coupon keeps its
     * discount text across re-pricing.
     */
    private fun initCoupon(preOrderBean: PreOrderResBean) {
        //优惠券
        if (mChoiceCouponBean == null) {
            mCouponList = preOrderBean.availableCouponList
            if (!mCouponList.isNullOrEmpty()) {
                val String = "共<font color='#D9332D'>${mCouponList?.size}</font>张可用"
                mBinding.tvCouponInfo.text = HtmlUtil.fromHtml(String)
                mBinding.rlCouponInfo.visibility = View.VISIBLE
                mBinding.ivCouponGo.visibility = View.VISIBLE
                mBinding.rlOrderInfo.visibility = View.VISIBLE
            } else {
                mBinding.tvCouponInfo.text = "暂无可用优惠券"
                // With no coupons, the order info block is hidden only for non-type-1 goods,
                // because for type 1 it also holds the delivery fee and total rows.
                if (mGoodsSpuType != 1){
                    mBinding.rlOrderInfo.visibility = View.GONE
                }
                mBinding.ivCouponGo.visibility = View.GONE
                mBinding.rlCouponInfo.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDeductAmount(preOrderBean: PreOrderResBean) {
        mBinding.tvTotalDiscount.text =
            "共抵扣¥${AmountUtils.getAmountValue(preOrderBean.deductAmount?.toDouble())}"
        mBinding.tvTotalDiscount.visibility =
            if ((preOrderBean.deductAmount?.toDouble() ?: 0.0) > 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun initView() {
        setLoadSir(mBinding.rlParent)
        showLoading()
    }

    @SuppressLint("SetTextI18n")
    internal fun updateAddress(bean: AddressBean?) {
        if (bean == null) {
            mBinding.tvNoAddressTip.visibility = View.VISIBLE
            mBinding.llFlag.visibility = View.GONE
            mBinding.tvFirstAddress.visibility = View.GONE
            mBinding.tvDetailAddress.visibility = View.GONE
            mBinding.tvNamePhone.visibility = View.GONE
            return
        } else {
            addressBean = bean
            mBinding.tvNoAddressTip.visibility = View.GONE
            mBinding.llFlag.visibility = View.VISIBLE
            mBinding.tvFirstAddress.visibility = View.VISIBLE
            mBinding.tvDetailAddress.visibility = View.VISIBLE
            mBinding.tvNamePhone.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(bean.label)) {
            mBinding.tvLabel.visibility = View.GONE
        } else {
            mBinding.tvLabel.visibility = View.VISIBLE
            mBinding.tvLabel.text = bean.label
        }
        // The four region parts are joined with no separator, and null parts are skipped, so first
        // "A" and third "C" give "AC".
        val addressBuilder = StringBuffer()
        mBinding.tvFlag.visibility =
            if (addressBean?.ifDefault == 1) View.VISIBLE else View.GONE
        bean.firstName?.let {
            addressBuilder.append(it)
        }
        bean.secondName?.let {
            addressBuilder.append(it)
        }
        bean.thirdName?.let {
            addressBuilder.append(it)
        }
        bean.fourthName?.let {
            addressBuilder.append(it)
        }
        mBinding.tvFirstAddress.text = addressBuilder.toString()
        mBinding.tvDetailAddress.text = bean.detail
        mBinding.tvNamePhone.text = "${bean.contacts}    ${bean.contactMobile}"
    }

    /**
     * Points payment first asks the server for a platform order id and then opens the points SMS
     * dialog; card payment first requests an SMS code and then opens the card SMS dialog; every
     * other type creates the order at once. Nothing happens before a preview result exists.
     */
    private fun handleCreateOrder() {
        mPreOrderResBean?.let { preOrderBean ->
            when (mPayType) {
                PAY_TYPE_ONLY_INTEGRAL, PAY_TYPE_WITH_INTEGRAL -> {
                    mViewModel.orderIntegralPaySet(preOrderBean.usableIntegral).observe(this@OrderConfirmActivity) {
                        integralPlatformOrderId = it
                        showIntegralSmsCodeDialog()
                    }
                }
                PAY_TYPE_ONLY_SINGLE_CARD, PAY_TYPE_WITH_SINGLE_CARD -> {
                    mViewModel.getSingleCardPaySmsCode().observe(this@OrderConfirmActivity) {
                        showSingleCardSmsCodeDialog()
                    }
                }
                else -> {
                    createOrder()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun initSingleCardView(isShowSingle: Boolean) {
        mSingleCardList?.let { list ->
            val isEmpty = list.isNotEmpty()
            if (isEmpty) {
                mSingleCardList = list as MutableList<SingleCardBean>
                val String = "共<font color='#D9332D'>${list.size}</font>张可用"
                mBinding.tvSingleCardNum.text = HtmlUtil.fromHtml(String)
                mBinding.ivBindSingCard.visibility = View.GONE
                mBinding.cbSingleCard.visibility = View.VISIBLE
                // Clears the add-card click that an earlier empty list may have set on the row.
                mBinding.rlSingleCard.setOnClickListener(null)
                // Ticking opens the picker and unticks points. Unticking clears the selection and
                // re-prices, the same as choosing no card in the dialog.
                mBinding.cbSingleCard.click {
                    mBinding.cbSingleCard.isChecked = !mBinding.cbSingleCard.isChecked
                    if (mBinding.cbSingleCard.isChecked) {
                        mBinding.cbIntegral.isChecked = false
                        showSingleCardListDialog()
                    } else {
                        unCheckSingleCard()
                        handleOrderPrice()
                    }
                }
                if (mSingleCardChoiceDialog != null && mSingleCardChoiceDialog!!.isShowing) {
                    mSingleCardChoiceDialog?.updateData(list)
                }
                // Auto-selection happens only after a card list refresh and only when exactly one
                // card exists; it writes the card numbers into the request and re-prices.
                if (isShowSingle && list.size == 1) {
                    mBinding.cbSingleCard.isChecked = true
                    // The selection holds the same card objects as mSingleCardList, so flag
                    // changes on cards show in both.
                    mChoiceSingleCardList = list.toMutableList()
                    mBinding.tvChoiceSingleCardNum.text = "已选择${mChoiceSingleCardList.size}张"
                    mBinding.llChoiceSingleCard.visibility = View.VISIBLE
                    val cardNoList = arrayListOf<String>()
                    for (singleCardBean in mChoiceSingleCardList) {
                        cardNoList.add(singleCardBean.cardNo)
                    }
                    preOrderReqBean?.ifUseIntegral = 0
                    preOrderReqBean?.useSingleCardNoList = cardNoList

                    handleOrderPrice()
                }
            } else {
                mBinding.tvSingleCardNum.text = "暂无可用，增加新卡支付"
                mBinding.ivBindSingCard.visibility = View.VISIBLE
                mBinding.cbSingleCard.visibility = View.INVISIBLE
                mBinding.rlSingleCard.click {
                    RouterActivityStart.startAddSingleCardActivity()
                }
            }
        }
    }

    /**
     * Builds the create request from the current screen state: the address only for type 1 goods,
     * points data for the two points types, card data for the two card types, and one remark entry
     * per shop remark row in the adapter.
     */
    private fun createOrder() {
        val orderCreateModelReq = OrderCreateModelReq()
        orderCreateModelReq.goodsSpuType = mGoodsSpuType
        if (mGoodsSpuType == 1){
            orderCreateModelReq.receiveAddressId = addressBean?.id
        }
        orderCreateModelReq.type = orderConfirmBean?.orderType
        orderCreateModelReq.orderSkuResList = mOrderSkuBOList
        mChoiceCouponBean?.let {
            orderCreateModelReq.couponCode = it.subCode
        }
        orderCreateModelReq.ifIntegral =
            if (mPayType == PAY_TYPE_ONLY_INTEGRAL || mPayType == PAY_TYPE_WITH_INTEGRAL) {
                1
            } else {
                0
            }
        if (mPayType == PAY_TYPE_ONLY_INTEGRAL || mPayType == PAY_TYPE_WITH_INTEGRAL) {
            orderCreateModelReq.integralPaySmsCode = integralPaySmsCode
            orderCreateModelReq.integralPlatformOrderId = integralPlatformOrderId
        }
        orderCreateModelReq.ifSingleCard =
            if (mPayType == PAY_TYPE_ONLY_SINGLE_CARD || mPayType == PAY_TYPE_WITH_SINGLE_CARD) {
                1
            } else {
                0
            }
        if (mPayType == PAY_TYPE_ONLY_SINGLE_CARD || mPayType == PAY_TYPE_WITH_SINGLE_CARD) {
            orderCreateModelReq.singleCardSmsCode = mSingleCardPaySmsCode

            orderCreateModelReq.singleCardList = mChoiceSingleCardList
            orderCreateModelReq.singleCardServiceAmount =
                mPreOrderResBean?.singleCardServiceAmount?.toDouble()
        }
        orderCreateModelReq.rechargeAccount = orderConfirmBean?.rechargePhone
        // rechargeMobile uses transmitValue when it has text and falls back to rechargePhone when
        // it is null or empty.
        orderCreateModelReq.rechargeMobile = if (orderConfirmBean?.transmitValue.isNullOrEmpty()) {
            orderConfirmBean?.rechargePhone
        } else {
            orderConfirmBean?.transmitValue

        }

        if (ifOverseasTao) {
            orderCreateModelReq.realNameAuthenticationId = mRealNameAuthenticationId
        }
        // The list is cleared first because the method can run again after a failed attempt, and
        // the remarks are read from the adapter rows as they stand when the order is submitted.
        orderRemarkReqList.clear()
        confirmOrderAdapter.data.forEach {
            if (it is OrderShopRemarksModel) {
                val orderRemarkReq = OrderRemarkReq(it.id, it.remarks)
                orderRemarkReqList.add(orderRemarkReq)
            }
        }
        orderCreateModelReq.orderRemarkResList = orderRemarkReqList
        mViewModel.orderCreate(orderCreateModelReq)
            .observe(this@OrderConfirmActivity) { orderConfirmBean ->
                //下单成功以后其他地方不允许继续下单了
                isCreateOrder = true
                orderConfirmBean?.let {
                    // A reservePrice of "0.00" or less means the order is fully paid by points,
                    // cards or coupons, so the success page opens; for example "12.50" opens
                    // payment for that main order number instead.
                    if (it.reservePrice.toDouble() <= 0.0) {
                        openSuccess(it.mainOrderSn)
                    } else {
                        RouterActivityStart.startPaymentActivity(it.mainOrderSn)
                    }
                }
                // Sticky posts reach screens that start observing later, so the cart and the order
                // list refresh when they are next shown.
                EventBus.with<String>("update_cart_event").postStickyData("")
                EventBus.with<Int>("order_status_update_event").postStickyData(3)
                finish()
            }
    }

    /**
     * Posts a sticky success event, opens the success page with an empty string when the order
     * number is null, and closes this screen.
     */
    private fun openSuccess(mainOrderSn: String?) {
        EventBus.with<String>("order_success_event").postStickyData("")
        RouterActivityStart.startPaySuccessActivity(mainOrderSn ?: "")
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun orderPreview() {
        addressBean?.id?.let { preOrderReqBean?.addressId = it.toLong() }
        preOrderReqBean?.let { orderPreviewReqBean ->
            mViewModel.orderPreview(orderPreviewReqBean).observe(
                this@OrderConfirmActivity
            ) { preOrderBean ->
                showContent()
                dismissLoadingDialog()
                handleOrderConfirmData(preOrderBean.merchantResList)
                mPreOrderResBean = preOrderBean

                orderPreviewReqBean.token = preOrderBean.token
                // The card row stays hidden in both branches, but when the server allows cards the
                // card list is still loaded and bound without auto-selection.
                if (preOrderBean.ifSingleCard == 1) {
                    mBinding.rlSingleCard.visibility = View.GONE
                    mSingleCardList =
                        preOrderBean.singleCardResList
                    initSingleCardView(false)
                } else {
                    mBinding.rlSingleCard.visibility = View.GONE
                }

                initCoupon(preOrderBean)

                mBinding.tvTotalPrice.text =
                    "¥${AmountUtils.getAmountValue(preOrderBean.totalPrice)}"
                mBinding.tvDeliveryFee.text =
                    "+¥${AmountUtils.getAmountValue(preOrderBean.deliveryFee)} "
                mBinding.tvPrice.text =
                    "¥${AmountUtils.getAmountValue(preOrderBean.reservePrice)}".changeMoneyStyle()
                mBinding.tvIntegral.text = "可用余额${AmountUtils.getAmountValue(preOrderBean.integral)}"
                mBinding.tvDeductible.text = "可抵扣${AmountUtils.getAmountValue(preOrderBean.usableIntegral)}元"
                // The payment choice block and points row appear only when the user has a points
                // balance above 0.
                if (preOrderBean.integral > 0.0) {
                    mBinding.llPayChoice.visibility = View.VISIBLE
                    mBinding.rlIntegral.visibility = View.VISIBLE
                    if (preOrderBean.ifSingleCard == 1) {
                        mBinding.viewIntegralLine.visibility = View.GONE
                    } else {
                        mBinding.viewIntegralLine.visibility = View.GONE
                    }
                } else {
                    mBinding.llPayChoice.visibility = View.GONE
                    mBinding.rlIntegral.visibility = View.GONE
                    mBinding.viewIntegralLine.visibility = View.GONE
                }
                // 分期条目展示
                if (preOrderBean.ifInstalments == 1) {
                    // 分期标签需免息count
                    mBinding.rlInstalments.visibility = View.VISIBLE
                    mBinding.tvInstalmentsFlag.text = preOrderBean.instalmentsFree
                    // 最大支持分期期数
                    mBinding.tvInstalmentsNum.text =
                        "最高支持 ${preOrderBean.maxInstalmentsNum} 期分期"
                } else {
                    mBinding.rlInstalments.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCouponListDialog() {
        mCouponList?.let {
            mCouponChoiceDialog = CouponChoiceDialog(
                this@OrderConfirmActivity,
                mChoiceCouponBean,
                it as MutableList<CouponBean>
            ) {
                mChoiceCouponBean = it
                if (it != null) {
                    mBinding.tvCouponInfo.text =
                        "-¥${AmountUtils.getAmountValue(it.amount.toString())}"
                    mBinding.tvCouponInfo.setTextColor(ResUtil.getColor(R.color.common_color_primary))
                    preOrderReqBean?.couponCode = it.subCode
                } else {
                    unCheckCoupon()
                }
                handleOrderPrice()
            }
            mCouponChoiceDialog?.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSingleCardListDialog() {
        val orderPrice =
            mPreOrderResBean!!.reservePrice
        mSingleCardList?.let {
            mSingleCardChoiceDialog = SingleCardChoiceDialog(
                this@OrderConfirmActivity,
                mChoiceSingleCardList,
                it as MutableList<SingleCardBean>, orderPrice, {
                    // An empty selection unticks the card box and clears the card numbers; a
                    // non-empty one turns points off and sends the card numbers before re-pricing.
                    mChoiceSingleCardList = it
                    val isEmpty = mChoiceSingleCardList.isNotEmpty()
                    if (isEmpty) {
                        mBinding.tvChoiceSingleCardNum.text = "已选择${mChoiceSingleCardList.size}张"
                        mBinding.llChoiceSingleCard.visibility = View.VISIBLE
                        val cardNoList = arrayListOf<String>()
                        for (singleCardBean in mChoiceSingleCardList) {
                            cardNoList.add(singleCardBean.cardNo)
                        }
                        preOrderReqBean?.ifUseIntegral = 0
                        preOrderReqBean?.useSingleCardNoList = cardNoList
                        handleOrderPrice()
                        mBinding.cbSingleCard.isChecked = true
                    } else {
                        mBinding.cbSingleCard.isChecked = false
                        mBinding.llChoiceSingleCard.visibility = View.GONE
                        preOrderReqBean?.useSingleCardNoList = null
                        handleOrderPrice()
                    }
                }, {
                    // The same gate as the pay button: already created, then missing address for
                    // type 1 goods, then agreement and real-name record for overseas goods.
                    if (isCreateOrder) {
                        return@SingleCardChoiceDialog
                    }
                    if (mGoodsSpuType == 1) {
                        if (addressBean == null) {
                            ConfirmOrCancelDialog.Build(this@OrderConfirmActivity)
                                .setTip("请先添加收货地址")
                                .setRight("添加收货地址").setLeft("取消")
                                .setRightOnClickListener {
                                    RouterActivityStart.startAddAddressActivity()
                                }
                                .createDialog().show()
                            return@SingleCardChoiceDialog
                        }
                    }
                            if (ifOverseasTao && !mBinding.cbAgree.isChecked) {
                              showToast("请先阅读并同意相关协议")
                              return@SingleCardChoiceDialog
                            }
                            if (ifOverseasTao && mRealNameAuthenticationId == null) {
                              RealNameDialog(this@OrderConfirmActivity) { name, cardNum ->
                                  mViewModel.orderRealNameAuth(name, cardNum).observe(this@OrderConfirmActivity) {
                                      mRealNameAuthenticationId = it
                                      handleCreateOrder()
                                  }
                              }.show()
                              return@SingleCardChoiceDialog
                            }
                            handleCreateOrder()
                        })
            mSingleCardChoiceDialog?.show()
        }
    }
    /**
     * Shown after orderIntegralPaySet has returned a platform order id; a resend calls
     * orderIntegralPaySet again and replaces that id, so the id sent with the order matches the
     * newest code.
     */
    private fun showIntegralSmsCodeDialog() {
        mCommonSmsCodeDialog = CommonSmsCodeDialog(this, object : CommonSmsCodeDialog.CallBack {
            override fun sendSmsCode() {
                mPreOrderResBean?.let { preOrderBean ->
                    mViewModel.orderIntegralPaySet(preOrderBean.usableIntegral).observe(
                        this@OrderConfirmActivity
                    ) {
                        integralPlatformOrderId = it
                    }
                }
            }

            // The code is stored before createOrder because createOrder reads integralPaySmsCode
            // for both points payment types.
            override fun confirm(smsCode: String) {
                integralPaySmsCode = smsCode
                mCommonSmsCodeDialog?.dismiss()
                createOrder()
            }

            override fun payCancel() {
            }
        })

        mCommonSmsCodeDialog?.setOnDismissListener {
            mCommonSmsCodeDialog?.getSmsTextView()?.cancelCountTown()
        }

        val hideMobilePhone4 =
            UserManager.sUserInfo?.mobile?.let {
                SpaceStrUtils.hideMobilePhone4(it)
            }
        val hintStr = "为了保障您的资金安全，该笔交易需要短信验证，验证码已发送至 $hideMobilePhone4"
        mCommonSmsCodeDialog?.setTitle("积分支付验证")
        mCommonSmsCodeDialog?.setHintTip(hintStr)
        mCommonSmsCodeDialog?.getSmsTextView()?.startCountDown()
        mCommonSmsCodeDialog?.show()
    }

    /**
     * One dialog instance is reused across responses and refilled with the latest unavailable
     * goods each time.
     */
    private fun showOutOfStockTipDialog(removeGoods: ArrayList<SkuInfoRes>) {
        if (outOfStockTipDialog == null) {
            outOfStockTipDialog = OutOfStockTipDialog(this)
        }
        if (outOfStockTipDialog?.isShowing == false) {
            outOfStockTipDialog?.show()
        }
        // When every item is unavailable, for example 3 of 3, the choices are to change the
        // address or go back; otherwise the user can go back or remove the unavailable items.
        if (removeGoods.size >= goodsSize) {
            outOfStockTipDialog?.setLeft("更换收货地址")
            outOfStockTipDialog?.setRight("返回上一页")
            outOfStockTipDialog?.setLeftOnClickListener {
                RouterActivityStart.startAddressManagerActivity(1)
            }
            outOfStockTipDialog?.setRightOnClickListener {
                outOfStockTipDialog?.dismiss()
                finish()
            }
        } else {
            outOfStockTipDialog?.setLeft("返回上一页")
            outOfStockTipDialog?.setRight("移除不可买商品")
            outOfStockTipDialog?.setLeftOnClickListener {
                outOfStockTipDialog?.dismiss()
                finish()
            }
            outOfStockTipDialog?.setRightOnClickListener {
                // 从下单商品中移除不可购买的商品后重新计算价格
                outOfStockTipDialog?.dismiss()
                // Unavailable items are matched by SkuInfoRes.id against OrderSkuBO.skuId; with
                // removed ids 11 and 12 and an order of skuIds 11 and 13, only 13 stays and the
                // order is re-priced.
                val removeSkuCodes = removeGoods.map { goods -> goods.id }
                mOrderSkuBOList.removeAll { sku -> sku.skuId in removeSkuCodes }
                preOrderReqBean?.orderSkuResList = mOrderSkuBOList
                handleOrderPrice()
            }
        }
        outOfStockTipDialog?.updateGoods(removeGoods)
    }

    /**
     * mPayType takes one of these values: 1 and 3 use points, 2 and 4 use gift cards, and 0 uses
     * neither.
     */
    companion object {
        /**
         * 仅选择积分
         */
        const val PAY_TYPE_ONLY_INTEGRAL = 1

        /**
         * 仅选择喜卡
         */
        const val PAY_TYPE_ONLY_SINGLE_CARD = 2

        /**
         * 积分抵扣后仍需支付剩余金额
         */
        const val PAY_TYPE_WITH_INTEGRAL = 3

        /**
         * 喜卡抵扣后仍需支付剩余金额
         */
        const val PAY_TYPE_WITH_SINGLE_CARD = 4

        /**
         * 正常支付 无积分 无喜卡
         */
        const val PAY_TYPE_NORMAL = 0
    }
}
