/*
 * Draws a middle step of a refund progress bar, with connectors on both sides, a status icon and a
 * description. setData marks the step as reached or not reached, and it picks the description from
 * five step types held as companion constants.
 */
package com.bradafen.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.bradafen.user.R
import com.bradafen.user.databinding.UserLayoutRefundMiddleProgressBinding

class RefundMiddleProgressView : RelativeLayout {
    /**
     * This binding is set in a property initializer, which runs after the superclass constructor
     * in every constructor, so the layout is inflated once per instance.
     */
    private val mBinding = UserLayoutRefundMiddleProgressBinding.bind(
        View.inflate(
            context,
            R.layout.user_layout_refund_middle_progress,
            this
        )
    )

    companion object {

        /**
         * 商家审核
         */
        const val STATUS_MERCHANT_REVIEW: Int = 1

        /**
         * 用户撤销
         */
        const val STATUS_USER_UNDO: Int = 2

        /**
         * 商家拒绝
         */
        const val STATUS_MERCHANT_REFUSE: Int = 3

        /**
         * 退回商品
         */
        const val STATUS_RETURN_GOODS: Int = 4

        /**
         * 用户发货超时
         */
        const val STATUS_DELIVERY_TIME: Int = 5

    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * isRight sets both connectors and the icon together, so a middle step is coloured as a whole,
     * unlike the end step, which has only a left connector.
     */
    fun setData(isRight: Boolean, type: Int) {
        if (isRight) {
            mBinding.viewLeft.setBackgroundColor(resources.getColor(R.color.white))
            mBinding.viewRight.setBackgroundColor(resources.getColor(R.color.white))
            mBinding.ivStatus.isSelected = (true)
        } else {
            mBinding.viewLeft.setBackgroundColor(resources.getColor(R.color.user_refund_progress_un_status))
            mBinding.viewRight.setBackgroundColor(resources.getColor(R.color.user_refund_progress_un_status))
            mBinding.ivStatus.isSelected = (false)
        }
        // Values outside 1 to 5 leave tvDesc unchanged. For example, setData(false, 3) paints both
        // connectors in user_refund_progress_un_status, unselects the icon and shows 商家拒绝.
        when (type) {
            STATUS_MERCHANT_REVIEW -> {
                mBinding.tvDesc.text = "商家审核"
            }
            STATUS_USER_UNDO -> {
                mBinding.tvDesc.text = "用户撤销"
            }
            STATUS_MERCHANT_REFUSE -> {
                mBinding.tvDesc.text = "商家拒绝"
            }
            STATUS_RETURN_GOODS -> {
                mBinding.tvDesc.text = "退回商品"
            }
            STATUS_DELIVERY_TIME -> {
                mBinding.tvDesc.text = "用户发货超时"
            }

        }
    }
}
