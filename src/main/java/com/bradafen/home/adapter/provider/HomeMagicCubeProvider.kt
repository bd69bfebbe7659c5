/*
 * Shows a home-feed block of three or four images in one of three grid layouts, and sends each
 * image's tap to the shared click helper. The block size is computed once from the screen width.
 * convert derives the half sizes from it, so every style fills the same box. It then picks the
 * slots and sizes for the module's style and hands each slot to handleImageView, which sizes it,
 * enqueues a Coil load and sets its click.
 */
package com.bradafen.home.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.model.MagicCubeStyle
import com.bradafen.home.R
import com.bradafen.home.model.HomeMagicCube
import com.bradafen.home.model.IHomeRecommendType

class HomeMagicCubeProvider : BaseItemProvider<IHomeRecommendType>() {

    companion object {
        /**
         * ItemHeight = ItemWidth * 图片高宽比
         */
        const val ITEM_RATIO = 0.70422536f
    }

    /**
     * Computed once when the provider is built and reused by every bind. mSpace is the gap between
     * tiles, and mPageMargin is taken off the screen width.
     */
    private var mSpace = DisplayUtil.dp2px(8f)
    private var mPageMargin = DisplayUtil.dp2px(20f)
    private var itemWidth = ScreenUtils.getScreenWidth() - mPageMargin
    /**
     * Truncated to Int. Example: with a 1080 px screen and a 60 px margin, itemWidth is 1020 and
     * itemHeight is 718.
     */
    private var itemHeight = (itemWidth * ITEM_RATIO).toInt()

    private fun handleContainerHeight(container: View, height: Int) {
        val layoutParams = container.layoutParams
        layoutParams.height = height
        // Setting the params back through the setter makes the view request a new layout.
        container.layoutParams = layoutParams
    }

    /**
     * Tapping the slot passes element.targetAction and the fixed label to
     * CommonComponentClickHelper.
     */
    private fun handleImageView(imageView: ImageView, width: Int, height: Int, element: Element) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        imageView.layoutParams = layoutParams
        val imageUrl = element.image
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)

        imageView.click {
            // 事件跳转
            val targetAction = element.targetAction
            CommonComponentClickHelper.homeComponentClick(targetAction, "魔方")
            return@click
        }
    }

    /**
     * Must differ from the other providers in this package, which use 2 and 4.
     */
    override val itemViewType: Int get() = 3

    override val layoutId: Int get() = R.layout.home_item_magic_cube_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // Unchecked cast that throws if a non-HomeMagicCube item reaches view type 3.
        data as HomeMagicCube
        val elements = data.module.elements
        val container = helper.getView<View>(R.id.container)
        val ivImg1 = helper.getView<ImageView>(R.id.iv_img1)
        val ivImg2 = helper.getView<ImageView>(R.id.iv_img2)
        val ivImg3 = helper.getView<ImageView>(R.id.iv_img3)
        val ivImg4 = helper.getView<ImageView>(R.id.iv_img4)
        handleContainerHeight(container, itemHeight)
        // Two stacked halves plus one gap fill the full size. With a 24 px gap, (718 - 24) / 2 =
        // 347 and (1020 - 24) / 2 = 498.
        val halfHeight = (itemHeight - mSpace) / 2
        val height = itemHeight
        val width = itemWidth
        val halfWidth = (itemWidth - mSpace) / 2
        // When elements is null, or the style matches no branch, only the container height
        // changes.
        elements?.let {
            when(data.module.magicCubeLayout){
                // One full-height tile on the left (slot 1) sits beside two stacked tiles (slots 2
                // and 4). Only slots 2 and 3 are ever shown or hidden here.
                MagicCubeStyle.STYLE_1.value ->{ // 1
                    ivImg3.visibility = View.GONE
                    ivImg2.visibility = View.VISIBLE
                    // With fewer than three elements the visibility still changes, but no slot is
                    // sized or loaded.
                    if (elements.size > 2) {
                        handleImageView(ivImg1,  halfWidth, height, elements[0])
                        handleImageView(ivImg2, halfWidth, halfHeight, elements[1])
                        handleImageView(ivImg4, halfWidth, halfHeight, elements[2])
                    }
                }
                // A full-width banner on top (slot 1) sits over two half-size tiles (slots 3 and
                // 4).
                MagicCubeStyle.STYLE_2.value ->{ // 2
                    ivImg2.visibility = View.GONE
                    ivImg3.visibility = View.VISIBLE
                    if (elements.size > 2) {
                        handleImageView(ivImg1, width, halfHeight, elements[0])
                        handleImageView(ivImg3, halfWidth, halfHeight, elements[1])
                        handleImageView(ivImg4, halfWidth, halfHeight, elements[2])
                    }
                }
                // A two-by-two grid that needs at least four elements.
                MagicCubeStyle.STYLE_3.value ->{ // 3
                    ivImg2.visibility = View.VISIBLE
                    ivImg3.visibility = View.VISIBLE
                    if (elements.size > 3) {
                        handleImageView(ivImg1, halfWidth, halfHeight, elements[0])
                        handleImageView(ivImg2, halfWidth, halfHeight, elements[1])
                        handleImageView(ivImg3, halfWidth, halfHeight, elements[2])
                        handleImageView(ivImg4, halfWidth, halfHeight, elements[3])
                    }
                }
            }
        }
    }
}
