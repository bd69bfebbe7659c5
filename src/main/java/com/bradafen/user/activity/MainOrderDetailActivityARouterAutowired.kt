/*
 * Copies the "mainOrderSn" string extra into MainOrderDetailActivity's field. When the extra is
 * missing, the field keeps its current value.
 */
package com.bradafen.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not that activity.
        val substitute: MainOrderDetailActivity = target as MainOrderDetailActivity
        substitute.mainOrderSn =
            substitute.intent.extras?.getString("mainOrderSn", substitute.mainOrderSn)
                ?: substitute.mainOrderSn
    }
}
