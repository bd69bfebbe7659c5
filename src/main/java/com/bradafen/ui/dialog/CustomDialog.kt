/*
 * Sizes and places a themed Dialog's window after Dialog.onCreate has run. The two protected
 * variants call Dialog.onCreate directly, not this class's onCreate. A subclass that overrides
 * onCreate and calls one of them therefore skips the 80% sizing.
 */
package com.bradafen.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bradafen.ui.R

/**
 * Base of the app's dialogs: no title, transparent window. Subclasses set their content view and
 * then call one of the onCreate variants, which place the window: onCreate centred at 80% of the
 * screen width, onCreateToBottom full width at the bottom (sliding in), onCreateCenterParent
 * full width, centred.
 */
open class CustomDialog(context: Context) : Dialog(context, R.style.ui_CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // Width is 80% of the screen width in px (1080 gives 864), and the height wraps the
            // content.
            setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    protected fun onCreateToBottom(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            // Only the bottom variant sets a window animation, and it also takes the full width.
            setWindowAnimations(R.style.ui_DialogBottomAnimation)
        }
    }

    protected fun onCreateCenterParent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }
}
