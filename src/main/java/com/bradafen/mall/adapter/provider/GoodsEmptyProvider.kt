/*
 * Binds the empty-state row of goods detail, which shows the GoodsEmptyModel description and wires
 * two buttons. The back button finishes the hosting activity, and the home button opens the main
 * screen through the router.
 */
package com.bradafen.mall.adapter.provider

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsEmptyModel
import com.bradafen.mall.model.IGoodsDetailType

class GoodsEmptyProvider(activity: Activity?) : BaseItemProvider<IGoodsDetailType>() {
    var activity : Activity? = activity
    override val layoutId: Int get() {
        return R.layout.mall_item_goods_empty_layout
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        val model = data as GoodsEmptyModel
        helper.setText(R.id.tv_desc, model.desc)
        // activity is nullable, so this tap does nothing when the provider was built without one.
        helper.getView<View>(R.id.tv_back).click {
            activity?.finish()
        }
        helper.getView<View>(R.id.tv_home).click {
            RouterActivityStart.startMainActivity()
        }

    }
    override val itemViewType: Int get() {
        // Items that report view type 10 are bound here.
        return 10
    }
}
