/*
 * Binds each CategoryBannerModel as one banner page: any view type inflates the same common
 * layout, and the model's imgUrl is loaded into the page's ImageView with Coil.
 */
package com.bradafen.mall.adapter

import android.widget.ImageView
import coil.load
import com.bradafen.common.R
import com.bradafen.mall.model.CategoryBannerModel
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder

class CategoryBannerAdapter : BaseBannerAdapter<CategoryBannerModel>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.common_item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<CategoryBannerModel>,
        data: CategoryBannerModel,
        position: Int,
        pageSize: Int
    ) {
        val imageView: ImageView = holder.findViewById(R.id.iv_banner)
        val imgUrl = data.imgUrl
        // The empty block keeps Coil's default options, so no placeholder or error image is set.
        imageView.load(imgUrl){}
    }
}
