/*
 * Calls showGoodsChoiceDialog(2) only when invoked with true; false does nothing.
 */
package com.bradafen.mall.activity

internal class DetailActivityShowDialog2Callback(private val activity: DetailActivity) :
    Function1<Boolean, Unit> {

    override fun invoke(allowed: Boolean) {
        if (allowed) {
            activity.showGoodsChoiceDialog(2)
        }
    }
}
