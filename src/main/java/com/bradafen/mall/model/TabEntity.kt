/*
 * Implements CustomTabEntity by returning a title and two icon ints fixed at construction, and
 * both icons default to 0, so TabEntity("x") reports 0 for each.
 */
package com.bradafen.mall.model

import com.bradafen.ui.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectIcon: Int = 0,
    private val unselectIcon: Int = 0
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unselectIcon
    }
}
