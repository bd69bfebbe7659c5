/*
 * Order list adapter in which every row uses a single OrderOtherProvider registered under type 3.
 * The property setter pushes the cancel-and-remove callback to the provider. The countdown helper
 * reaches the provider only when setProviderCountDownHelper is called after countDownHelper has
 * been assigned, and destroy stops that helper.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.bradafen.common.utils.RvCountDownHelper
import com.bradafen.user.R
import com.bradafen.user.adapter.provider.OrderOtherProvider

class OrderListAdapter : BaseProviderMultiAdapter<Any>() {

    companion object {
        const val ITEM_TYPE_OTHER_ORDER = 3    //实物
    }

    private var orderOtherProvider: OrderOtherProvider? = OrderOtherProvider()
    var countDownHelper: RvCountDownHelper? = null
    var orderCancelRemoveData: ((position: Int) -> Unit)? = null
        set(value) {
            field = value
            // Forwarding here keeps the provider's callback in step with every later assignment.
            orderOtherProvider?.orderCancelRemoveData = value
        }

    init {
        // At construction the property is still null, so this passes null; a real callback arrives
        // only through the setter.
        orderOtherProvider?.orderCancelRemoveData = orderCancelRemoveData
        addItemProvider(orderOtherProvider!! as com.chad.library.adapter.base.provider.BaseItemProvider<Any>)

        addChildClickViewIds(R.id.tv_delete_order_right) //删除订单
        addChildClickViewIds(R.id.tv_concant_merchant)   //联系商家
        addChildClickViewIds(R.id.tv_confrm_harvest)  //确认收货
        addChildClickViewIds(R.id.tv_view_logistics)  //查看
        addChildClickViewIds(R.id.tv_order_cancel)  //取消订单
        addChildClickViewIds(R.id.tv_order_refund_apply)  //申请退款
        addChildClickViewIds(R.id.tv_refund_revoke)  //撤销退款
        addChildClickViewIds(R.id.tv_refund_detail)  //退款详情
        addChildClickViewIds(R.id.tv_topay) //去支付
        addChildClickViewIds(R.id.tv_card_secret) //查看卡密
    }

    fun destroy(){
        countDownHelper?.destroy()
    }

    fun setProviderCountDownHelper() {
        orderOtherProvider?.countDownHelper = countDownHelper
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        return ITEM_TYPE_OTHER_ORDER
    }
}
