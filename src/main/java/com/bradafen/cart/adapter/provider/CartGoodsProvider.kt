/*
 * Binds one cart goods row (view type 3) from a CartGoodsModel: image, name, availability badges,
 * specs, price, quantity stepper and selection checkbox. Items that are off sale or out of stock
 * are dimmed and their stepper is disabled. User actions leave through two listeners set by the
 * owner: checkbox clicks go to the check listener, and stepper add or reduce goes to the amount
 * listener, while direct quantity edits are written into the model. The payload overload lets
 * callers refresh only the checkbox, and each row's background and padding depend on the next item
 * in the adapter list.
 */
package com.bradafen.cart.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.base.utils.ToastUtil
import com.bradafen.cart.R
import com.bradafen.cart.listener.OnCartAmountChangeListener
import com.bradafen.cart.listener.OnCheckChangeListener
import com.bradafen.cart.model.CartGoodsModel
import com.bradafen.cart.model.ICartType
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.ui.amount.AmountView

/**
 * 购物车商品provider
 */
class CartGoodsProvider : BaseItemProvider<ICartType>() {

    /**
     * Read on every bind to decide whether unbuyable goods keep a selectable checkbox. Changing it
     * only affects rows bound afterwards, so the adapter must rebind rows for the change to show.
     */
    var mIsEdit = false

