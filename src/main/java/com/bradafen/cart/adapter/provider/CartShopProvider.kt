/*
 * Binds the shop header row in the cart (view type 2). It shows the merchant name and icon, then
 * chooses between a selection checkbox and a not-buyable badge from the item's saleState and the
 * shared mIsEdit flag. A checkbox tap is passed to the listener as the adapter's full data list,
 * the position, the new checked state and the item type, followed by a recalculation request.
 * Tapping the row opens the shop page. A PAYLOAD_SHOP partial update refreshes only the checkbox,
 * without rebinding the name or icon.
 */
package com.bradafen.cart.adapter.provider

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.listener.OnCheckChangeListener
import com.bradafen.cart.model.CartMerchantModel
import com.bradafen.cart.model.ICartType
import com.bradafen.common.router.RouterActivityStart

class CartShopProvider:BaseItemProvider<ICartType>() {

    /**
     * Read only inside convert, so rows show a change only after they are rebound.
     */
    var mIsEdit: Boolean = false

    companion object {
        /**
         * Payload value that the partial convert matches to refresh only the checkbox state.
         */
        const val PAYLOAD_SHOP = 2;
    }
    private var mOnCheckChangeListener: OnCheckChangeListener? = null

    override val layoutId: Int
        get() = R.layout.cart_item_shop_layout
    override val itemViewType: Int
        get() = 2

    override fun onClick(helper: BaseViewHolder, view: View, data: ICartType, position: Int) {
        super.onClick(helper, view, data, position)

        // Clicks on rows that are not merchant rows are ignored.
        if (data !is CartMerchantModel){
            return
        }

        val model = data

        // A null merchant image is passed on as an empty string.
        RouterActivityStart.startShopActivity(
            model.merchantId,
            model.merchantName,
            model.merchantImg ?: ""
        )
    }

    override fun convert(helper: BaseViewHolder, data: ICartType) {
        data as CartMerchantModel

        helper.setText(R.id.tv_shop_name, data.merchantName)

        val iv = helper.getView<ImageView>(R.id.iv_shop_icon)
        iv.load(data.merchantImg)

        // Only an unsellable shop outside edit mode hides the checkbox and shows the badge; in
        // edit mode even unsellable shops can be selected.
        if (!data.saleState && !mIsEdit) {
            // 如果不能销售 全局不是编辑状态 所有东西都不能选中
            helper.setVisible(R.id.cb_shop, false)
            helper.setVisible(R.id.iv_not_buy, true)
        } else {
            helper.setVisible(R.id.cb_shop, true)
            helper.setVisible(R.id.iv_not_buy, false)
        }

        val cb = helper.getView<CheckBox>(R.id.cb_shop)

        // The state is set through a click listener, not a checked-change listener, so setting it
        // here during binding does not notify mOnCheckChangeListener.
        cb.isChecked = data.selectState

        cb.setOnClickListener {
            // When a click listener runs, CompoundButton has already toggled, so cb.isChecked is
            // the new state; this provider does not write it back to data.selectState.
            mOnCheckChangeListener?.onCheckedChanged(
                getAdapter()?.data!!,
                helper.adapterPosition,
                cb.isChecked,
                data.itemType
            )
            mOnCheckChangeListener?.onCalculateChanged(data)
        }

    }

    override fun convert(helper: BaseViewHolder, data: ICartType, payloads: List<Any>) {
        super.convert(helper, data, payloads)
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) convert(helper, data)
        else {
            // Only the first payload is inspected; any value other than PAYLOAD_SHOP leaves the
            // row unchanged.
            when (payloads[0]) {
                PAYLOAD_SHOP -> {
                    // 更新选中状态
                    val model = data as CartMerchantModel
                    helper.getView<CheckBox>(R.id.cb_shop).isChecked = model.selectState
                }
            }
        }
    }
    fun setOnCheckChangeListener(listener: OnCheckChangeListener) {
        this.mOnCheckChangeListener = listener
    }
}
