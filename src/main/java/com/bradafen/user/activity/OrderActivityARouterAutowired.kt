/*
 * Fills OrderActivity's orderStatus and orderType from launching-intent extras of the same names,
 * falling back to each field's current value when an extra is absent.
 */
package com.bradafen.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injector that the router finds by its class name
class `OrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if handed anything but an OrderActivity.
        val substitute = target as OrderActivity
        substitute.orderStatus = substitute.intent.getIntExtra("orderStatus", substitute.orderStatus)
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
    }
}
