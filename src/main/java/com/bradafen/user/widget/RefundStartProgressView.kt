package com.bradafen.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.bradafen.user.R
import com.bradafen.user.databinding.UserLayoutRefundStartProgressBinding

/**
 * First node of the refund progress line: the application itself, always reached, so its status
 * icon is shown selected.
 */
class RefundStartProgressView : RelativeLayout {
    private val mBinding = UserLayoutRefundStartProgressBinding.bind(
        View.inflate(
            context,
            R.layout.user_layout_refund_start_progress,
            this
        )
    )

    init {
        mBinding.ivStatus.isSelected = true
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
