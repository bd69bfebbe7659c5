/*
 * Click handler that removes unavailable SKUs from the pending order request, clears the
 * single-card and coupon selections, and recomputes the order price. Removal runs first so the
 * price call sees the trimmed SKU list.
 */
package com.bradafen.cart

import android.view.View
import com.bradafen.common.model.SkuInfoRes

internal class OrderConfirmActivityOutOfStockConfirmLambda(
    private val notBuyGoods: List<SkuInfoRes>,
    private val activity: OrderConfirmActivity
) : (View?) -> Unit {


    override fun invoke(view: View?) {
        // Drop the first matching order entry for each unavailable SKU
        notBuyGoods.forEach {
            // If preOrderReqBean or its SKU list is null, nothing is removed for that SKU.
            activity.preOrderReqBean?.orderSkuResList?.run {
                var isRemove = false;
                val iterator = iterator();
                // isRemove ends the scan after one match, so two entries with the same skuId lose
                // only one.
                while (iterator.hasNext() && !isRemove) {
                    if (iterator.next().skuId == it.id) {
                        iterator.remove();
                        isRemove = true;
                    }
                }
            }
        }
        // The checkbox is unchecked before the activity clears its single-card state.
        activity.mBinding.cbSingleCard.isChecked = false;
        activity.unCheckSingleCard();
        activity.unCheckCoupon();
        activity.handleOrderPrice();
    }
}
