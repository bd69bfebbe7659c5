/*
 * Draws the final step of a refund progress bar: a left connector, a status icon and a label.
 * setData colours the connector and selects the icon for a reached step, and it sets the label
 * from one of two step types.
 */
package com.bradafen.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.bradafen.user.R
import com.bradafen.user.databinding.UserLayoutRefundEndProgressBinding

class RefundEndProgressView : RelativeLayout {
    /**
     * Property initializers run after the superclass constructor, so context is ready and each
     * constructor inflates and binds the layout once.
     */
    private val mBinding = UserLayoutRefundEndProgressBinding.bind(
        View.inflate(
            context,
            R.layout.user_layout_refund_end_progress,
            this
        )
    )

    companion object {
        /**
         * 退款
         */
        const val STATUS_REFUND_PRICE: Int = 1

        /**
         * 售后关闭
         */
        const val STATUS_AFTER_SALES_CLOSE: Int = 2
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A type other than the two constants leaves the label unchanged. For example, setData(true,
     * 2) gives a white connector, a selected icon and the label 售后关闭.
     */
    fun setData(isRight: Boolean, type: Int) {
        if (isRight) {
            mBinding.viewLeft.setBackgroundColor(resources.getColor(R.color.white))
            mBinding.ivStatus.isSelected = (true)
        } else {
            mBinding.viewLeft.setBackgroundColor(resources.getColor(R.color.user_refund_progress_un_status))
            mBinding.ivStatus.isSelected = (false)
        }
        when (type) {
            STATUS_REFUND_PRICE -> {
                mBinding.tvName.text = "退款"
            }
            STATUS_AFTER_SALES_CLOSE -> {
                mBinding.tvName.text = "售后关闭"
            }

        }
    }
}
