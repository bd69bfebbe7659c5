/*
 * Provides a text-only pull-to-refresh header for SmartRefreshLayout: one gray 12sp TextView,
 * centered at the bottom of a LinearLayout at least 60dp tall. The refresh layout drives it
 * through onStateChanged, which sets a Chinese prompt for each RefreshState. The drag, animation
 * and color callbacks are left empty. setEnableTowLevel only changes the prompt shown in
 * ReleaseToRefresh. setHeaderText writes the text directly, and the next state change replaces it.
 */
package com.bradafen.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.home.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeRefreshHeader : LinearLayout, RefreshHeader {

    private var mHeaderText: TextView? = null
    /**
     * When true, ReleaseToRefresh shows the keep-pulling hint instead of the plain release prompt;
     * no other state reads this flag.
     */
    private var mIsTowLevel = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Bottom gravity keeps the text at the lower edge of the header whenever the header is
        // taller than the text.
        gravity = Gravity.CENTER or Gravity.BOTTOM

        mHeaderText = TextView(context).apply {
            text = ""
            setTextColor(ResUtil.getColor(R.color.common_text_gray))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        addView(mHeaderText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        //初始化高度
        minimumHeight = DisplayUtil.dp2px(60f)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedFront
    }

    /**
     * Left empty, so primary colors from the layout never replace the fixed gray text color.
     */
    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, extendHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // SmartRefreshLayout waits this many milliseconds before closing the header, which keeps
        // the finish prompt visible.
        return 500
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Refreshing and RefreshReleased share one prompt. States not listed fall to else and show
        // the finish prompt.
        when (newState) {
            RefreshState.None -> {
                mHeaderText?.text = ""
            }

            RefreshState.PullDownToRefresh -> {
                mHeaderText?.text = "下拉刷新"
            }

            RefreshState.Refreshing -> {
                mHeaderText?.text = "刷新中"
            }

            RefreshState.ReleaseToTwoLevel -> {
                mHeaderText?.text = "松手得惊喜"
            }

            RefreshState.ReleaseToRefresh -> {
                if (mIsTowLevel) {
                    mHeaderText?.text = "继续下拉有惊喜"
                } else {
                    mHeaderText?.text = "释放刷新"
                }
            }

            RefreshState.Loading -> {
                mHeaderText?.text = "正在加载"
            }

            RefreshState.RefreshFinish -> {
                mHeaderText?.text = "刷新完成"
            }

            RefreshState.RefreshReleased -> {
                mHeaderText?.text = "刷新中"
            }

            else -> {
                mHeaderText?.text = "刷新完成"
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animating: Boolean): Boolean {
        // Returning false reports that this header performs no auto-open of its own.
        return false
    }

    override fun getView(): View {
        // Returns itself, so the layout adds this LinearLayout directly as the header view.
        return this
    }

    fun setEnableTowLevel(enableTwoLevel: Boolean) {
        mIsTowLevel = enableTwoLevel
    }

    //设置提示语
    fun setHeaderText(text: String) {
        // The next onStateChanged call overwrites this text.
        mHeaderText?.text = text
    }
}
