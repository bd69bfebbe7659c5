/*
 * Binds the recommendation section's title row. It shows a remote title image when the module
 * background gives a non-empty URL, and hides the image view otherwise.
 */
package com.bradafen.home.adapter.provider

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.home.R
import com.bradafen.home.model.HomeFeedTitle
import com.bradafen.home.model.IHomeRecommendType

class HomeRecommendTitleProvider : BaseItemProvider<IHomeRecommendType>() {
    override val layoutId: Int get() = R.layout.common_recommend_title_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val homeRecommendTitle = data as HomeFeedTitle
        val imageUrl = homeRecommendTitle.module.background?.image
        // A null background, a null image and an empty string all take the hidden branch.
        if (!imageUrl.isNullOrEmpty()) {
            // Visibility is set in both branches because a recycled holder may arrive hidden from
            // an earlier row.
            helper.setGone(R.id.iv_recommend_title, false)
            helper.getView<ImageView>(R.id.iv_recommend_title).let {
                with(it.context) {
                    val request = ImageRequest.Builder(this)
                        .data(imageUrl)
                        .target(it)
                        .error(R.mipmap.common_icon_recommend_title)
                        .build()
                    Coil.imageLoader(this).enqueue(request)
                }
            }
        }else{
            helper.setGone(R.id.iv_recommend_title, true)
        }
    }

    /**
     * Must equal the type the multi-type adapter gives title items.
     */
    override val itemViewType: Int get() {
        return 12
    }
}
