/*
 * Adapts a title and two icon ids to the tab layout library's CustomTabEntity; each getter returns
 * its constructor value unchanged, and icons default to 0.
 */
package com.bradafen.home.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectIcon: Int = 0,
    private val unselectIcon: Int = 0
) :
    CustomTabEntity {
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
