/*
 * Click-listener shortcuts for Kotlin code; the vararg form gives several views one shared lambda,
 * each call replacing any listener they had.
 */
package com.bradafen.base.extension

import android.view.View

/**
 * Sets the view's click listener: `view click { ... }` or `view.click { ... }`.
 */
infix fun View.click(onClick: (View) -> Unit) {
    setOnClickListener { onClick(it) }
}

/**
 * The same listener on each of the views.
 */
fun click(vararg views: View, onClick: (View) -> Unit) {
    views.forEach { it.click(onClick) }
}
