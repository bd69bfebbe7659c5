/*
 * Runs the cashier screen for one order: it loads the payment channels and order amount, lets the
 * user pick a third-party or bank channel or pay with stored single cards, and hands off to the
 * matching payment SDK, app or web page. Selection state lives in fields shared by the adapter
 * click handler, the single-card dialogs and the fee refresh in handleOrderPrice. prePay records
 * the pay order number so onResume can poll the result after an external app returns. Every
 * success path ends in openSuccess, while back, the title-bar left button and countdown expiry
 * lead to the exit dialog or finish().
 */
package com.bradafen.payment.activity

import abcpay.AbcPayHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.SpUtils
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.CommonConstants
import com.bradafen.common.dialog.CommonSmsCodeDialog
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.extension.code
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.CountDownUtil
import com.bradafen.common.utils.DoubleClickUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.common.webview.WebActivity
import com.bradafen.payment.R
import com.bradafen.payment.adapter.PayTypeAdapter
import com.bradafen.payment.databinding.PaymentSelectPaytypeBinding
import com.bradafen.payment.dialog.PayCardSelectDialog
import com.bradafen.payment.model.PayChannelBean
import com.bradafen.payment.model.PayChannelEnum
import com.bradafen.payment.model.PayResult
import com.bradafen.payment.model.PayStatus
import com.bradafen.payment.model.PayTypeInfoBean
import com.bradafen.payment.model.PrePayAbcRes
import com.bradafen.payment.model.PrePayFuCardRes
import com.bradafen.payment.model.PrePayWxRes
import com.bradafen.payment.model.entity.SingCardFeeBeanRsp
import com.bradafen.payment.model.request.PrePayRequestBean
import com.bradafen.payment.view.PaySingleCardChoiceDialog
import com.bradafen.payment.view.PaymentExitDialog
import com.bradafen.payment.viewmodel.PaymentViewModel
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.ui.title.TitleBarActions
import com.bradafen.webview.util.HtmlUtils
import com.bratenix.paysdk.PaySdk
import com.bratenix.paysdk.request.PayInitBean
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 选择支付方式
 */
