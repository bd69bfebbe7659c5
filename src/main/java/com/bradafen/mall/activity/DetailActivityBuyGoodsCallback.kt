/*
 * When invoked with true, passes the stored amount to handleBuyGoods, then dismisses
 * mGoodsChoiceDialog if non-null; false does nothing.
 */
package com.bradafen.mall.activity

internal class DetailActivityBuyGoodsCallback(
    private val activity: DetailActivity,
    private val amount: Int
) : Function1<Boolean, Unit> {

    override fun invoke(allowed: Boolean) {
        if (allowed) {
            activity.handleBuyGoods(amount)
            activity.mGoodsChoiceDialog?.dismiss()
        }
    }

}
