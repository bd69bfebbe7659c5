/*
 * Shows the image URL of each Element as a banner page, using the shared banner layout. Every
 * bound page enqueues a Coil request that loads asynchronously into the page's ImageView, with no
 * transformations.
 */
package com.bradafen.common.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.bradafen.common.R
import com.bradafen.common.model.Element
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder

class CommonHomeBannerAdapter : BaseBannerAdapter<Element>() {

    override fun getLayoutId(viewType: Int) = R.layout.common_item_banner

    override fun bindData(holder: BaseViewHolder<Element>, data: Element, position: Int, size: Int) {
        val ivBanner: ImageView = holder.findViewById<ImageView>(R.id.iv_banner)
        ivBanner.let { iv ->
            val url = data.image
            val loader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                    .data(url)
                    .target(iv)
                    .build()
            // The request runs in the background, so bindData returns before the image appears.
            loader.enqueue(request)
        }
    }
}
