/*
 * Copies the mDefaultWord and searchParam string extras from a SearchActivity's intent into its
 * fields. A field keeps its current value when the intent has no extras or lacks that key.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Automatic generate code define ,do not modify!
 */

class `SearchActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // The cast throws if target is not a SearchActivity.
        val substitute: SearchActivity = target as SearchActivity
        substitute.mDefaultWord = if (substitute.intent.extras == null) substitute.mDefaultWord else substitute.intent.extras!!.getString("mDefaultWord", substitute.mDefaultWord)
        substitute.searchParam = if (substitute.intent.extras == null) substitute.searchParam else substitute.intent.extras!!.getString("searchParam", substitute.searchParam)
    }
}
