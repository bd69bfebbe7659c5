/*
 * Shows a bottom dialog that lists personal or business stored-value cards, chosen by cartType, so
 * the user can pick cards to cover an amount still due. Each selection lives in two places: the
 * isChecked flag on the SingleCardBean objects and the caller's mChoiceSingleCardList, which is
 * changed in place and handed back through selectCallBack after each change. The caller answers
 * with updatePrice or updatePriceError, which set mReservePrice, isPay and the confirm button;
 * handleOrderPrice then syncs the select-all box. Confirm dismisses the dialog and fires
 * payCallBack, and close fires payCancel.
 */
package com.bradafen.payment.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.payment.R
import com.bradafen.payment.databinding.PaymentDialogSingleCardChoiceBinding
import com.bradafen.ui.dialog.CustomDialog

import java.math.BigDecimal

/**
 * Card balances are kept in hundredths and divided by 100 before they are compared with
 * mReservePrice or shown.
 */
class PaySingleCardChoiceDialog(
    private var cartType: Int,
    context: Context,
    private var mChoiceSingleCardList: MutableList<SingleCardBean>?,//已选择的列表
    singleCardList: List<SingleCardBean>,//全部的可选取列表
    private var mReservePrice: Double,//待支付金额
    var selectCallBack: (MutableList<SingleCardBean>?) -> Unit,
    var payCallBack: () -> Unit,
    var payCancel: () -> Unit
) : CustomDialog(context) {

    /**
     * cartType is only compared with BUSINESS_CARD, so any value other than BUSINESS_CARD behaves
     * like CARD.
     */
    companion object {
        const val CARD = 1
        const val BUSINESS_CARD = 2
    }

    private var mSingleCardList: List<SingleCardBean> = singleCardList
    /**
     * updatePriceError sets this to false and updatePrice sets it back to true; the confirm
     * handler reads it.
     */
    private var isPay = true//判断是否可以点击支付
    private lateinit var mBinding: PaymentDialogSingleCardChoiceBinding
    private lateinit var mAdapter: CardAdapter
    /**
     * Builds the list header; tapping it only opens the add-card screen, and the list changes only
     * when updateData is called.
     */
    private fun getAddCardView(): View {
        val view: View = layoutInflater.inflate(R.layout.payment_item_dialog_add_single_card, null)
        val tvSingleCardInfo = view.findViewById<TextView>(R.id.tv_single_card_info)
        if (cartType == BUSINESS_CARD) {
            tvSingleCardInfo.text = "添加新企业喜卡支付"
        } else {
            tvSingleCardInfo.text = "添加新喜卡支付"
        }
        //添加新喜卡需要去绑定
        view.click {
            if (cartType == BUSINESS_CARD) {
                RouterActivityStart.startAddSingleCardActivity(BUSINESS_CARD)
            } else {
                RouterActivityStart.startAddSingleCardActivity(CARD)
            }
        }
        return view
    }

    //处理全选按钮
    private fun handleCheckAll() {
        if (mBinding.cbCheckAll.isChecked) {
            var count = 0
            var allPrice = BigDecimal(0)
            for (pos in mSingleCardList) {
                count++
                if (allPrice.toDouble() > mReservePrice) {//已选金额超过待支付金额时停止
                    break
                }
                if (count > 100) {//最多处理100张
                    break
                }
                //未选中的卡才累加额度并加入选择列表
                val singleCardPrice = BigDecimal(pos.cardBalance).divide(BigDecimal(100))
                // Both tests together mean "not already true"; cards that are already selected are
                // not added to allPrice.
                if (pos.isChecked != true || pos.isChecked == null) {
                    allPrice = allPrice.add(singleCardPrice)
                    pos.isChecked = true
                    mChoiceSingleCardList?.add(pos)
                }
            }
            mAdapter.notifyDataSetChanged()
        } else {
            // Unchecking drops every selection and clears every flag.
            for (pos in mSingleCardList) {//全部重置
                mChoiceSingleCardList?.clear()
                pos.isChecked = false
                mAdapter.notifyDataSetChanged()
            }
        }
        // Reports the new selection so the caller can recompute the price and call updatePrice.
        selectCallBack.invoke(mChoiceSingleCardList)//投放处理结果
        handleOrderPrice()
    }

    //处理全选UI
    private fun handleOrderPrice() {
        if (!mChoiceSingleCardList.isNullOrEmpty()) {
            if (mReservePrice <= 0) {//如果支付金额小于0 代表以及完成需要再次点击已选中所有
                mBinding.cbCheckAll.isChecked = true
            } else {
                mBinding.cbCheckAll.isChecked = mChoiceSingleCardList!!.size == mSingleCardList.size
            }
        }
    }

    private fun initView() {
        if (cartType == BUSINESS_CARD) {
            mBinding.tvTitle.text = "选择企业喜卡支付"
        } else {
            mBinding.tvTitle.text = "选择喜卡支付"
        }
        // 未有选择时，第一张喜卡有额度则默认选中
        if (mChoiceSingleCardList != null && mChoiceSingleCardList!!.isEmpty() && mSingleCardList.isNotEmpty() && mSingleCardList[0].cardBalance.toInt() > 0) {
            mSingleCardList[0].isChecked = true
            mChoiceSingleCardList?.add(mSingleCardList[0])
        } else {
            for (pos in mSingleCardList) {
                for (choice in mChoiceSingleCardList.orEmpty()) {
                    if (pos.cardNo == choice.cardNo) {
                        pos.isChecked = true
                    }
                }
            }
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // The cast requires the list to be an ArrayList at runtime; the adapter shares the same
        // bean objects, so flag changes show after notifyDataSetChanged.
        mAdapter = CardAdapter(mSingleCardList as ArrayList<SingleCardBean>)
        mBinding.rvList.adapter = mAdapter
        // 设置点击事件
        mBinding.tvConfirm.setOnClickListener {
            if (!isPay) {
                ToastUtil.show("请重新选择喜卡")
                return@setOnClickListener
            }
            if (mChoiceSingleCardList == null || mChoiceSingleCardList!!.size == 0) {
                ToastUtil.show("请选择喜卡")
                return@setOnClickListener
            }
            dismiss()
            payCallBack.invoke()
        }
        mBinding.cbCheckAll.setOnClickListener {
            handleCheckAll()
        }
        // Fired by the checkbox child view. Deselecting is always allowed, but selecting is
        // refused once mReservePrice is zero or below; the !! assumes a non-null selection list.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position]//记录当前点击item
            if (item.isChecked == true) {//当前点击已经选中 设置为未选中 从选择列表移除
                item.isChecked = false
                if (mChoiceSingleCardList != null && mChoiceSingleCardList!!.contains(item)) {
                    mChoiceSingleCardList!!.remove(item)
                }
                mBinding.cbCheckAll.isChecked = false
            } else {
                if (mReservePrice <= 0) {//提示已选满
                    ToastUtil.show("已选金额大于应付金额")
                } else {//选中
                    item.isChecked = true
                    val isExist = mChoiceSingleCardList!!.contains(item)
                    if (!isExist) {
                        mChoiceSingleCardList!!.add(item)
                    }
                }
            }
            selectCallBack.invoke(mChoiceSingleCardList)
            mAdapter.notifyDataSetChanged()
            handleOrderPrice()
        }
        //添加header
        mAdapter.addHeaderView(getAddCardView())
        // Back press and outside touches are off, so this and confirm are the ways out in this
        // code.
        mBinding.ivClose.setOnClickListener {
            payCancel.invoke()
            dismiss()
        }
        // Reports the starting or default selection so the caller can price it at once.
        selectCallBack.invoke(mChoiceSingleCardList)
        handleOrderPrice()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = PaymentDialogSingleCardChoiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    /**
     * Sets the window height to 480dp each time the dialog starts, after the window exists.
     */
    override fun onStart() {
        super.onStart()
        val lp = window?.attributes
        if (lp != null) {
            lp.height = DisplayUtil.dp2px(480f)
        }
        window?.attributes = lp
    }

    //更新列表数据
    fun updateData(singleCardList: List<SingleCardBean>) {
        this.mSingleCardList = singleCardList
        if (mChoiceSingleCardList?.isEmpty() == true && mSingleCardList.isNotEmpty()) {
            mSingleCardList[0].isChecked = true
            mChoiceSingleCardList?.add(mSingleCardList[0])
        } else {
            for (pos in mSingleCardList) {
                for (choice in mChoiceSingleCardList.orEmpty()) {
                    if (pos.cardNo == choice.cardNo) {
                        pos.isChecked = true
                    }
                }
            }
        }
        mAdapter.setNewInstance(mSingleCardList as MutableList<SingleCardBean>)
    }

    //更新应付金额信息
    @SuppressLint("SetTextI18n")
    fun updatePrice(reservePrice: Double, amount: String?, accountPayCost: Double) {
        isPay = true
        this.mReservePrice = reservePrice
        if (accountPayCost > 0) {
            mBinding.tvSingCardServiceTip.text = "使用喜卡需加收￥${accountPayCost}手续费"
            mBinding.tvSingCardServiceTip.visibility = View.VISIBLE
        } else {
            mBinding.tvSingCardServiceTip.visibility = View.GONE
        }
        if (amount == null || amount.isEmpty() || amount.toDouble() == 0.0) {
            mBinding.tvConfirm.isEnabled = false
            mBinding.tvConfirm.setBackgroundResource(R.drawable.common_btn_not_click_bg)
        } else {
            mBinding.tvConfirm.isEnabled = true
            mBinding.tvConfirm.setBackgroundResource(R.drawable.common_btn_primary_bg)
        }
        mBinding.tvConfirm.text = "确认抵扣 ¥${AmountUtils.getAmountValue(amount)}"

        handleOrderPrice()
    }

    //更新错误信息
    fun updatePriceError() {
        isPay = false
        mBinding.tvConfirm.isEnabled = false
        mBinding.tvConfirm.setBackgroundResource(R.drawable.common_btn_not_click_bg)
        mBinding.tvConfirm.text = "确认抵扣 ¥0"

    }

    /**
     * Registering the checkbox as a child click view is what routes taps to the listener set in
     * initView.
     */
    inner class CardAdapter(data: ArrayList<SingleCardBean>) :
        BaseQuickAdapter<SingleCardBean, BaseViewHolder>(R.layout.payment_item_dialog_single_card, data) {

        init {
            addChildClickViewIds(R.id.checkbox)

        }

        override fun convert(holder: BaseViewHolder, item: SingleCardBean) {
            holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked == true
            //喜卡
            var cardCode = item.cardNo
            if (cardCode.length > 4) {
                cardCode = cardCode.substring(cardCode.length - 4, cardCode.length)
            }
            holder.setText(R.id.tv_single_card_info, "喜卡($cardCode)")
            //喜卡可用余额
            val singleCardPrice = BigDecimal(item.cardBalance).divide(BigDecimal(100))
            holder.setText(R.id.tv_single_card_balance, "可用余额 ¥${AmountUtils.getAmountValue(singleCardPrice.toDouble())}")
            //喜卡失效日期
            val inValidTime = item.cardExpiryDate
            // Reads cardExpiryDate as year, month and day digits. An 8-character value splits into
            // characters 0–3, 4–5 and 6–7, a 6-character value leaves the day empty, and 4 or
            // fewer characters also leave the year empty.
            var year = if (inValidTime.length > 4) inValidTime.substring(0, 4) else ""
            var month = if (inValidTime.length > 6) inValidTime.substring(4, 6) else ""
            var day = if (inValidTime.length >= 8) inValidTime.substring(6, inValidTime.length) else ""
            holder.setText(R.id.tv_single_card_date, "有效期至${year}年${month}月${day}日")
            //喜卡余额为0 显示为置灰不可选
            if (singleCardPrice.toDouble() <= 0) {
                holder.setBackgroundResource(R.id.cl_content, R.color.common_color_page_bg)
                holder.setGone(R.id.checkbox, true)
            } else {
                holder.setBackgroundResource(R.id.cl_content, R.color.common_white)
                holder.setGone(R.id.checkbox, false)
            }
        }
    }
}
