/*
 * When invoked with true, passes the stored amount to handleAddCart, then dismisses
 * mGoodsChoiceDialog if non-null; false is ignored.
 */
package com.bradafen.mall.activity

internal class DetailActivityAddCartCallback(
    private val activity: DetailActivity,
    private val amount: Int
) : Function1<Boolean, Unit> {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            activity.handleAddCart(amount)
            activity.mGoodsChoiceDialog?.dismiss()
        }
    }
}
