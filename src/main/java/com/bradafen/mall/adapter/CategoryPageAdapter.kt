/*
 * Binds a sectioned category grid: the library chooses the title layout for header items and the
 * child layout for the rest, then calls convertHeader or convert for each item.
 */
package com.bradafen.mall.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.CategoryModel

class CategoryPageAdapter :
    BaseSectionQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.mall_item_category_title, R.layout.mall_item_category_child) {
    override fun convert(helper: BaseViewHolder, item: CategoryModel) {
        helper.setText(R.id.tv_category_name, item.name)
        val imageView = helper.getView<ImageView>(R.id.iv_category_img)
        val imgUrl = item.imgUrl
        // The placeholder color shows while loading and also stays on failure, so a missing or
        // broken image leaves a colored tile.
        imageView.load(imgUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: CategoryModel) {
        helper.setText(R.id.tv_category_title, item.name)
    }
}
