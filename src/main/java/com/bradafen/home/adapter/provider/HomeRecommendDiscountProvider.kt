/*
 * Binds a two-entry recommendation card inside a multi-type RecyclerView adapter built on
 * BaseRecyclerViewAdapterHelper. The adapter sends items to this provider by itemViewType 5,
 * inflates layoutId, then calls convert for each bound row. convert writes the card's name and
 * memo into the header, then fills a first and a second slot from the first two content entries.
 * Each slot gets a title, a description, an icon that Coil loads asynchronously, and a click that
 * opens the entry's url through the router and reports the card name and entry title to analytics.
 */
package com.bradafen.home.adapter.provider

import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.home.R
import com.bradafen.home.model.HomeRecommendDiscount
import com.bradafen.home.model.IHomeRecommendType

//发现-（优惠福利）
@Deprecated(message = "新版本不需要了")
class HomeRecommendDiscountProvider : BaseItemProvider<IHomeRecommendType>() {

    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.home_item_recommend_discount_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // The cast throws ClassCastException for any other IHomeRecommendType, so no other
        // provider in the adapter may share view type 5.
        val recommendNewBean = (data as HomeRecommendDiscount).recommendDiscountBean
        helper.setText(R.id.tv_title, recommendNewBean.name)
        helper.setText(R.id.tv_desc, "/ ${recommendNewBean.memo}")
        val list = recommendNewBean.recommendContentResList
        // Both slots are filled only when there are at least two entries. With one entry (size 1),
        // neither slot is touched, and entries past index 1 are ignored. The size check alone
        // already rules out an empty list.
        if (list != null && list.isNotEmpty() && list.size > 1) {
            // A null entry skips its whole slot, including its click listener.
            list[0]?.apply {
                helper.setText(R.id.tv_first_name, title)
                helper.setText(R.id.tv_first_desc, memo)
                helper.getView<ImageView>(R.id.iv_first_img).apply {
                    // The request targets this ImageView, so the icon is set whenever loading
                    // finishes, after convert returns.
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(icon)
                                .target(this)
                                .build()
                        )
                }
                // The lambda captures this entry's url and title, so each slot opens and reports
                // its own entry.
                helper.getView<View>(R.id.ll_first_recommend).click {
                    // A null url is passed on as an empty string rather than skipping the router
                    // call.
                    RouterActivityStart.startForScheme(url.orEmpty())
                    AnalyseUtil.recommendClick(recommendNewBean.name, title)
                }
            }
            list[1]?.apply {
                helper.setText(R.id.tv_second_name, title)
                helper.setText(R.id.tv_second_desc, memo)
                helper.getView<ImageView>(R.id.iv_second_img).apply {
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(icon)
                                .target(this)
                                .build()
                        )
                }
                helper.getView<View>(R.id.ll_second_recommend).click {
                    RouterActivityStart.startForScheme(url.orEmpty())
                    AnalyseUtil.recommendClick(recommendNewBean.name, title)
                }
            }
        }
    }
}
