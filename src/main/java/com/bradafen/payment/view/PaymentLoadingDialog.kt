/*
 * Loading spinner hosted in a DialogFragment, with optional text. showDialog stores the tip in
 * mTips and shows the fragment; onViewCreated later passes it to setTips. onCreateView removes the
 * title, blocks outside-touch dismissal and makes the window background transparent. onStart then
 * sizes the window to 108 dp square with no dimming. dismissDialog closes the dialog only while
 * the fragment is attached, and clears the tip. The remaining overrides only forward lifecycle
 * events to the instrumentation helpers.
 */
package com.bradafen.payment.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.payment.databinding.PaymentLoadingDialogBinding

@NBSInstrumented
class PaymentLoadingDialog : DialogFragment() {
    private lateinit var mLoadingDialogBinding: PaymentLoadingDialogBinding
    private var mTips: String? = null
    /**
     * Rounds to the nearest pixel: 108 dp at density 3.0 gives 324.5, truncated to 324. The !! on
     * scale throws when there is no context.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = context?.resources?.displayMetrics?.density
        scale!!
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 替换loading框文字
     */
    private fun setTips(tips: String?): PaymentLoadingDialog {
        // Null or empty tips hide the text view; any other text shows it with that text.
        mLoadingDialogBinding?.loadingTv?.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!tips.isNullOrEmpty()){
            mLoadingDialogBinding?.loadingTv?.text = tips
        }
        return this
    }

    /**
     * 关闭loading
     */
    fun dismissDialog() {
        // When the fragment is not attached, the call does nothing and mTips is kept.
        if (isAdded) {
            dismiss()
            mTips = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        mLoadingDialogBinding = PaymentLoadingDialogBinding.inflate(layoutInflater)
        // dialog can be null, for example when the fragment is not shown as a dialog; in that case
        // the window setup is skipped.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            val window: Window? = it.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setPadding(0, 0, 0, 0)
            }
        }
        val root = mLoadingDialogBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        dialog?.window?.let {
            val width = dip2px(108f)
            val height = dip2px(108f)
            it.setLayout(width, height)
        }
        // A dim amount of 0 leaves the screen behind the spinner undimmed.
        dialog?.window?.attributes = dialog?.window?.attributes?.also { it.dimAmount = 0f }
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mTips is applied here because showDialog stores it before any view exists.
        setTips(mTips)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun showDialog(fragmentManager: FragmentManager, tips: String? = null) {
        mTips = tips
        // A visible instance is dismissed first, so the same instance can be shown again with new
        // tips. It is added with an empty tag.
        if (isVisible) dismiss()
        show(fragmentManager, "")
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