@Route(path = "/pay/payAll")
class PaymentPayTypeActivity : BaseActivity(), View.OnClickListener,
    OnTitleBarListener {

    /**
     * Injected by ARouter.inject in onCreate, so it is only filled after that call; every
     * view-model request below is keyed by it.
     */
    @JvmField
    @Autowired
    var orderNo: String = ""//订单唯一标识

    private val mViewModel by viewModel<PaymentViewModel>()
    private var mExitDialog: PaymentExitDialog? = null
    private lateinit var mBinding: PaymentSelectPaytypeBinding
    /**
     * Channel currently ticked in the list; it drives the pay button text and prePay.
     * clearPayChannel resets it to null while single-card payment is checked.
     */
    private var mLastSelectPayModel: PayChannelBean? = null
    /**
     * Gates the pay button in setPayBtnState; it becomes true once a channel is picked and false
     * when clearPayChannel runs.
     */
    private var isClickPayBtn: Boolean = false
    private lateinit var mAdapter: PayTypeAdapter
    private var mCountDownUtil: CountDownUtil? = null
    /**
     * Set together with mPayOrderNo once prePay gets a response, so onResume only polls for a
     * result after a payment has actually been launched.
     */
    private var isNeedGetPayResult: Boolean = false
    private var mPayOrderNo: String = ""

    private var payTypeInfoBean: PayTypeInfoBean? = null
    private var mCommonSmsCodeDialog: CommonSmsCodeDialog? = null
    private var mSingleCardList: MutableList<SingleCardBean>? = null
    private var mBusinessCardList: MutableList<SingleCardBean>? = null
    /**
     * Three-state flag: null means undecided, true shows business cards, false shows personal
     * cards. getShowCardList fixes it on first use, and PayCardSelectDialog can overwrite it.
     */
    private var mIsShowBusinessCard: Boolean? = null
    private var mPayCardSelectDialog: PayCardSelectDialog? = null
    private var mSingleCardChoiceDialog: PaySingleCardChoiceDialog? = null //选择单子卡dialog
    /**
     * Cards the user picked in PaySingleCardChoiceDialog; their cardNo values are sent for the fee
     * quote and for the SMS-confirmed payment, and unCheckSingleCard empties the list.
     */
    private var mChoiceSingleCardList: MutableList<SingleCardBean>? = ArrayList() //已选择单子卡
    /**
     * Non-null only while the latest fee quote carried a tip; onRightClick shows it and
     * handleOrderPrice sets or clears it.
     */
    private var mSingleCardServiceAmountTip: String? = null //喜卡手续费提示
    private var mSingCardFeeBeanRsp: SingCardFeeBeanRsp? = null

    companion object {
        /**
         * errorLiveData compares error codes against this value and treats a match as an
         * already-paid order, opening the success page instead of showing an error.
         */
        const val ERROR_PAY_REPEAT_PAY = 400109 //订单已支付错误

    }

    /**
     * Injection must happen before initData, because initData reads orderNo; the binding must be
     * set before initTitle and initView touch views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)
        mBinding = PaymentSelectPaytypeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initTitle()
        initEventBus()
        initDialog()
        initView()
        initData()
    }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewLoginStatusBar)
            .init()
    }

    /**
     * Sticky or repeated events reach this screen while it is alive: an added single card reloads
     * the card lists with auto-select on, and a finished order closes the screen.
     */
    private fun initEventBus() {
        //监听添加单子卡成功
        EventBus.with<String>("add_single_card_success").observe(this, Observer {
            getSingCardList(true)
        })
        EventBus.with<String>("order_success_event").observe(this, Observer {
            finish()
        })
    }

    /**
     * The exit dialog's leave callback is the only route into orderCancel; it is shown by back,
     * the title left button and nothing else.
     */
    private fun initDialog() {
        mExitDialog = PaymentExitDialog(this).apply {
            setCallback(object : PaymentExitDialog.Callback {
                override fun leaveActivity() {
                    orderCancel()
                }
            })
        }
    }

    private fun initView() {
        // A failed SMS-verified payment undoes the single-card choice and requests a fresh fee
        // quote, so the summary falls back to no cards selected.
        mViewModel.smsPayErrorLiveData.observe(this) {
            mBinding.cbSingleCard.isChecked = false
            unCheckSingleCard()
            handleOrderPrice()
        }
        mViewModel.singCardFeeError.observe(this, Observer {
           mSingleCardChoiceDialog?.updatePriceError()
        })
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.paymentPayBtn.setOnClickListener(this)
        mBinding.rvPayChannelList.layoutManager = LinearLayoutManager(this)
        mAdapter = PayTypeAdapter()
        mBinding.rvPayChannelList.adapter = mAdapter
        // Single-choice behaviour: tapping the already selected item does nothing; otherwise the
        // previous item is cleared, the new one is marked, the whole list redraws and the pay
        // button updates from the new channel.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectPayModel = adapter.data[position] as PayChannelBean
            if (selectPayModel.isSelect) {
                return@setOnItemClickListener
            }
            mLastSelectPayModel?.apply {
                isSelect = false
            }
            selectPayModel.apply {
                isSelect = true
            }
            mLastSelectPayModel = selectPayModel
            adapter.notifyDataSetChanged()
            isClickPayBtn = true
            setPayBtnState()
        }
        // An empty click handler keeps taps on this row from reaching anything behind it.
        mBinding.llChoiceSingleCard.click { }
    }

    /**
     * Loading stays up until pay-type info arrives; that response fills the channel list, the
     * amount and countdown, and decides whether the single-card section is hidden, active (card
     * lists fetched) or locked to show an amount already paid.
     */
    private fun initData() {
        showLoading()
        mViewModel.getPayTypeInfo(orderNo).observe(this, Observer {
            showContent()
            payTypeInfoBean = it
            mAdapter.setNewInstance(it.payChannelList as MutableList<PayChannelBean>?)
            setPayOrderInfo(it)
            if (it.showSingleCardPay) {
                val singleCardServiceAmount = it.singleCardServiceAmount//单张卡手续费
                // The fee notice is shown only when the server sends a positive amount; an empty
                // or zero value hides it.
                if (!singleCardServiceAmount.isNullOrEmpty() && singleCardServiceAmount.toDouble() > 0) {
                    mBinding.tvSingCardServiceAmount.visibility = View.VISIBLE
                    mBinding.tvSingCardServiceAmount.text =
                        "喜卡支付需收取手续费 ¥${singleCardServiceAmount}"
                } else {
                    mBinding.tvSingCardServiceAmount.visibility = View.GONE
                }

                mBinding.llSinglePay.visibility = View.VISIBLE
                if (it.enableSingleCardPay) {
                    getSingCardList(false)
                    mBinding.tvSingCardPayTip.visibility = View.GONE
                } else {
                    mBinding.llChoiceSingleCard.visibility = View.GONE
                    mBinding.tvSingleCardNum.text = "已支付¥${it.usableSingleCardAmount}"
                    mBinding.tvSingCardPayTip.visibility = View.VISIBLE
                    mBinding.cbSingleCard.setBackgroundResource(R.mipmap.payment_icon_sing_card_pay)
                    mBinding.cbSingleCard.isEnabled = false
                    mBinding.cbSingleCard.visibility = View.VISIBLE
                    mBinding.ivBindSingCard.visibility = View.GONE
                }
            } else {
                mBinding.llSinglePay.visibility = View.GONE
            }
        })
        mViewModel.errorLiveData
            .observe(this, Observer {
                if (it.code == ERROR_PAY_REPEAT_PAY) {//订单重复支付
                    openSuccess()
                }
            })

        // Overlay loading dialog for view-model calls, separate from the page-level
        // showLoading/showContent states used for the first load.
        mViewModel.loadingLiveData.observe(this, Observer {
            if (it){
                showLoadingDialog()
            }else
                dismissLoadingDialog()
        })
    }

    /**
     * 默认选中富卡支付
     */
    private fun initDefaultPayChannel(payTypeInfo: PayTypeInfoBean) {
        payTypeInfo.payChannelList?.forEach {
            if (it.code == PayChannelEnum.FU_CARD.code) {
                it.isSelect = true
                mLastSelectPayModel = it
                isClickPayBtn = true
            }
        }
    }

    /**
     * 获取单卡列表
     */
    private fun getSingCardList(isAddSuccess: Boolean) {
        // The two lists arrive through separate observers, so initSingleCardView runs once per
        // response and may run twice. Each call also adds new observers, which happens again after
        // every add-card event.
        mViewModel.cashierCardList(orderNo).observe(this, Observer {
            mSingleCardList = it as MutableList<SingleCardBean>
            initSingleCardView(isAddSuccess)
        })
        mViewModel.getBusinessList(orderNo).observe(this, Observer {
            // Business cards are kept only when CommonConstants.getCardBin is non-empty; otherwise
            // mBusinessCardList stays as it was and this response does not redraw the view.
            if (!CommonConstants.getCardBin.isNullOrEmpty()) {
                mBusinessCardList = it as MutableList<SingleCardBean>
                initSingleCardView(isAddSuccess)
            }
        })

    }

    /**
     * 设置单子卡列表
     */
    @SuppressLint("SetTextI18n")
    private fun initSingleCardView(isChoiceSingCard: Boolean) {
        // With no card in either list, the row becomes an add-card entry that opens the
        // add-single-card page with argument 1, and the checkbox is hidden.
        if (mSingleCardList.isNullOrEmpty() && mBusinessCardList.isNullOrEmpty()) {
            mBinding.tvSingleCardNum.text = "暂无可用，增加新卡支付"
            mBinding.ivBindSingCard.visibility = View.VISIBLE
            mBinding.cbSingleCard.visibility = View.GONE
            mBinding.llAddSingleCard.click {
                RouterActivityStart.startAddSingleCardActivity(1)
            }
        } else {
            // The count is the sum of both lists, treating null as zero; for example 2 personal
            // and 1 business card renders 共3张可用.
            mBinding.tvSingleCardNum.text = HtmlUtils.fromHtml("共<font color='#D9332D'>${(mSingleCardList?.size ?: 0).plus(mBusinessCardList?.size ?: 0)}</font>张可用")
            mBinding.ivBindSingCard.visibility = View.GONE
            mBinding.cbSingleCard.visibility = View.VISIBLE
            mBinding.llAddSingleCard.setOnClickListener(null)
            mBinding.cbSingleCard.click {
                handleCardClick()
            }
            // An open choice dialog is refreshed in place with the list that matches the current
            // personal/business mode.
            mSingleCardChoiceDialog?.let {
                if (it.isShowing) {
                    getShowCardList()?.let { it1 ->
                        mSingleCardChoiceDialog?.updateData(it1)
                    }
                }
            }
            /**
             * 如果单子卡列表只有 1 张 默认选中
             */
            if (isChoiceSingCard) {
                val showCardList = getShowCardList()
                if (showCardList?.size == 1) {
                    mBinding.cbSingleCard.isChecked = true
                    mChoiceSingleCardList = showCardList.toMutableList()
                    mBinding.tvChoiceSingleCardNum.text = "已选择${mChoiceSingleCardList?.size}张"
                    mBinding.llChoiceSingleCard.visibility = View.GONE

                    var choiceNos = ArrayList<String>()
                    mChoiceSingleCardList?.forEach {
                        choiceNos.add(it.cardNo)
                    }
                    handleOrderPrice()
                }
            }
        }

    }

    /**
     * The checkbox state is inverted by hand and the new value decides the branch. Checking it
     * clears any channel selection, so only one payment path is active.
     */
    private fun handleCardClick() {
        mBinding.cbSingleCard.isChecked = !mBinding.cbSingleCard.isChecked
        if (mBinding.cbSingleCard.isChecked) {
            clearPayChannel()
            // The personal/business chooser appears only when both lists have cards; its callback
            // stores the chosen mode before opening the card list, so getShowCardList returns the
            // matching list.
            if (!mSingleCardList.isNullOrEmpty() && !mBusinessCardList.isNullOrEmpty()) {
                mPayCardSelectDialog = PayCardSelectDialog(this, mIsShowBusinessCard ?: true) {
                    mIsShowBusinessCard = it
                    showSingleCardListDialog()
                }.apply {
                    show()
                }
            } else {
                showSingleCardListDialog()
            }
        } else {
            unCheckSingleCard()
            handleOrderPrice()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleOrderPrice() {
        val choiceNos: MutableList<String> = mutableListOf()
        mChoiceSingleCardList?.let {
            it.forEach { it1 ->
                choiceNos.add(it1.cardNo)
            }
        }
        val getCardBin = if (mIsShowBusinessCard == null || mIsShowBusinessCard == false) "" else CommonConstants.getCardBin
        mViewModel.singCardFee(getCardBin, orderNo, choiceNos).observe(this) {
            mSingCardFeeBeanRsp = it

            // Dialog prices are updated only while it is showing and reservePrice is present; a
            // missing service amount is passed as 0.0.
            if (mSingleCardChoiceDialog?.isShowing == true) {//如果已选择单卡 dialog 已展示，那么更新dialog opt 数据
                val singleCardPrice = it?.reservePrice
                if (singleCardPrice != null && mSingleCardChoiceDialog != null) {
                    mSingleCardChoiceDialog?.updatePrice(
                        singleCardPrice.toDouble(),
                        "${it?.usableSingleCardAmount}",
                        (it?.singleCardServiceAmount ?: "0").toDouble()
                    )
                }
            }


            // The right title text and mSingleCardServiceAmountTip change together, so the 手续费说明
            // entry appears exactly when onRightClick has a tip to show.
            val singleCardServiceAmountTip = it?.singleCardServiceAmountTip
            if (singleCardServiceAmountTip != null && singleCardServiceAmountTip.isNotEmpty()) {
                mBinding.titleBar.rightTitle = "手续费说明"
                mSingleCardServiceAmountTip = singleCardServiceAmountTip
            } else {
                mBinding.titleBar.rightTitle = ""
                mSingleCardServiceAmountTip = null
            }
            // A null quote shows 可抵扣 ¥0元 because of the elvis fallback.
            mBinding.tvChoiceSingleCardBalance.text = "可抵扣 ¥${it?.usableSingleCardAmount ?: 0}元"
            val singleCardServiceAmount = it?.singleCardServiceAmount

            if (!singleCardServiceAmount.isNullOrEmpty() && singleCardServiceAmount.toDouble() > 0) {
                if (singleCardServiceAmount.isNullOrEmpty()) {
                    mBinding.tvSingCardServiceAmount.visibility = View.GONE
                } else {
                    mBinding.tvSingCardServiceAmount.visibility = View.GONE
                    mBinding.tvSingCardServiceAmount.text = "喜卡支付需收取手续费 ¥${singleCardServiceAmount}"
                }
            }

            // The available-card count is rebuilt from both lists, using the same rule as
            // initSingleCardView.
            if (mSingleCardList.isNullOrEmpty() && mBusinessCardList.isNullOrEmpty()) {
                mBinding.tvSingleCardNum.text = "暂无可用，增加新卡支付"
            } else {
                mBinding.tvSingleCardNum.text = HtmlUtils.fromHtml("共<font color='#D9332D'>${(mSingleCardList?.size ?: 0).plus(mBusinessCardList?.size ?: 0)}</font>张可用")

            }
            if (mBinding.cbSingleCard.isChecked) {
                val singleCardList = ArrayList<String>()
                if (!mChoiceSingleCardList.isNullOrEmpty()) {
                    mChoiceSingleCardList?.forEach {
                        singleCardList.add(it.cardNo)
                    }
                }
            }
        }
    }

    /**
     * 设置支付按钮状态
     */
    @SuppressLint("SetTextI18n")
    private fun setPayBtnState() {
        mLastSelectPayModel?.apply {
            mBinding.paymentPayBtn.text = "确认支付 ¥${AmountUtils.getAmountValue(currPayTotalAmount)}"
            val serviceAmount = serviceAmount
            if (!serviceAmount.isNullOrEmpty() && serviceAmount.toDouble() > 0) {
                mBinding.tvServiceAmount.visibility = View.VISIBLE
                mBinding.tvServiceAmount.text =
                    "${name}需加收服务费 ¥${AmountUtils.getAmountValue(serviceAmount)}"
            } else {
                mBinding.tvServiceAmount.visibility = View.INVISIBLE
            }
        } ?: run {
            mBinding.tvServiceAmount.visibility = View.INVISIBLE
        }

        if (isClickPayBtn) {
            mBinding.paymentPayBtn.isEnabled = true
            mBinding.paymentPayBtn.isSelected = true
        } else {
            mBinding.paymentPayBtn.isEnabled = false
            mBinding.paymentPayBtn.isSelected = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPayOrderInfo(it: PayTypeInfoBean?) {
        it?.apply {
            initCountDown(payCountdown)
            mBinding.tvPayAmount.text = ("¥" + AmountUtils.getAmountValue(cashierAmount)).changeMoneyStyle()
            mBinding.paymentPayBtn.text =
                "去支付 ¥" + AmountUtils.getAmountValue(cashierAmount)
        }
        setPayBtnState()
    }

    /**
     * The value is taken as milliseconds and the timer ticks every 1000 ms.
     */
    private fun initCountDown(it: Long) {
        countDown(it, 1000)
        mCountDownUtil?.start()
    }

    /**
     * Each tick rewrites the exit dialog's hint with the remaining time, so the dialog is current
     * whenever it opens; when time runs out the screen finishes without calling orderCancel.
     */
    private fun countDown(millisInFuture: Long, countDownInterval: Long) {
        mCountDownUtil = CountDownUtil.getCountDownTimer()
            .setMillisInFuture(millisInFuture)
            .setCountDownInterval(countDownInterval)
            .setTickDelegate(object : CountDownUtil.TickDelegate {
                override fun onTick(millisUntilFinished: Long) {
                    val timeStr = formatTime(millisUntilFinished)
                    mExitDialog?.apply {
                        this.getHintTv().text =
                            HtmlUtils.fromHtml("订单有效时间剩余<font color=\"#D9332D\">${timeStr}</font>，超时后您的订单将自动取消")
                    }
                }
            }).setFinishDelegate(object : CountDownUtil.FinishDelegate {
                override fun onFinish() {
                    finish()
                }
            })
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(millisInFuture: Long): String? {
        val format = SimpleDateFormat("HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return format.format(millisInFuture)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.payment_pay_btn -> {
                // Fast repeated taps are dropped, and nothing happens when no channel is selected
                // (mLastSelectPayModel null).
                if (DoubleClickUtils.isFastDoubleClick)
                    return
                mLastSelectPayModel?.let {
                    prePay(it)
                }
            }
        }
    }

    /**
     * The AGRICULTURAL_BANK channel is refused before any request when AbcPayHelper reports the
     * app is unsupported. Otherwise prePay asks the server for channel-specific payment data,
     * stores the pay order number for the onResume poll and dispatches on the channel code.
     */
    private fun prePay(model: PayChannelBean) {
        if (model.code == PayChannelEnum.AGRICULTURAL_BANK.code &&
            !AbcPayHelper.isAppSupported(this)
        ) {
            showToast("没安装农行掌银，或已安装农行掌银版本不支持")
            return
        }
        var payTypeName = ""
        mViewModel.prePay(PrePayRequestBean(orderNo, model.code)).observe(this) {
            // Stored before any handoff, so even a channel that reports nothing back (a web page,
            // or an SDK exit) is checked through getPayResult when the user returns.
            mPayOrderNo = it.payOrderNo
            isNeedGetPayResult = true
            when (model.code) {
                PayChannelEnum.FU_CARD.code -> {// 调用富卡支付

                    it.fuCardRes?.let {
                        yufuPay(it)
                    }
                    payTypeName = PayChannelEnum.FU_CARD.value
                }
                PayChannelEnum.WX.code -> {// 调用微信支付

                    it.wxRes?.let {
                        toWechatPay(it)
                    }
                    payTypeName = PayChannelEnum.WX.value
                }
                PayChannelEnum.ALI_PAY.code -> {// 调用ali支付
                    it.orderStr?.let {
                        toAliPay(it)
                    }
                    payTypeName = PayChannelEnum.ALI_PAY.value

                }
                // This branch opens the bank app; its result arrives later through onNewIntent and
                // bankPayCallback.
                PayChannelEnum.AGRICULTURAL_BANK.code -> {
                    it.abcRes?.let {
                        agriculturalBankPay(it)
                    }
                    payTypeName = PayChannelEnum.AGRICULTURAL_BANK.value
                }
                // BOC_PAY and BOCOM_PAY both open the bank's url in WebActivity titled with the
                // channel name; only the title differs.
                PayChannelEnum.BOC_PAY.code -> {// 调用中国银行支付
                    payTypeName = PayChannelEnum.BOC_PAY.value
                    it.bankRes?.let {
                        WebActivity.start(
                            this@PaymentPayTypeActivity,
                            payTypeName,
                            it.url,
                            false,
                            false,
                            0
                        )
                    }
                }
                PayChannelEnum.BOCOM_PAY.code -> {// 调用交通银行支付
                    payTypeName = PayChannelEnum.BOCOM_PAY.value
                    it.bankRes?.let {
                        WebActivity.start(
                            this@PaymentPayTypeActivity,
                            payTypeName,
                            it.url,
                            false,
                            false,
                            0
                        )
                    }
                }
            }
        }
        // payTypeName is written inside the observer callback, so the value sent here is whatever
        // that variable holds when this line runs.
        AnalyseUtil.payButtonClickEvent(payTypeName)
    }


    /**
     * For the back key, Activity's own onKeyDown handling is skipped and the exit dialog is shown,
     * so leaving goes through orderCancel.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mExitDialog?.show()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTitleClick(v: View) = TitleBarActions.handleTitleClick(this, v)

    override fun onLeftClick(v: View) {
        mExitDialog?.show()
    }

    /**
     * After the shared right-click handling, the fee tip from the latest quote is shown in a
     * one-button dialog, but only when handleOrderPrice stored a non-empty tip.
     */
    override fun onRightClick(v: View?) {
        TitleBarActions.handleRightClick(this, v)
        mSingleCardServiceAmountTip?.let {
            if (it.isNotEmpty()) {
                ConfirmOrCancelDialog.Build(this)
                    .setGoneLeft(true)
                    .setTip(mSingleCardServiceAmountTip!!)
                    .setRight("我知道了")
                    .createDialog()
                    .show()
            }
        }
    }

    /**
     * An ifSdk value of 1 selects the in-app PaySdk flow; any other value launches the cashier
     * through the scheme built by the view model.
     */
    private fun yufuPay(payResp: PrePayFuCardRes) {
        if (payResp.ifSdk == 1) {// sdk支付
            return startYuFuPaySdk(payResp)

        } else {
            mViewModel.goFuKaCashInit(
                mViewModel.getFuKaCashInitScheme(payResp),
                this@PaymentPayTypeActivity
            )

        }
    }

    /**
     * The API is registered with the server-supplied appId before the install check. The PayReq is
     * copied field by field from the prepay response, and success is delivered later through the
     * wx_pay_success event; each call adds another observer.
     */
    private fun toWechatPay(orderInfo: PrePayWxRes) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(application, orderInfo.appId)
        api.registerApp(orderInfo.appId)
        if (!api.isWXAppInstalled) {
            showToast("您未安装微信")

        } else {

            var request = PayReq()
            request.appId = orderInfo.appId
            request.partnerId = orderInfo.partnerId
            request.prepayId = orderInfo.prepayId
            request.packageValue = orderInfo.packageStr
            request.nonceStr = orderInfo.nonceStr
            request.timeStamp = orderInfo.timeStamp
            request.sign = orderInfo.paySign
            request.signType = orderInfo.signType
            api.sendReq(request)
            // 注册微信返回通知
            EventBus.with<String>("wx_pay_success").observe(this@PaymentPayTypeActivity) {
                openSuccess()
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment UI returns, so it runs on the IO dispatcher, and the
     * result is handled back on the main thread. A resultStatus of 9000 goes to openSuccess; any
     * other value only shows a failure toast.
     */
    private fun toAliPay(orderStr: String) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                PayResult(PayTask(this@PaymentPayTypeActivity).payV2(orderStr, true))
            }
            withContext(Dispatchers.Main) {
                if (result.resultStatus == "9000") {
                    openSuccess()
                } else {
                    showToast("支付失败")
                }
            }
        }
    }

    /**
     * Debug mode follows the isRelease preference, which defaults to true: release true gives
     * isDebug(false). The init bean combines the merchant code and prePayId from the prepay
     * response with the logged-in user's id, phone, yufuId and sessionId.
     */
    private fun startYuFuPaySdk(payChannelRes: PrePayFuCardRes) {
        val envTest = SpUtils.getBoolean("isRelease", true) == true
        val paySdk = PaySdk.with(this@PaymentPayTypeActivity)
        val initBean = PayInitBean()
        initBean.apply {
            merNo = payChannelRes.thirdMerchantCode
            orderNo = payChannelRes.prePayId
            mallUserName = UserManager.sUserInfo?.id.toString()
            phone = UserManager.sUserInfo?.mobile
            userId = UserManager.sUserInfo?.yufuId
            sessionId = UserManager.sUserInfo?.sessionId
        }
        paySdk
            .init(initBean)
            .canSupportSm4(true)
            .supportScanCard(true)
            .isDebug(!envTest)
            .startPay(object : PaySdk.PayCallback {
                override fun paySuccess(result: String?) {
                    openSuccess()
                }

                // Leaving the SDK does nothing here; the outcome is still checked by the onResume
                // poll, because prePay already set isNeedGetPayResult.
                override fun exit(result: String?) {

                }

            })
    }

    /**
     * The token is passed with this app's package name, this activity's fully qualified class name
     * and the string pay.
     */
    private fun agriculturalBankPay(it: PrePayAbcRes) {
        AbcPayHelper.startPay(
            this,
            AppUtils.getPackageName(),
            "com.bradafen.payment.activity.PaymentPayTypeActivity",
            "pay",
            it.token
        )

    }

    /**
     * payResult 1 opens the success page, -1 and -2 only show toasts, and other values or a
     * missing extra do nothing. setIntent makes getIntent return this intent, which
     * bankPayCallback reads in the onResume that follows.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.hasExtra("payResult")) {
                val payResult = intent.getIntExtra("payResult", 0)
                when (payResult) {
                    1 -> {
                        openSuccess()

                        ToastUtil.show("支付成功")
                    }
                    -1 -> {
                        ToastUtil.show("用户主动取消")
                    }

                    -2 -> {
                        ToastUtil.show("支付失败")
                    }
                }
            }
        }
        setIntent(intent)

    }

    /**
     * Every resume after a payment launch re-queries the pay order, and only PAY_SUCCESS opens the
     * success page; other statuses leave the screen as it is. With the AGRICULTURAL_BANK channel
     * selected, the bank's return data on the intent is also checked.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedGetPayResult && !TextUtils.isEmpty(mPayOrderNo)) {
            mViewModel.getPayResult(mPayOrderNo).observe(this) {
                if (it.payStatus ==
                    PayStatus.PAY_SUCCESS.code
                ) {// 支付成功
                    openSuccess()
                }
            }
        }
        mLastSelectPayModel?.let {
            if (it.code == PayChannelEnum.AGRICULTURAL_BANK.code) {
                bankPayCallback()
            }
        }
    }

    /**
     * Cancelling the timer stops further ticks and keeps onFinish from calling finish() on a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownUtil?.cancel()
    }

    /**
     * The raw extra is prefixed with a scheme and host so Uri.parse treats it as a query string,
     * e.g. STT=0000&x=1 makes getQueryParameter(STT) return 0000. 0000 leads to success, 9999 to a
     * cancel toast, and anything else to a failure toast.
     */
    private fun bankPayCallback() {
        val data = intent.getStringExtra("from_bankabc_param")
        if (!TextUtils.isEmpty(data)) {
            val uri = Uri.parse("app://pay.example?" + data)
            uri?.apply {
                if ("0000" == getQueryParameter("STT")) {
                    showToast("支付成功")
                    openSuccess()
                    finish()

                } else if ("9999" == getQueryParameter("STT")) {
                    showToast("支付取消")
                } else {
                    showToast("支付失败")

                }
            }
        }
    }


    /**
     * The sticky order_success_event is also observed by this screen and by any later observer.
     * The pay-success page is opened with orderNo, and this screen finishes.
     */
    internal fun openSuccess() {
        EventBus.with<String>("order_success_event").postStickyData("")

        // 去充值成功页面
        Bundle().apply {
            putString("orderNo", orderNo)
        }.also {
            RouterActivityStart.startPaySuccessActivity(orderNo)
            finish()
        }


    }

    /**
     * 取消支付，页面退出
     */
    private fun orderCancel() {
        val returnUrl = payTypeInfoBean?.returnUrl
        if (!returnUrl.isNullOrEmpty()) {
            RouterActivityStart.startWebActivity(returnUrl)
        } else {
            EventBus.with<Int>("order_cancle").postStickyData(1)
            RouterActivityStart.startUserMainOrderActivity(orderNo)
        }
        finish()
    }

    /**
     * 展示单卡支付 dialog
     */
    @SuppressLint("SetTextI18n")
    private fun showSingleCardListDialog() {
        getShowCardList()?.let {
            mSingleCardChoiceDialog = PaySingleCardChoiceDialog(
                if (mIsShowBusinessCard == true) 2 else 1,
                this, mChoiceSingleCardList, it,
                1000.0,
                { optList ->
                    mChoiceSingleCardList = optList
                    // A non-empty selection updates the count label, keeps the checkbox checked
                    // and requests a new quote; an empty one unchecks the box and requests a quote
                    // for no cards.
                    if (!mChoiceSingleCardList.isNullOrEmpty()) {
                        mBinding.tvChoiceSingleCardNum.text =
                            "已选择${mChoiceSingleCardList?.size}张"
                        mBinding.llChoiceSingleCard.visibility = View.GONE
                        val singleCardList = ArrayList<String>()
                        mChoiceSingleCardList?.forEach {
                            singleCardList.add(it.cardNo)
                        }
                        handleOrderPrice()
                        mBinding.cbSingleCard.isChecked = true
                    } else {
                        mBinding.cbSingleCard.isChecked = false
                        mBinding.llChoiceSingleCard.visibility = View.GONE
                        handleOrderPrice()
                        mAdapter.notifyDataSetChanged()
                    }

                },
                {
                    // The second callback asks the server for an SMS code and opens the
                    // verification dialog when the request's result arrives.
                    mViewModel.getSingleCardPaySmsCode().observe(this@PaymentPayTypeActivity, Observer {
                        showSingleCardSmsCodeDialog()
                    })
                },
                {
                    // The third callback fully resets the single-card choice: it unchecks the box,
                    // clears the selection, refreshes the quote, list and button.
                    mBinding.cbSingleCard.isChecked = false
                    unCheckSingleCard()
                    handleOrderPrice()
                    mAdapter.notifyDataSetChanged()
                    setPayBtnState()
                }
            )
            mSingleCardChoiceDialog?.show()
        }
    }

    /**
     * Clears every channel flag, forgets the selected channel and disables the pay button, so a
     * single-card payment cannot run alongside a channel payment.
     */
    private fun clearPayChannel() {
        mLastSelectPayModel = null
        isClickPayBtn = false
        mAdapter.data.forEach {
            it.isSelect = false
        }
        mAdapter.notifyDataSetChanged()
        setPayBtnState()
    }

    /**
     * Clears the chosen list in place and unticks each card in the currently visible list; cards
     * in the other list keep their isChecked state.
     */
    private fun unCheckSingleCard() {
        //清空选择单卡
        mBinding.llChoiceSingleCard.visibility = View.GONE
        mChoiceSingleCardList?.clear()
        val showCardList = getShowCardList()
        showCardList?.let {
            it.forEach { card ->
                card.isChecked = false
            }
        }
        mBinding.tvSingCardServiceAmount.visibility = View.GONE
    }

    /**
     * 单卡支付短信验证 dialog
     */
    internal fun showSingleCardSmsCodeDialog() {
        mCommonSmsCodeDialog = CommonSmsCodeDialog(this, object : CommonSmsCodeDialog.CallBack {
            override fun confirm(smsCode: String) {
                mCommonSmsCodeDialog?.dismiss()
                val getCardBin = if (mIsShowBusinessCard == null || mIsShowBusinessCard == false) "" else CommonConstants.getCardBin
                mViewModel.cashierSingCardPay(getCardBin, orderNo, mChoiceSingleCardList, smsCode)
                    .observe(this@PaymentPayTypeActivity, Observer {
                        openSuccess()
                    })
            }

            override fun payCancel() {
                mBinding.cbSingleCard.isChecked = false
                unCheckSingleCard()
                handleOrderPrice()
            }


            override fun sendSmsCode() {

                mViewModel.getSingleCardPaySmsCode().observe(this@PaymentPayTypeActivity, Observer {
                })

            }
        }).apply {
            setOnDismissListener {
                mCommonSmsCodeDialog?.getSmsTextView()?.cancelCountTown()
            }
            //手机号脱敏
            val userInfo = UserManager.sUserInfo
            // The phone number is masked by SpaceStrUtils before it appears in the hint; if no
            // user is logged in, the hint shows null.
            val userPhone = userInfo?.mobile?.let {
                SpaceStrUtils.hideMobilePhone4(it)
            }
            val popupTip =
                "为了保障您的资金安全，该笔交易需要短信验证，验证码已发送至 $userPhone"

            setTitle("喜卡支付验证")
            setHintTip(popupTip)
            // The countdown starts when the dialog opens, because the code was already requested
            // before this dialog was created.
            getSmsTextView()?.startCountDown()
        }

        mCommonSmsCodeDialog?.show()
    }

    /**
     * Returns the list for the current mode. On the first call (mode null) it prefers personal
     * cards, then business cards, and stores that choice. For example, empty personal and two
     * business cards set the mode to true and return the business list; both empty returns null
     * and leaves the mode unset.
     */
    private fun getShowCardList(): MutableList<SingleCardBean>? {
        if (mIsShowBusinessCard == null) {
            if (!mSingleCardList.isNullOrEmpty()) {
                mIsShowBusinessCard = false
                return mSingleCardList
            } else if (!mBusinessCardList.isNullOrEmpty()) {
                mIsShowBusinessCard = true
                return mBusinessCardList
            } else {
                return null
            }
        } else if (mIsShowBusinessCard == true) {
            return mBusinessCardList
        }
        return mSingleCardList
    }


}
