/*
 * Binds each PayChannelBean to a payment-channel row. The icon loads asynchronously through Coil,
 * and the name, the optional description and the checkbox state come from the bean. Selection is
 * read from the bean's isSelect, so changing the chosen channel means updating the beans and
 * rebinding.
 */
package com.bradafen.payment.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.payment.R
import com.bradafen.payment.model.PayChannelBean

class PayTypeAdapter : BaseQuickAdapter<PayChannelBean, BaseViewHolder>(
    R.layout.payment_item_pay_channel) {
    override fun convert(holder: BaseViewHolder, item: PayChannelBean) {
        holder.getView<ImageView>(R.id.iv_pay_img).let {
            val model = item.icon
            // Placeholder and error use the same color, so a pending icon and a failed icon look
            // alike.
            val request = ImageRequest.Builder(it.context)
                .data(model) // 使用model更新请求
                .target(it) // 📍将结果作为可绘制对象设置为ImageView。
                .placeholder(R.color.common_color_placeholder).error(R.color.common_color_placeholder).build()
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(request)
        }
        holder.setText(R.id.tv_pay_name, item.name)
        // Both branches set visibility explicitly because rows are recycled. Hiding with gone also
        // frees the description's space.
        if(item.desc.isNullOrEmpty()) holder.setGone(R.id.tv_service_desc,true) else holder.setVisible(R.id.tv_service_desc,true).setText(
            R.id.tv_service_desc, item.desc)
        if (item.isSelect) holder.setImageResource(R.id.iv_pay_select_status,R.mipmap.common_icon_checkbox_checked) else holder.setImageResource(R.id.iv_pay_select_status,R.mipmap.common_icon_checkbox_unchecked)
    }
}
