/*
 * Gives the tab layout a tab's title and its selected and unselected icons through the
 * CustomTabEntity getters.
 */
package com.bradafen.user.model

import com.bradafen.ui.tablayout.listener.CustomTabEntity

class TabEntity: CustomTabEntity {
    private var mTitle: String
    private var mSelectedIcon = 0
    private var mUnSelectedIcon = 0

    /**
     * Both icons default to 0 when omitted, so a tab can be built from a title alone.
     */
    constructor(title: String, selectedIcon: Int = 0, unSelectedIcon: Int = 0) {
        mTitle = title
        mSelectedIcon = selectedIcon
        mUnSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return mTitle
    }

    override fun getTabSelectedIcon(): Int {
        return mSelectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return mUnSelectedIcon
    }
}