    /**
     * Type 3 is also the value compared against the next item's type to pick this row's background
     * below.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.cart_item_goods_layout

    private var mOnCheckChangeListener: OnCheckChangeListener? = null

    internal var mOnAmountChangeListener: OnCartAmountChangeListener? = null
    override fun convert(helper: BaseViewHolder, data: ICartType) {
        // The cast is unchecked, so every item the adapter routes to view type 3 must be a
        // CartGoodsModel.
        val mData = data as CartGoodsModel
        val goodsInfo = mData.goodsInfo
        val goodsImg = helper.getView<ImageView>(R.id.iv_goods_img)
        goodsImg.load(goodsInfo.goodsImg) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        // A non-empty SKU name wins; otherwise the SPU name is used. The same value is later sent
        // with the click analytics.
        val goodsName =
            if (TextUtils.isEmpty(goodsInfo.skuName)) goodsInfo.spuName else goodsInfo.skuName
        helper.setText(R.id.tv_good_name, goodsName)

        if (goodsInfo.merType == 1) {
            helper.setGone(R.id.tv_self_support_tag, true)
        } else {
            helper.setGone(R.id.tv_self_support_tag, true)
        }

        // On-sale items hide the not-on-sale badge and show the out-of-stock badge only when
        // ifHasStock is false. Off-sale items show only the not-on-sale badge, so the two badges
        // never appear together.
        if (goodsInfo.saleState) {
            helper.setGone(R.id.iv_not_sale, true)
            helper.setGone(R.id.iv_out_of_stock, goodsInfo.ifHasStock)
        } else {
            helper.setGone(R.id.iv_not_sale, false)
            helper.setGone(R.id.iv_out_of_stock, true)
        }

        val amountView = helper.getView<AmountView>(R.id.amount_view);
        // An item counts as buyable only when it is both on sale and in stock. Anything else is
        // drawn at half opacity and its stepper stops accepting clicks.
        if (goodsInfo.saleState && goodsInfo.ifHasStock) {
            helper.itemView.findViewById<View>(R.id.csl_goods_info).alpha =
                1.0f
            helper.itemView.findViewById<View>(R.id.iv_goods_img).alpha =
                1.0f
            helper.setVisible(R.id.cb_goods, true)
            helper.setVisible(R.id.iv_not_buy, false)
            amountView.setClickEnable(true)
        } else {
            helper.itemView.findViewById<View>(R.id.csl_goods_info).alpha =
                0.5f
            helper.itemView.findViewById<View>(R.id.iv_goods_img).alpha =
                0.5f
            // Outside edit mode, an unbuyable item swaps its checkbox for the not-buy icon, so it
            // cannot be selected. In edit mode the checkbox stays, so the item can still be
            // picked.
            if (!mIsEdit) {
                helper.setVisible(R.id.cb_goods, false)
                helper.setVisible(R.id.iv_not_buy, true)
            } else {
                helper.setVisible(R.id.cb_goods, true)
                helper.setVisible(R.id.iv_not_buy, false)
            }
            amountView.setClickEnable(false)
        }
        if (goodsInfo.ifOverseasTao == 1) {
            helper.setVisible(R.id.tv_over_sea_tag, true)
        } else {
            helper.setGone(R.id.tv_over_sea_tag, true)
        }

        amountView.setAmount(goodsInfo.num)
        // The storage cap is updated only when stock is non-null; otherwise the AmountView keeps
        // its current limit.
        goodsInfo.stock?.apply {
            amountView.setGoodsStorage(this.toInt())
        }
        helper.setText(R.id.tv_sale_price, goodsInfo.salePriceDes)

        val skuSpecValueResList = goodsInfo.goodsSkuSpecValueResList
        if (skuSpecValueResList.isNullOrEmpty()) {
            helper.setGone(R.id.tv_goods_spec, true)
        } else {
            helper.setGone(R.id.tv_goods_spec, false)
            goodsInfo.goodsSkuSpecValueResList?.apply {
                val builder = StringBuilder()
                // Joins the spec values with single spaces and no trailing space; for example, the
                // values Red and XL give "Red XL".
                forEachIndexed { index, specInfo ->
                    if (index == this.lastIndex) {
                        builder.append(specInfo.value)
                    } else {
                        builder.append(specInfo.value + " ")
                    }
                }
                helper.setText(R.id.tv_goods_spec, builder.toString())
            }
        }

        val checkBox = helper.getView<CheckBox>(R.id.cb_goods)
        checkBox.isChecked = goodsInfo.selectState
        // By the time this runs the CheckBox has already toggled, so isChecked is the new state.
        // The listener receives the whole adapter list, this row's position and item type, and is
        // then asked to recalculate with this item.
        checkBox.setOnClickListener {
            mOnCheckChangeListener?.onCheckedChanged(
                getAdapter()!!.data,
                helper.adapterPosition,
                checkBox.isChecked,
                data.itemType
            )
            mOnCheckChangeListener?.onCalculateChanged(data)
        }
        // A new listener is set on each bind, so the callbacks capture the goodsInfo of the item
        // currently bound to this view. Add and reduce forward only the skuId, while
        // onAmountChange writes the new count straight into the model.
        amountView.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener {
            override fun onAdd(view: View?, count: Int, extra: Int) {
                mOnAmountChangeListener?.onAdd(goodsInfo.skuId)
            }

            override fun onAmountChange(view: View?, count: Int, extra: Int) {
                goodsInfo.num = count
            }

            override fun onReduce(view: View?, count: Int, extra: Int) {
                mOnAmountChangeListener?.onReduce(goodsInfo.skuId)
            }

            override fun showNoStockMsg() {
                ToastUtil.show("商品库存不足")
            }
        })

        val constraintLayout =
            helper.getView<View>(R.id.cart_item_goods_ll) as ConstraintLayout
        val constraintLl = helper.itemView.findViewById<ConstraintLayout>(R.id.cart_item_goods_ll)
        // Starts at 10dp and is overwritten below when the row has a successor or is last.
        var bottomPadding = DisplayUtil.dp2px(10f)
        //如果当前项是最后一项或下一项不是商品，则设置白色底部圆角背景，否则设置为白色背景
        if (helper.bindingAdapterPosition + 1 < getAdapter()?.data?.size!!) {
            val nextData = getAdapter()?.data?.get(helper.bindingAdapterPosition + 1)
            if (nextData != null) {
                if (nextData.itemType == 3) {
                    bottomPadding = DisplayUtil.dp2px(10f)
                    constraintLayout.setBackgroundColor(ResUtil.getColor(R.color.white))
                } else {
                    bottomPadding = DisplayUtil.dp2px(15f)
                    constraintLayout.setBackgroundResource(R.drawable.common_white_bottom_round_bg)
                }
            }
        } else {
            bottomPadding = DisplayUtil.dp2px(15f)
            constraintLayout.setBackgroundResource(R.drawable.common_white_bottom_round_bg)
        }
        // Left, top and right are fixed at 10dp; only the bottom value varies with the successor
        // check above.
        constraintLl.setPadding(
            DisplayUtil.dp2px(10f),
            DisplayUtil.dp2px(10f),
            DisplayUtil.dp2px(10f),
            bottomPadding
        )
        // Tapping anywhere on the row opens the goods detail by spuId and records the click with
        // the cart as source.
        helper.itemView.click {
            RouterActivityStart.startGoodsDetailActivity(goodsInfo.spuId)
            //埋点统计
            AnalyseUtil.goodsClick("购物车", goodsInfo.spuId, goodsName)
        }
    }

    /**
     * Partial-refresh path that inspects only the first payload. PAYLOAD_GOODS re-syncs the
     * checkbox with selectState and leaves the rest of the row untouched, and any other payload
     * value changes nothing.
     */
    override fun convert(helper: BaseViewHolder, data: ICartType, payloads: List<Any>) {
        super.convert(helper, data, payloads)
        //无payload时整项重新绑定
        if (payloads.isNullOrEmpty()) {
            convert(helper, data)
        } else {
            val payload = payloads[0]
            if (payload is Int && payload == PAYLOAD_GOODS) {
                val mData = data as CartGoodsModel
                val checkBox = helper.getView<CheckBox>(R.id.cb_goods)
                checkBox.isChecked = mData.goodsInfo.selectState
            }
        }

    }

    /**
     * The stepper callbacks read this field when they fire, so setting it after rows are bound
     * still takes effect.
     */
    fun setOnAmountChangeListener(listener: OnCartAmountChangeListener) {
        mOnAmountChangeListener = listener
    }

    /**
     * Read inside each checkbox click, so a listener set after binding applies to rows already
     * shown.
     */
    fun setOnCheckChangeListener(listener: OnCheckChangeListener) {
        mOnCheckChangeListener = listener
    }

    companion object {
        /**
         * Payload value that makes the partial convert refresh only the checkbox.
         */
        const val PAYLOAD_GOODS = 1
    }

}
