/*
 * Binds the merchant block for items typed IGoodsDetailType: a row with the merchant's name and
 * logo, a go-to-shop button, and a horizontal strip of that merchant's goods. The multi-type
 * adapter passes items of type 4 to convert. convert casts the item to GoodsShopModel and hides
 * the whole row when there is no merchant. Taps on the go-to-shop button reach onChildClick
 * because its id is registered in init, while taps on a goods cell are handled inside the nested
 * GoodsAdapter. Both paths open a page through RouterActivityStart and then report the click to
 * AnalyseUtil.
 */
package com.bradafen.mall.adapter.provider

import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsShopModel
import com.bradafen.mall.model.IGoodsDetailType

/**
 * 商家 - 商家
 */
class GoodsShopProvider : BaseItemProvider<IGoodsDetailType>() {

    /**
     * Holds the adapter built by the most recent convert call; every bind replaces it, so it never
     * refers to an earlier row's strip.
     */
    private lateinit var mGoodsAdapter: GoodsAdapter

    init {
        // Registering the id is what makes the library route taps on this view to onChildClick;
        // without it the button gets no handler here.
        addChildClickViewIds(R.id.tv_merchant_go)
    }

    /**
     * The adapter picks this provider for items reporting this type, so the value must differ from
     * the other providers registered with that adapter.
     */
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.mall_item_goods_shop
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        // Unchecked cast: any other IGoodsDetailType reaching this provider throws
        // ClassCastException.
        data as GoodsShopModel
        if (data.merchantBean == null) {
            //没有商家，不显示
            helper.itemView.visibility = View.GONE


        } else {
            // Rows are recycled, so a row hidden earlier for a merchant-less item must be made
            // visible again here.
            helper.itemView.visibility = View.VISIBLE

            val merchantBean = data.merchantBean
            helper.setText(R.id.tv_merchant_name, merchantBean?.name)

            var logoUrl = merchantBean?.logoUrl
            // Coil shows the shop icon while the logo loads and again if the load fails.
            helper.getView<ImageView>(R.id.iv_merchant_logo).load(logoUrl) {
                placeholder(R.mipmap.common_icon_shop)
                error(R.mipmap.common_icon_shop)
            }


            val rvGoodsList = helper.getView<RecyclerView>(R.id.rv_goods_list)
            // A new layout manager and adapter are created on every bind, so the strip starts
            // empty rather than showing the previous item's goods.
            rvGoodsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mGoodsAdapter = GoodsAdapter()
            rvGoodsList.adapter = mGoodsAdapter
            //商家下的商品列表
            val spuList = data.merchantBean?.spuList
            // A null or empty goods list hides the strip but leaves the fresh, empty adapter
            // attached.
            if (data.merchantBean != null && spuList != null && spuList.isNotEmpty()) {
                mGoodsAdapter.setNewInstance(data.merchantBean?.spuList)
                rvGoodsList.visibility = View.VISIBLE
            } else {
                rvGoodsList.visibility = View.GONE
            }



        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: IGoodsDetailType, position: Int) {
        when (view.id) {
            R.id.tv_merchant_go -> {
                if (data is GoodsShopModel) {
                    // The shop page gets the merchant id even when it is null, with an empty name
                    // as fallback. Analytics gets 0 and an empty string for a missing id and name.
                    RouterActivityStart.startShopActivity(data.merchantBean?.id, data.merchantBean?.name ?: "", data.merchantBean?.logoUrl)
                    //友盟统计
                    AnalyseUtil.goMerchantClick(data.merchantBean?.id ?: 0, data.merchantBean?.name ?: "")
                }
            }
        }
    }

    inner class GoodsAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder> {


        constructor(@LayoutRes layoutResId: Int = R.layout.mall_item_shop_goods) : super(layoutResId)

        /**
         * Binds one goods cell in the horizontal strip: image with a colour placeholder, name and
         * minimum sale price.
         */
        override fun convert(helper: BaseViewHolder, item: GoodsBean) {
            helper.getView<ImageView>(R.id.iv_goods_img).load(item.headImageUrl) {
                placeholder(com.bradafen.common.R.color.common_color_placeholder)
                error(com.bradafen.common.R.color.common_color_placeholder)
            }
            helper.setText(R.id.tv_good_name, item.name)
            helper.setText(R.id.tv_sale_price, item.minSalePriceDes)
            //商品点击，跳转商品详情
            helper.itemView.click {
                // item has a non-null type, so this block runs on every tap.
                item?.let {
                    RouterActivityStart.startGoodsDetailActivity(it.id)
                    //友盟统计
                    AnalyseUtil.goodsClick("商品详情店铺", it.id, it.name)
                }
            }
        }
    }
}
