/*
 * Binds one delivery group of an order per row. Each row shows a header that depends on whether
 * the group has a delivery number, carrier details when node info exists, a goods count and a
 * nested horizontal goods list drawn by ManyGoodsAdapter. Taps on the two child views registered
 * in init go to the base adapter's child-click listener, not to an item click.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.DeliverGroupModel
import com.bradafen.user.model.OrderDetailRes

class DeliverGroupAdapter :
        BaseQuickAdapter<DeliverGroupModel, BaseViewHolder>(R.layout.user_item_deliver_group) {

    init {
        addChildClickViewIds(R.id.tv_go_info, R.id.tv_express_num_copy)
    }

    override fun convert(helper: BaseViewHolder, item: DeliverGroupModel) {
        // A null or empty deliverySn counts as not shipped: the dark icon is shown and the whole
        // express block and divider line are hidden.
        if (item.deliverySn.isNullOrEmpty()) {
            helper.setText(R.id.tv_deliver_status, "已下单未发货")
            helper.setImageResource(R.id.iv_deliver_icon, R.mipmap.user_icon_deliver_dark)
            helper.setGone(R.id.ll_express_info, true)
            helper.setGone(R.id.v_line, true)
        } else {
            helper.setText(R.id.tv_deliver_status, "卖家已发货")
            helper.setImageResource(R.id.iv_deliver_icon, R.mipmap.user_icon_deliver_light)
            helper.setGone(R.id.ll_express_info, false)
            helper.setGone(R.id.v_line, false)

            // With node info, the carrier name, tracking number and logo come from it. Without
            // node info, the raw deliverySn is shown as the number, and the name and logo are
            // hidden. Every branch sets visibility both ways, so a recycled row never keeps the
            // layout of an earlier group.
            if (item.deliverNodeInfo != null){
                helper.setText(R.id.tv_express_name, item.deliverNodeInfo?.textName)
                helper.setText(R.id.tv_express_num, item.deliverNodeInfo?.mailNo)


                val imageView = helper.getView<ImageView>(R.id.iv_express_logo)
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(item.deliverNodeInfo?.logo)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)

                helper.setGone(R.id.tv_express_name, false)
                helper.setGone(R.id.iv_express_logo, false)

            }else{
                helper.setText(R.id.tv_express_num, item.deliverySn)
                helper.setGone(R.id.tv_express_name, true)
                helper.setGone(R.id.iv_express_logo, true)
            }
        }

        // unit fills the count text, e.g. unit 3 gives 共3件商品.
        helper.setText(R.id.tv_goods_count, "共${item.unit}件商品")

        // A fresh adapter and layout manager are built on every bind, so the nested list always
        // shows only this group's goods.
        val adapter = ManyGoodsAdapter()
        val rv = helper.getView<RecyclerView>(R.id.rv_goods_list)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        val goodsDetailList = item.goodsDetailList
        adapter.setNewData(goodsDetailList as ArrayList<OrderDetailRes>)
    }
}
