/*
 * Binds the goods-detail info card: the safeguard, stock, service-card and instalment rows, the
 * title with an optional overseas icon, the price or price range, the chosen spec, the address and
 * the delivery fee. The full convert(helper, data) fills every field from GoodsInfoModel.info. The
 * payload overload refreshes only the address, fee or spec/price fields when the adapter sends one
 * of the PAYLOAD_* constants. Taps on the spec and address rows are passed to the ActionListener
 * given at construction.
 */
package com.bradafen.mall.adapter.provider

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.mall.R
import com.bradafen.mall.adapter.ProviderGoodsDetailAdapter
import com.bradafen.mall.model.GoodsInfoModel
import com.bradafen.mall.model.IGoodsDetailType

class GoodsInfoProvider constructor(listener: ProviderGoodsDetailAdapter.ActionListener) : BaseItemProvider<IGoodsDetailType>() {

    /**
     * Receives the spec-choice and address-choice taps from onChildClick; it is set once from the
     * constructor and never replaced.
     */
    private var mChildClickListener: ProviderGoodsDetailAdapter.ActionListener = listener

    /**
     * Partial-refresh keys: the payload overload of convert compares the first payload against
     * these Int values to decide which fields to redraw.
     */
    companion object {
        const val PAYLOAD_SPEC = 1 // 规格sku
        const val PAYLOAD_ADDRESS = 2 // 收货地址
        const val PAYLOAD_FEE = 3 // 运费
    }

    init {
        // Registers these two row ids with the base provider so their clicks are routed to
        // onChildClick instead of being handled as a whole-item click.
        addChildClickViewIds(R.id.rl_spec_content,  //选择规格sku
                R.id.rl_address_content) //收货地址
    }

    /**
     * The multi-type adapter uses this value to send GoodsInfoModel items to this provider, so it
     * must not collide with another provider's value.
     */
    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.mall_item_goods_info

