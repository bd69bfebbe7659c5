/*
 * Shows one home-feed item, view type 17, as a horizontal strip of merchant cards. The outer
 * convert casts the item to SpecialMerchant and sets up the nested RecyclerView. It then hands the
 * module's elements to a new inner adapter. That adapter fills each card from the element's
 * shopInfo. On a tap it builds a MerchantEntity from that shop and the hosting FukaFragment's
 * location fields, then opens the merchant screen.
 */
package com.bradafen.home.adapter.provider.fuka

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.model.Element
import com.bradafen.common.utils.CardCreatorUtils
import com.bradafen.home.R
import com.bradafen.home.fragment.FukaFragment
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.model.SpecialMerchant
import com.bradafen.ui.decoration.SpacesItemDecoration
import com.bradafen.ui.imageview.RoundedImageView
import com.bratenix.card.sdk.entity.MerchantEntity
import com.bratenix.card.sdk.utils.Dip2pxUtils
import com.bradafen.common.R as CommonR

class FukaSpecialMerchantProvider(var fragment: Fragment?) :
    BaseItemProvider<IHomeRecommendType>() {

    private lateinit var brandMerchantAdapter: BrandMerchantAdapter
    /**
     * The cast runs when the provider is built, so construction throws unless the fragment passed
     * in is a FukaFragment.
     */
    private var mFragment = fragment as FukaFragment

    override val layoutId: Int
        get() = R.layout.fuka_item_special_layout
    /**
     * The multi-type adapter sends an item here only when that item's type is 17.
     */
    override val itemViewType: Int
        get() = 17

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val merchantData = data as SpecialMerchant
        val listData = merchantData.module.elements
        val mRecyclerView = helper.getView<RecyclerView>(R.id.special_recyclerview)
        // Row views are recycled and convert runs on every bind, so the spacing decoration is
        // added only once. Adding it again would stack the gaps.
        if (mRecyclerView.itemDecorationCount == 0) {
            val mItemDecoration = SpacesItemDecoration(16)
            mRecyclerView.addItemDecoration(mItemDecoration)
        }
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView.isNestedScrollingEnabled = false
        // Each bind makes a fresh adapter and replaces the old one on the recycled RecyclerView.
        // That adapter is the only one the brandMerchantAdapter field keeps.
        brandMerchantAdapter = BrandMerchantAdapter()
        mRecyclerView.adapter = brandMerchantAdapter
        brandMerchantAdapter.setNewInstance(listData as MutableList<Element>?)
    }

    inner class BrandMerchantAdapter(layoutResId: Int = R.layout.fuka_item_special_merchant_ayout) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: Element) {
            val model = item.shopInfo
            // An element with a null shopInfo leaves its card unbound and with no click handler.
            if (model != null) {
                val img = helper.itemView.findViewById<RoundedImageView>(R.id.fuka_item_special_img)
                img.cornerRadius = Dip2pxUtils.dip2px(context,10f).toFloat()
                img.setRoundCorners(RoundedImageView.Corner.TOP)
                img.load(model.shopNearPic) {
                    placeholder(CommonR.color.common_color_placeholder)
                    error(CommonR.color.common_color_placeholder)
                }
                helper.getView<TextView>(R.id.fuka_item_special_dis).text = model.getDistance()
                helper.getView<TextView>(R.id.fuka_item_special_name).text = model.getShopName()
                // The bottom strip shows only when the flag is not "2" and the discount title is
                // non-empty. For example, flag "1" with an empty title still hides it. INVISIBLE
                // rather than GONE keeps the strip's space, so cards stay the same height.
                if ("2" == model.getFavourableActivity()) {//无优惠信息，隐藏
                    helper.getView<RelativeLayout>(R.id.fuka_item_special_bottom_ll).visibility =
                        View.INVISIBLE
                } else {//有优惠信息
                    helper.getView<RelativeLayout>(R.id.fuka_item_special_bottom_ll).visibility =
                        View.VISIBLE
                    if (!TextUtils.isEmpty(model.getDiscountActivityTitle())) {
                        helper.getView<TextView>(R.id.fuka_special_content_tv).text =
                            model.getDiscountActivityTitle()
                    } else {
                        //隐藏视图
                        helper.getView<RelativeLayout>(R.id.fuka_item_special_bottom_ll).visibility =
                            View.INVISIBLE
                    }
                }
                // The handler keeps this card's model. It reads the fragment's longitude,
                // latitude, address and city at tap time, not at bind time.
                helper.itemView.click {
                    val bundle = Bundle()
                    val merchantEntity = MerchantEntity()
                    merchantEntity.setIsth(true)
                    merchantEntity.setQueryEnterMerchantItem(model)
                    merchantEntity.setLongitude(mFragment.longitude)
                    merchantEntity.setLatitude(mFragment.latitude)
                    merchantEntity.setAddress(mFragment.address)
                    merchantEntity.setCity(mFragment.city)
                    // The merchant screen gets the entity as a Serializable under the key
                    // "merchantEntity".
                    bundle.putSerializable("merchantEntity", merchantEntity)
                    CardCreatorUtils.cardCreator.openMerchant(18, bundle)
                }
            }
        }
    }
}
