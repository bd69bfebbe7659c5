/*
 * Copies the "images" extra of the launching intent into PictureViewActivity.images when ARouter
 * injects that activity.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name: "<target class>$$ARouter$$Autowired"
open class `PictureViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any target that is not a PictureViewActivity, or a null target, makes this cast throw.
        val substitute: PictureViewActivity = target as PictureViewActivity
        // This is an unchecked cast; a missing extra leaves images null.
        substitute.images =
            substitute.intent.getSerializableExtra("images") as ArrayList<String>?
    }
}