    /**
     * Any other child id falls through the when and does nothing.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: IGoodsDetailType, position: Int) {
        when (view.id) {
            R.id.rl_spec_content -> {
                mChildClickListener.choiceGoodsSpec()
            }
            R.id.rl_address_content -> {
                mChildClickListener.choiceAddress()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        // data must be a GoodsInfoModel; any other IGoodsDetailType routed here throws
        // ClassCastException at this cast.
        val info = (data as GoodsInfoModel).info
        // 服务保障
        helper.setGone(R.id.v_line_safeguard ,info.safeguard?.isEmpty() != false || info.safeguard == null)
        // safeguard?.isEmpty() != false is true both for null, since null != false, and for an
        // empty string, so the divider and the block hide in either case.
        helper.setGone(R.id.ll_safeguard ,	 info.safeguard?.isEmpty() != false || info.safeguard  == null)
        helper.setText(R.id.tv_safeguard, info.safeguard)

        // 缺货数量
        helper.setGone(R.id.tv_out_of_stock_tip, info.stockState == 1)
        // The address text is black when stockState is 1, the same case that hides the
        // out-of-stock tip, and gray otherwise.
        if (info.stockState == 1) {
            helper.getView<TextView>(R.id.tv_address).setTextColor(context.resources.getColor(R.color.common_text_black))
        } else {
            helper.getView<TextView>(R.id.tv_address).setTextColor(context.resources.getColor(R.color.common_text_gray))
        }

        //服务卡包
        if (info.tips.isNullOrEmpty()) {
            // With no tips, the service-card row and its divider are hidden together; otherwise
            // both are shown and the tips text is filled in.
            helper.setGone(R.id.ll_digital_pay, true)
            helper.setGone(R.id.v_line_instalments, true)
        } else {
            helper.setVisible(R.id.ll_digital_pay, true)
            helper.setVisible(R.id.v_line_instalments, true)
            helper.setText(R.id.tv_digital_card_pay_content, info.tips)
        }

        // 商品名称
        var goodsName = ""
        // For overseas goods the name gets a five-character marker prefix, which is later covered
        // by an icon; e.g. name "Tea" becomes "#sea# Tea", and indexOf gives 0, so characters 0 to
        // 5 are replaced by the image and a space remains before the name.
        val span = if (info.ifOverseasTao == 1) {
            goodsName = "#sea# "
            goodsName += info.name
            SpannableString(goodsName)
        } else {
            SpannableString(info.name)
        }
        if (info.ifOverseasTao == 1) {
            val drawable =
                    context.resources.getDrawable(R.mipmap.common_icon_over_sea)
            // ImageSpan draws nothing visible without bounds, so the drawable is sized to its
            // intrinsic width and height.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The ALIGN_CENTER constant exists only from API 29, so older devices use ImageSpan's
            // default bottom alignment.
            span.setSpan(
                    if (Build.VERSION.SDK_INT >= 29) ImageSpan(
                            drawable,
                            DynamicDrawableSpan.ALIGN_CENTER
                    ) else ImageSpan(drawable),
                    goodsName.indexOf("#sea#"),
                    goodsName.indexOf("#sea#") + 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.tv_good_name, span)
        // 商品价格
        if (info.minSalePrice != info.maxSalePrice) {
            // When the bounds differ, a range is shown; e.g. minSalePriceDes "9.90" and
            // maxSalePriceDes "19.90" give "¥9.90-19.90" before changeMoneyStyle is applied.
            helper.setText(R.id.tv_sale_price, ("¥${info.minSalePriceDes}" + "-" + "${info.maxSalePriceDes}").changeMoneyStyle())
        } else {
            helper.setText(R.id.tv_sale_price, "¥${info.minSalePriceDes}".changeMoneyStyle())
        }
        // An empty or null spec shows the "please choose" prompt.
        if (TextUtils.isEmpty(info.goodsSpec)) {
            helper.setText(R.id.tv_goods_spec, "请选择")
        } else {
            helper.setText(R.id.tv_goods_spec, info.goodsSpec)
        }

        // 地址
        val address = StringBuilder()
        // The address pieces are joined with no separator, and each null piece is skipped; e.g.
        // firstName "A", secondName null, detail "B" gives "AB".
        if (info.memberAddress == null) {
            helper.setText(R.id.tv_address, "请选择地址")
        } else {
            info.memberAddress?.let {
                if (it.firstName != null) {
                    address.append(it.firstName)
                }
                if (it.secondName != null) {
                    address.append(it.secondName)
                }
                if (it.thirdName != null) {
                    address.append(it.thirdName)
                }
                if (it.fourthName != null) {
                    address.append(it.fourthName)
                }
                if (it.detail != null) {
                    address.append(it.detail)
                }
                helper.setText(R.id.tv_address, address.toString())
            }
        }

        // 运费
        if (info.deliveryFeeString != null) {
            // The fee text is written only when non-null, so a null fee leaves whatever the view
            // already shows.
            helper.setText(R.id.tv_trans_price, info.deliveryFeeString)
        }

        // 月销
        helper.setText(R.id.tv_sale_count, "月售" + info.monthSaleCount)

        // For any type other than 1, the sale count, market price, equity, tag, address, fee rows
        // and their dividers are hidden; nothing here shows them again when type is 1.
        if (info.type != 1) {
            helper.setGone(R.id.tv_sale_count, true)
            helper.setGone(R.id.tv_market_price, true)
            helper.setGone(R.id.tv_equity_title, true)
            helper.setGone(R.id.tv_equity_content, true)
            helper.setGone(R.id.ll_tag, true)
            helper.setGone(R.id.rl_address_content, true)
            helper.setGone(R.id.ll_trans_price, true)
            helper.setGone(R.id.v_line_address, true)
            helper.setGone(R.id.v_line_spec, true)
        }
        // The instalment row and its divider show only when ifInstalments converts to 1; the label
        // is filled in from instalmentsFree and maxInstalmentsNum.
        if (info.ifInstalments != null && info.ifInstalments?.toInt() == 1) {
            helper.setVisible(R.id.ll_instalments, true)
            helper.setVisible(R.id.v_line_digital_pay, true)
            helper.setText(R.id.tv_instalments_flag, info.instalmentsFree)
            helper.setText(R.id.tv_instalments_num, "最高支持 ${info.maxInstalmentsNum} 期分期")
        } else {
            helper.setGone(R.id.ll_instalments, true)
            helper.setGone(R.id.v_line_digital_pay, true)
        }
    }


    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is read, and a
     * non-Int or unknown value changes nothing.
     */
    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType, payloads: List<Any>) {
        super.convert(helper, data, payloads)
        if (payloads.isEmpty()) {
            convert(helper, data)
        } else {
            val payload = payloads[0]
            // 更新地址
            if (payload is Int && PAYLOAD_ADDRESS == payload) {
                val info = (data as GoodsInfoModel).info
                if (info.memberAddress == null) {
                    helper.setText(R.id.tv_address, "请选择地址")
                } else {
                    val address = StringBuilder()
                    info.memberAddress?.let {
                        if (it.firstName != null) {
                            address.append(it.firstName)
                        }
                        if (it.secondName != null) {
                            address.append(it.secondName)
                        }
                        if (it.thirdName != null) {
                            address.append(it.thirdName)
                        }
                        if (it.fourthName != null) {
                            address.append(it.fourthName)
                        }
                        if (it.detail != null) {
                            address.append(it.detail)
                        }
                        helper.setText(R.id.tv_address, address.toString())
                    }
                }
            } else if (payload is Int && PAYLOAD_FEE == payload) {
                val info = (data as GoodsInfoModel).info
                // Unlike the full bind, this sets the fee text even when deliveryFeeString is
                // null.
                helper.setText(R.id.tv_trans_price, info.deliveryFeeString)
            } else if (payload is Int && PAYLOAD_SPEC == payload) {
                val info = (data as GoodsInfoModel).info
                if (TextUtils.isEmpty(info.goodsSpec)) {
                    helper.setText(R.id.tv_goods_spec, "请选择")
                    // With no spec chosen, the price falls back to the same single price or range
                    // used in the full bind.
                    if (info.minSalePrice != info.maxSalePrice) {
                        helper.setText(R.id.tv_sale_price, ("¥${info.minSalePriceDes}" + "-" + "${info.maxSalePriceDes}").changeMoneyStyle())
                    } else {
                        helper.setText(R.id.tv_sale_price, "¥${info.minSalePriceDes}".changeMoneyStyle())
                    }
                } else {
                    helper.setText(R.id.tv_goods_spec, info.goodsSpec)
                    // With a spec chosen but an empty skuPrice, the price view keeps its current
                    // text.
                    if (!TextUtils.isEmpty(info.skuPrice)) {
                        helper.setText(R.id.tv_sale_price, "¥${info.skuPriceDes}".changeMoneyStyle())
                    }
                }
            }
        }
    }
}
