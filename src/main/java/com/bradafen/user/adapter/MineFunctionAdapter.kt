/*
 * Binds Element items into function cells. Each row shows the element's text and loads its image
 * into the cover view through Coil's shared image loader. A tap forwards the element's target
 * action to CommonComponentClickHelper with a fixed page label.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.user.R

class MineFunctionAdapter(menuList: List<Element>) :
    BaseQuickAdapter<Element, BaseViewHolder>(R.layout.user_mine_function_item, menuList as MutableList<Element>) {
    override fun convert(helper: BaseViewHolder, item: Element) {
        helper.setText(R.id.tv_content, item.text?.value)
        val imageView = helper.itemView.findViewById<ImageView>(R.id.iv_cover)
        val image = item.image
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(image)
                .target(imageView)
                .build()
        )
        helper.itemView.click {
            // A missing text value is passed on as an empty string.
            CommonComponentClickHelper.homeComponentClick(item.targetAction, "个人中心", item.text?.value?:"")
        }
    }
}
