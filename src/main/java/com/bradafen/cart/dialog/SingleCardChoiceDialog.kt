/*
 * Shows a bottom-sheet list of cards with balances so the user can choose which to apply to an
 * order, and reports every change in the chosen set through selectCallBack. The constructor's two
 * lists are kept by reference, so checking and unchecking edits the caller's own lists and the
 * card objects in them. onCreate inflates the binding and then runs initView, which builds
 * mAdapter; updateData and updatePrice use both, so they only work after the dialog has been
 * created. mReservePrice is read when selecting cards and changes only through updatePrice.
 */
package com.bradafen.cart.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ToastUtil
import com.bradafen.cart.R
import com.bradafen.cart.databinding.CartDialogSingleCardChoiceBinding
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.ui.dialog.CustomDialog

import java.math.BigDecimal

class SingleCardChoiceDialog(
    context: Context,
    choiceCardList: MutableList<SingleCardBean>,
    singleCardList: MutableList<SingleCardBean>,
    private var mReservePrice: Double,
    var selectCallBack: (choiceCardList: MutableList<SingleCardBean>) -> Unit,
    var payCallBack: () -> Unit
) : CustomDialog(context) {

    private lateinit var mBinding: CartDialogSingleCardChoiceBinding

    private lateinit var mAdapter: CardAdapter

    private var mSingleCardList = mutableListOf<SingleCardBean>()
    private var mChoiceSingleCardList = mutableListOf<SingleCardBean>()

    /**
     * Keeps the lists given, not copies, so the caller sees each isChecked change and each add or
     * remove at once.
     */
    init {
        mSingleCardList = singleCardList
        mChoiceSingleCardList = choiceCardList
    }

    /**
     * Picks the first card by default only when nothing is chosen yet and its balance is above
     * zero. If the first balance is 0, the else branch runs with an empty choice list and nothing
     * is marked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        //初始化选择的卡，如果没有，默认选中列表中的第一张
        if (mChoiceSingleCardList.isEmpty() && mSingleCardList.isNotEmpty() && mSingleCardList[0].cardBalance.toInt() > 0) {
            mSingleCardList[0].isChecked = true
            mChoiceSingleCardList.add(mSingleCardList[0])
        } else {
            // Cards are matched by cardNo rather than by object, so chosen entries that are
            // different instances of the same card still show as checked.
            for (listCard in mSingleCardList) {
                for (choiceCard in mChoiceSingleCardList) {
                    if (listCard.cardNo == choiceCard.cardNo) {
                        listCard.isChecked = true
                    }
                }
            }
        }

        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // The adapter holds the same list object, so later isChecked edits appear after a notify
        // call without resetting the data.
        mAdapter = CardAdapter(mSingleCardList as ArrayList<SingleCardBean>)
        mBinding.rvList.adapter = mAdapter

        // Confirm closes the dialog before calling payCallBack.
        mBinding.tvConfirm.setOnClickListener {
            this.dismiss()
            payCallBack()
        }

        //点击事件
        mBinding.cbCheckAll.setOnClickListener {
            handleCheckAll()
        }

        // Only the checkbox triggers this, because it is the one child id registered in
        // CardAdapter.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            if (bean.isChecked == true) {
                bean.isChecked = false
                if (mChoiceSingleCardList.contains(bean)) {
                    mChoiceSingleCardList.remove(bean)
                }
                mBinding.cbCheckAll.isChecked = false
            } else {
                // A card can't be added once nothing is left to pay. For example, with
                // mReservePrice at 0.0 the tap shows a toast and the card stays unchecked.
                if (mReservePrice <= 0) {
                    ToastUtil.show("已选金额大于应付金额")
                } else {
                    bean.isChecked = true
                    if (!mChoiceSingleCardList.contains(bean)) {
                        mChoiceSingleCardList.add(bean)
                    }
                }
            }
            // The caller is told first, then the list is redrawn and the check-all box and button
            // text are brought in line.
            selectCallBack(mChoiceSingleCardList)
            mAdapter.notifyDataSetChanged()
            handleOrderPrice()
        }

        mAdapter.addHeaderView(getAddCardView())

        mBinding.ivClose.setOnClickListener {
            this.dismiss()
        }

        selectCallBack(mChoiceSingleCardList)

        handleOrderPrice()
    }

    private fun getAddCardView(): View {
        val view = layoutInflater.inflate(R.layout.cart_item_dialog_add_single_card, null)
        view.click {
            RouterActivityStart.startAddSingleCardActivity()
        }
        return view
    }

    /**
     * Balances are divided by 100 before summing, so balances of 1250 and 300 give 12.5 + 3 =
     * 15.5.
     */
    private fun getTotalChoicePrice(): BigDecimal {
        var totalPrice = BigDecimal(0)
        for (item in mChoiceSingleCardList) {
            var choicePrice = BigDecimal(item.cardBalance).divide(BigDecimal(100))
            totalPrice = totalPrice.add(choicePrice)
        }
        return totalPrice
    }

    /**
     * When check-all is ticked, unchecked cards are added in list order until the added total
     * exceeds mReservePrice, visiting at most 100 cards. The test runs before each add, so the
     * total may pass the amount. With 20 owed and balances of 15, 10 and 8, the first two are
     * added (total 25) and the loop stops at the third. Cards that were already checked are not
     * counted in the total. When check-all is cleared, every card is unchecked and the selection
     * is emptied.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleCheckAll() {
        if (mBinding.cbCheckAll.isChecked) {
            var choicePrice = BigDecimal(0)
            var index = 0
            for (item in mSingleCardList) {
                //如果已选超过应付金额选择结束
                if (choicePrice.toDouble() > mReservePrice) {
                    break
                }
                if (index > 99) {
                    break
                }
                var tempPrice = BigDecimal(item.cardBalance).divide(BigDecimal(100))
                if (item.isChecked == false || item.isChecked == null) {
                    choicePrice = choicePrice.add(tempPrice)
                    item.isChecked = true
                    mChoiceSingleCardList.add(item)
                }
                index++
            }
            mAdapter.notifyDataSetChanged()
        } else {
            for (item in mSingleCardList) {
                mChoiceSingleCardList.clear()
                item.isChecked = false
                mAdapter.notifyDataSetChanged()
            }
        }
        selectCallBack(mChoiceSingleCardList)
        handleOrderPrice()
    }

    /**
     * With an empty selection, the check-all box is left as it is. Otherwise it is ticked when
     * nothing is left to pay, and in every other case it is ticked only when every card is chosen.
     */
    private fun handleOrderPrice() {
        //1、判断是否为空
        if (!mChoiceSingleCardList.isEmpty()) {
            //2、判断应付金额是否全部抵扣
            if (mReservePrice <= 0) {
                //3、满足抵扣，全选
                mBinding.cbCheckAll.isChecked = true
            } else {
                //4、不满足抵扣，未全部抵扣; 全选,联动处理
                mBinding.cbCheckAll.isChecked = mChoiceSingleCardList.size == mSingleCardList.size
            }
        }
        mBinding.tvConfirm.text = "应付款 ¥${AmountUtils.getAmountValue(mReservePrice)}"
    }

    /**
     * The content view must be set before the base bottom setup, and initView comes last because
     * it needs mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = CartDialogSingleCardChoiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * The height is fixed at 480dp in onStart, after the base class has set up the window.
     */
    override fun onStart() {
        super.onStart()
        val attr = window?.attributes
        attr?.height = DisplayUtil.dp2px(480f)
        window?.attributes = attr
    }

    /**
     * Unlike initView, this checks the first card whenever the selection is empty, even if its
     * balance is zero. Chosen entries from the old list stay in mChoiceSingleCardList, and
     * matching cards in the new list are marked checked by cardNo.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(singleCardList: MutableList<SingleCardBean>) {
        mSingleCardList = singleCardList
        if (mChoiceSingleCardList.isEmpty() && mSingleCardList.isNotEmpty()) {
            mSingleCardList[0].isChecked = true
            mChoiceSingleCardList.add(mSingleCardList[0])
        } else {
            for (listCard in mSingleCardList) {
                for (choiceCard in mChoiceSingleCardList) {
                    if (listCard.cardNo == choiceCard.cardNo) {
                        listCard.isChecked = true
                    }
                }
            }
        }
        mAdapter.setNewInstance(mSingleCardList)
    }

    /**
     * The new amount changes what later taps and check-all allow. Cards that are already chosen
     * are not re-checked against it.
     */
    fun updatePrice(mReservePrice: Double) {
        this.mReservePrice = mReservePrice
        mBinding.tvConfirm.text = "应付款 ¥${AmountUtils.getAmountValue(this.mReservePrice)}"
        handleOrderPrice()
    }

    inner class CardAdapter(data: ArrayList<SingleCardBean>) : BaseQuickAdapter<SingleCardBean, BaseViewHolder>(R.layout.cart_item_dialog_single_card, data) {

        init {
            addChildClickViewIds(R.id.checkbox)
        }

        override fun convert(holder: BaseViewHolder, item: SingleCardBean) {
            holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked == true
            var cardNo = item.cardNo
            // Only the last four characters are shown, so "1234567890" appears as "(7890)".
            if (cardNo.length > 4) {
                cardNo = cardNo.substring(cardNo.length - 4, cardNo.length)
            }
            holder.setText(R.id.tv_single_card_info, "喜卡($cardNo)")

            val price = BigDecimal(item.cardBalance).divide(BigDecimal(100))
            holder.setText(R.id.tv_single_card_balance, "可用余额 ¥${AmountUtils.getAmountValue(price.toDouble())}")

            val deadLine = item.cardExpiryDate
            // The expiry date is read as four year characters, two month characters and then the
            // rest as the day. Shorter strings leave parts blank: a six-character value fills only
            // the year.
            var year = if (deadLine.length > 4) deadLine.substring(0, 4) else ""
            var month = if (deadLine.length > 6) deadLine.substring(4, 6) else ""
            var day = if (deadLine.length >= 8) deadLine.substring(6, deadLine.length) else ""
            holder.setText(R.id.tv_single_card_date, "有效期至${year}年${month}月${day}日")

            // A card with a balance of zero or less gets a grey background and no checkbox, so it
            // can't be tapped into the selection.
            if (price.toDouble() <= 0) {
                //卡内余额小于等于0
                holder.setBackgroundResource(R.id.cl_content, R.color.common_color_page_bg)
                holder.setGone(R.id.checkbox, true)
            } else {
                holder.setBackgroundResource(R.id.cl_content, R.color.common_white)
                holder.setGone(R.id.checkbox, false)
            }
        }
    }
}
