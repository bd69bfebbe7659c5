/*
 * Shows each credit card product as a banner slide. getLayoutId returns the same banner layout for
 * every position. bindData loads the product's image URL into that layout's ImageView through
 * Coil, with rounded corners.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.CreditCardProduct

class CreditCardBannerViewAdapter :
        BaseBannerAdapter<CreditCardProduct>() {
        override fun getLayoutId(position: Int): Int {
                return R.layout.user_fuka_credit__item_banner
        }

        override fun bindData(
                holder: BaseViewHolder<CreditCardProduct>,
                data: CreditCardProduct,
                position: Int,
                count: Int
        ) {
                val imageView = holder.findViewById<ImageView>(R.id.iv_banner)
                val creditProductImageUrl =  data.creditProductImageUrl
                val imageLoader = Coil.imageLoader(imageView.context)
                // The request targets the ImageView directly, so enqueue returns at once and Coil
                // sets the image when loading finishes, with a radius of 10 on each corner.
                val request = ImageRequest.Builder(imageView.context)
                        .data(creditProductImageUrl)
                        .target(imageView)
                        .apply {
                               transformations(RoundedCornersTransformation(10f,10f,10f,10f))
                        }
                        .build()
                imageLoader.enqueue(request)
        }
}
