/*
 * Shows each recommendation item's icon URL as a banner page with rounded corners; for every bound
 * page it builds a Coil request aimed at the page's ImageView and enqueues it, so the image
 * arrives asynchronously after bindData returns.
 */
package com.bradafen.common.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.bradafen.common.R
import com.bradafen.common.model.item.HomeRecommendItemBean
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder

class CommonBannerAdapter : BaseBannerAdapter<HomeRecommendItemBean>() {

    override fun getLayoutId(viewType: Int) = R.layout.common_item_banner

    override fun bindData(holder: BaseViewHolder<HomeRecommendItemBean>, data: HomeRecommendItemBean, position: Int, size: Int) {
        val ivBanner: ImageView = holder.findViewById<ImageView>(R.id.iv_banner)
        ivBanner.let { iv ->
            val url = data.icon
            val loader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(url)
                .target(iv)
                .apply {
                    // Rounds all four corners by the same 4f radius, which Coil applies in pixels,
                    // so banner images get small corners no matter how large the source image is.
                    transformations(RoundedCornersTransformation(4f, 4f, 4f, 4f))
                }
                .build()
            loader.enqueue(request)
        }
    }
}
