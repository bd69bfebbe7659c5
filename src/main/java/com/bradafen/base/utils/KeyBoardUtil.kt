/*
 * Opens and closes the soft keyboard through the InputMethodManager, which is reached from the
 * view's own context.
 */
package com.bradafen.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for a view.
 */
object KeyBoardUtil {

    fun showKeyboard(view: View) {
        // showSoftInput only acts on the view the input method is serving, so the view takes focus
        // first.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closing goes by window token, so any view attached to the window will do.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
