/*
 * Drives the cart list: each ICartType row is drawn by the provider whose view type matches its
 * itemType. The edit flag and listeners set here are passed on to the shop and goods providers.
 * checkedAll walks the data and flips selection on goods rows (type 3) and shop rows (type 2). If
 * anything changed, it then refreshes the list and asks the check listener to recalculate once.
 */
package com.bradafen.cart.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.bradafen.cart.adapter.provider.CartEmptyProvider
import com.bradafen.cart.adapter.provider.CartGoodsProvider
import com.bradafen.cart.adapter.provider.CartNoticeProvider
import com.bradafen.cart.adapter.provider.CartRecommendGoodsProvider
import com.bradafen.cart.adapter.provider.CartRecommendTitleProvider
import com.bradafen.cart.adapter.provider.CartRecommendTopicProvider
import com.bradafen.cart.adapter.provider.CartShopProvider
import com.bradafen.cart.adapter.provider.CartShopTagProvider
import com.bradafen.cart.listener.OnCartAmountChangeListener
import com.bradafen.cart.listener.OnCheckChangeListener
import com.bradafen.cart.model.CartGoodsModel
import com.bradafen.cart.model.CartMerchantModel
import com.bradafen.cart.model.ICartType

class ProviderCartAdapter : BaseProviderMultiAdapter<ICartType>() {

    private val cartShopProvider = CartShopProvider()
    private val cartGoodsProvider = CartGoodsProvider()
    private var mOnAmountChangeListener: OnCartAmountChangeListener? = null
    private var mOnCheckChangeListener:OnCheckChangeListener?=null
    /**
     * In edit mode checkedAll changes every row. Otherwise it changes only goods that are in stock
     * and on sale, and only shops that are on sale.
     */
    private var mIsEdit: Boolean = false;


    init {
        // Provider
        addItemProvider(CartNoticeProvider())
        addItemProvider(cartShopProvider)
        addItemProvider(cartGoodsProvider)
        addItemProvider(CartShopTagProvider())
        addItemProvider(CartRecommendTitleProvider())
        addItemProvider(CartRecommendGoodsProvider())
        addItemProvider(CartRecommendTopicProvider())
        addItemProvider(CartEmptyProvider())
    }

    override fun getItemType(data: List<ICartType>, position: Int): Int {
        return data[position].itemType
    }

    fun getMIsEdit() = mIsEdit

    /**
     * Sets only the adapter's flag and leaves the providers' own flag as it was, so use setIsEdit
     * when the providers must see the change too.
     */
    fun setMIsEdit(mIsEdit: Boolean) {
        this.mIsEdit = mIsEdit
    }

    fun setIsEdit(mIsEdit: Boolean) {
        this.mIsEdit = mIsEdit
        cartGoodsProvider.mIsEdit = mIsEdit
        cartShopProvider.mIsEdit = mIsEdit
    }

    fun setOnAmountChangeListener(listener: OnCartAmountChangeListener) {
        mOnAmountChangeListener = listener
        cartGoodsProvider.setOnAmountChangeListener(listener)
    }

    fun setOnCheckChangeListener(listener: OnCheckChangeListener){
        mOnCheckChangeListener=listener

        cartGoodsProvider.setOnCheckChangeListener(listener)
        cartShopProvider.setOnCheckChangeListener(listener)
        // Asks for a recalculation at once, with a null argument, so totals match the data already
        // loaded.
        listener.onCalculateChanged(null)


    }

    /**
     * 全选
     */
    fun checkedAll(selectedStated: Boolean):MutableList<Long> {
        // Stays true while no row has changed, and gates the refresh and recalculation below.
        var flag = true
        // Collects the skuId of every goods row whether or not its state changed, so the caller
        // gets all goods ids in list order.
        val skuIdList = ArrayList<Long>()
        data.forEachIndexed { i, iCartType ->
            if (data[i].itemType == 3) {
                val model = data[i] as CartGoodsModel
                skuIdList.add(model.goodsInfo.skuId)
                // For example, selecting all in normal mode with goods A unselected and in stock,
                // and goods B unselected but out of stock, marks only A, yet both skuIds are
                // returned.
                if (model.goodsInfo.selectState === selectedStated) {
                    //状态一样不处理
                    return@forEachIndexed
                } else {
                    if (mIsEdit) {
                        //如果不能编辑 只对可用的商品进行全选
                        model.goodsInfo.selectState= selectedStated
                    } else if (model.goodsInfo.ifHasStock&&model.goodsInfo.saleState) {
                        model.goodsInfo.selectState= selectedStated
                    } else {
                        return@forEachIndexed
                    }
                }
            } else if (data[i].itemType == 2) {
                val model = data[i] as CartMerchantModel
                //状态一样不处理
                if (model.selectState == selectedStated) {
                    return@forEachIndexed
                } else if (mIsEdit) {
                    //如果不能编辑 只对可用的店铺进行全选
                    model.selectState = selectedStated
                } else if (model.saleState) {
                    model.selectState = selectedStated
                } else {
                    return@forEachIndexed
                }
            } else {
                // Rows of any other item type are skipped and do not clear the flag.
                return@forEachIndexed
            }
            // Reached only when a row's selection was actually changed.
            flag = false
        }
        if (!flag){
            notifyDataSetChanged()
            mOnCheckChangeListener?.onCalculateChanged(null)
        }

        return skuIdList
    }

}
