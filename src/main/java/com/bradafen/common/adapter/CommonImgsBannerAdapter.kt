/*
 * Shows a list of plain image URL strings as banner pages in its own image-only layout. Each bind
 * enqueues a Coil request targeting the page's ImageView.
 */
package com.bradafen.common.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.bradafen.common.R
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder

class CommonImgsBannerAdapter : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int) = R.layout.common_item_img_banner

    /**
     * The data string itself is the image source, so no model mapping happens here.
     */
    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, size: Int) {
        val ivBanner: ImageView = holder.findViewById<ImageView>(R.id.iv_banner)
        ivBanner.let { iv ->
            val loader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                    .data(data)
                    .target(iv)
                    .build()
            loader.enqueue(request)
        }
    }
}
