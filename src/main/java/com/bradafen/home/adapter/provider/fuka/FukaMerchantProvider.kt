/*
 * Binds one merchant row of a multi-type list, pushing the picture, name, distance, address,
 * payment-method icons and discount banner of the row's QueryEnterMerchantItem into the row's
 * views. Optional parts are switched with View.VISIBLE or View.GONE rather than rebuilt. A tap
 * packs that merchant, together with the hosting FukaFragment's current longitude, latitude, shop
 * type, address and city, into a MerchantEntity. It then hands the entity to
 * CardCreatorUtils.cardCreator.openMerchant inside a Bundle. The provider relies on being built
 * with a FukaFragment and on receiving only MerchantItem entries.
 */
package com.bradafen.home.adapter.provider.fuka

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import coil.load
import com.alibaba.android.arouter.utils.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.utils.CardCreatorUtils
import com.bradafen.home.R
import com.bradafen.home.fragment.FukaFragment
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.model.MerchantItem
import com.bradafen.ui.imageview.RoundedImageView
import com.bratenix.card.sdk.entity.MerchantEntity
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem

class FukaMerchantProvider(var fragment: Fragment?) :
    BaseItemProvider<IHomeRecommendType>() {
    /**
     * Cast once at construction, so a null fragment or one of another type makes the constructor
     * throw. The fragment's location fields are read later, when a row is tapped.
     */
    private var mFragment: FukaFragment = fragment as FukaFragment

    override val layoutId: Int
        get() = R.layout.fuka_item_merchant_layout

    /**
     * Called by the adapter each time a row is bound or rebound. The cast below throws if any
     * IHomeRecommendType other than MerchantItem reaches this provider.
     */
    override fun convert(helper: BaseViewHolder, item: IHomeRecommendType) {
        var bean: MerchantItem = item as MerchantItem
        var queryEnterMerchantItem: QueryEnterMerchantItem = bean.queryEnterMerchantItem
        var imageView = helper.itemView.findViewById<RoundedImageView>(R.id.item_merchant_img)
        // Coil loads the nearby-shop picture asynchronously. It shows the placeholder colour while
        // loading and the same colour if loading fails.
        imageView.load(queryEnterMerchantItem.shopNearPic) {
            placeholder(com.bradafen.common.R.color.common_color_placeholder)
            error(com.bradafen.common.R.color.common_color_placeholder)
        }
        helper.getView<TextView>(R.id.item_merchant_name).text = queryEnterMerchantItem.shopName
        // An empty distance gets a fixed label, so the row never keeps the previous merchant's
        // distance text.
        if (TextUtils.isEmpty(queryEnterMerchantItem.distance)) {
            helper.getView<TextView>(R.id.item_merchant_kilometer).text = "未知距离"
        } else {
            helper.getView<TextView>(R.id.item_merchant_kilometer).text =
                queryEnterMerchantItem.distance
        }
        helper.getView<TextView>(R.id.item_merchant_address).text =
            queryEnterMerchantItem.shopAddress
        //offlineConsumptionPatterns   线下消费方式：1无接触刷卡、2二维码收款,3主扫 可多选，返回如1,2,3
        if (!TextUtils.isEmpty(queryEnterMerchantItem.offlineConsumptionPatterns)) {
            var offlineConsumptionPatterns = queryEnterMerchantItem.offlineConsumptionPatterns
            var orderSource = offlineConsumptionPatterns?.split(",")
            // Position decides more than value. Index 0, when it holds 1, 2 or 3, shows that icon
            // and hides the other two. Index 1 can add the qrcode or scan icon. Index 2 shows the
            // scan icon whatever it holds, and later entries are ignored. For "1,3", index 0 shows
            // shuaka and hides scan and qrcode, then index 1 shows scan, leaving shuaka and scan
            // visible.
            for (i in orderSource!!.indices) {
                when (i) {
                    0 ->
                        if ("1" == orderSource[i]) {
                            helper.getView<ImageView>(R.id.item_merchant_shuaka).visibility =
                                View.VISIBLE
                            helper.getView<ImageView>(R.id.item_merchant_scan).visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.item_merchant_qrcode).visibility =
                                View.GONE
                        } else if ("2" == orderSource[i]) {
                            helper.getView<ImageView>(R.id.item_merchant_shuaka).visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.item_merchant_scan).visibility = View.GONE
                            helper.getView<ImageView>(R.id.item_merchant_qrcode).visibility =
                                View.VISIBLE
                        } else if ("3" == orderSource[i]) {
                            helper.getView<ImageView>(R.id.item_merchant_shuaka).visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.item_merchant_scan).visibility =
                                View.VISIBLE
                            helper.getView<ImageView>(R.id.item_merchant_qrcode).visibility =
                                View.GONE
                        }
                    1 ->
                        if ("2" == orderSource[i]) {
                            helper.getView<ImageView>(R.id.item_merchant_qrcode).visibility =
                                View.VISIBLE
                        } else if ("3" == orderSource[i]) {
                            helper.getView<ImageView>(R.id.item_merchant_scan).visibility =
                                View.VISIBLE
                        }
                    2 -> helper.getView<ImageView>(R.id.item_merchant_scan).visibility =
                        View.VISIBLE
                }
            }
        } else {
            // With no patterns at all, every payment icon is hidden.
            helper.getView<ImageView>(R.id.item_merchant_shuaka).visibility = View.GONE
            helper.getView<ImageView>(R.id.item_merchant_scan).visibility = View.GONE
            helper.getView<ImageView>(R.id.item_merchant_qrcode).visibility = View.GONE
        }
        // The banner appears only when favourableActivity is exactly "1" and a title is present.
        // Every other combination hides it, so a recycled row never shows a stale discount.
        if (!TextUtils.isEmpty(queryEnterMerchantItem.favourableActivity)) {
            if ("1" == queryEnterMerchantItem.favourableActivity) {
                if (!TextUtils.isEmpty(queryEnterMerchantItem.discountActivityTitle)) {
                    helper.getView<LinearLayout>(R.id.item_merchant_yh_ll).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.item_merchant_favourable).text =
                        queryEnterMerchantItem.discountActivityTitle
                } else {
                    helper.getView<LinearLayout>(R.id.item_merchant_yh_ll).visibility = View.GONE
                }
            } else {
                helper.getView<LinearLayout>(R.id.item_merchant_yh_ll).visibility = View.GONE
            }
        } else {
            helper.getView<LinearLayout>(R.id.item_merchant_yh_ll).visibility = View.GONE

        }
        // The listener is reattached on every bind and captures this row's merchant. The
        // fragment's coordinates, shop type, address and city are read at the moment of the tap,
        // not at bind time.
        helper.itemView.click {
            if (bean != null) {
                var bundle = Bundle()
                var merchantEntity = MerchantEntity()
                merchantEntity.setIsth(false)
                merchantEntity.setQueryEnterMerchantItem(queryEnterMerchantItem)
                merchantEntity.setLongitude(mFragment.longitude)
                merchantEntity.setLatitude(mFragment.latitude)
                merchantEntity.setShopType(mFragment.shopType)
                merchantEntity.setAddress(mFragment.address)
                merchantEntity.setCity(mFragment.city)
                bundle.putSerializable("merchantEntity", merchantEntity)
                CardCreatorUtils.cardCreator.openMerchant(18, bundle);
            }
        }

    }

    /**
     * The multi-type adapter sends items of type 19 to this provider, while the merchant title row
     * uses 18.
     */
    override val itemViewType: Int
        get() = 19
}
