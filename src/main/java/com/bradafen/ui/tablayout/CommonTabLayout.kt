/*
 * Takes this package's tab entity type and passes the entities to the base tab layout, which
 * expects a list of its own entity type.
 */
package com.bradafen.ui.tablayout

import android.content.Context
import android.util.AttributeSet
import com.bradafen.ui.tablayout.listener.CustomTabEntity

/**
 * Tabs from CustomTabEntity items, title and icons (FlycoTabLayout's CommonTabLayout; tl_*
 * attributes; tabs without icons need tl_iconVisible="false").
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.flyco.tablayout.CommonTabLayout(context, attrs, defStyleAttr) {

    /**
     * Both setTabData methods erase to the same ArrayList parameter, so this one gets a different
     * JVM name; Java calls setCustomTabData.
     */
    @JvmName("setCustomTabData")
    fun setTabData(tabEntities: ArrayList<CustomTabEntity>) {
        // The entities go into a new list typed with the base entity type, which CustomTabEntity
        // extends.
        super.setTabData(ArrayList<com.flyco.tablayout.listener.CustomTabEntity>(tabEntities))
    }
}
