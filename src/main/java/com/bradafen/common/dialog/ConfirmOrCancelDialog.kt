/*
 * Shows a two-button dialog with optional tip and content text. It is set up either by assigning
 * its public fields directly or through the nested Build class, whose createDialog copies the
 * collected strings, flags and handlers onto a new instance. No view is touched until onCreate
 * inflates the binding and initView applies the stored fields, so every field must be set before
 * the dialog is first shown. Either button runs its handler, if there is one, and then dismisses
 * the dialog.
 */
package com.bradafen.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.common.databinding.CommonDialogConfirmCancelBinding
import com.bradafen.ui.dialog.CustomDialog

@NBSInstrumented
open class ConfirmOrCancelDialog(context: Context) :
    CustomDialog(context) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws, because it is
     * lateinit.
     */
    lateinit var mBinding: CommonDialogConfirmCancelBinding

    var mCanceledOnTouchOutside = true

    /**
     * A null value leaves the layout's own button text in place, and only non-null values
     * overwrite it.
     */
    var mLeft: String? = null
    var mRight: String? = null
    var mTip: String? = null
    var mContent: String? = null

    /**
     * When true, the left button is set to GONE, which leaves only the right button.
     */
    var mGoneLeft = false

    var mLeftOnClickListener: ((View?) -> Unit)? = null
    private var mRightOnClickListener: ((View?) -> Unit)? = null

    /**
     * Tip and content are made visible only when their text is non-null; otherwise their
     * visibility stays as the layout defines it.
     */
    private fun initView() {
        if (mTip != null) {
            mBinding.tvTip.text = mTip
            mBinding.tvTip.visibility = View.VISIBLE
        }
        if (mContent != null) {
            mBinding.tvContent.text = mContent
            mBinding.tvContent.visibility = View.VISIBLE
        }
        if (mLeft != null) {
            mBinding.tvLeft.text = mLeft
        }
        if (mRight != null) {
            mBinding.tvRight.text = mRight
        }
        mBinding.tvLeft.visibility = if (mGoneLeft) View.GONE else View.VISIBLE
        setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        // The handler runs before dismiss, and a null handler makes the button only close the
        // dialog.
        mBinding.tvLeft.setOnClickListener {
            mLeftOnClickListener?.invoke(it)
            dismiss()
        }
        mBinding.tvRight.setOnClickListener {
            mRightOnClickListener?.invoke(it)
            dismiss()
        }
    }

    /**
     * The content view is set before super.onCreate, and initView runs afterwards, so mBinding
     * exists by the time initView reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = CommonDialogConfirmCancelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        initView()
    }

    fun setLeftOnClickListener(onClickListener: (View?) -> Unit) {
        mLeftOnClickListener = onClickListener
    }

    fun setRightOnClickListener(onClickListener: (View?) -> Unit) {
        mRightOnClickListener = onClickListener
    }

    class Build(private val mContext: Context) {
        var mLeft: String? = null
        var mRight: String? = null
        var mTip: String? = null
        var mContent: String? = null

        var mCanceledOnTouchOutside = true
        var mGoneLeft = false

        var mLeftOnClickListener: ((View?) -> Unit)? = null
        private var mRightOnClickListener: ((View?) -> Unit)? = null

        fun setTip(
            tip: String,
        ): Build {
            mTip = tip
            return this

        }

        fun setContent(
            content: String,
        ): Build {
            mContent = content
            return this
        }

        fun setLeft(
            left: String,
        ): Build {
            mLeft = left
            return this

        }

        fun setRight(
            right: String,
        ): Build {
            mRight = right
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Build {
            mCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setLeftOnClickListener(onClickListener: (View?) -> Unit): Build {
            mLeftOnClickListener = onClickListener
            return this
        }

        fun setRightOnClickListener(onClickListener: (View?) -> Unit): Build {
            mRightOnClickListener = onClickListener
            return this
        }

        fun setGoneLeft(goneLeft: Boolean): Build {
            mGoneLeft = goneLeft
            return this
        }


        /**
         * Null or empty strings are skipped, so setTip("") leaves the dialog's mTip null and the
         * tip view untouched. The installed handlers read the builder's own fields when a button
         * is clicked, so a handler set on the builder after createDialog still takes effect.
         */
        fun createDialog(): ConfirmOrCancelDialog {
            val confirmOrCancelDialog = ConfirmOrCancelDialog(mContext)
            if (mTip.isNullOrEmpty().not()) {
                confirmOrCancelDialog.mTip = mTip
            }
            if (mContent.isNullOrEmpty().not()) {
                confirmOrCancelDialog.mContent = mContent
            }
            if (mLeft.isNullOrEmpty().not()) {
                confirmOrCancelDialog.mLeft = mLeft
            }
            if (mRight.isNullOrEmpty().not()) {
                confirmOrCancelDialog.mRight = mRight
            }
            // Unlike the strings, these two flags are always copied, defaults included.
            confirmOrCancelDialog.mGoneLeft = mGoneLeft
            confirmOrCancelDialog.mCanceledOnTouchOutside = mCanceledOnTouchOutside
            confirmOrCancelDialog.setLeftOnClickListener {
                mLeftOnClickListener?.invoke(it)
            }
            confirmOrCancelDialog.setRightOnClickListener {
                mRightOnClickListener?.invoke(it)
            }
            return confirmOrCancelDialog
        }

    }
}
