/*
 * Copies the "orderNo" intent extra into a PaymentPayTypeActivity when inject is called.
 */
package com.bradafen.payment.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Generated ARouter injector for [PaymentPayTypeActivity]. */
class `PaymentPayTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PaymentPayTypeActivity; any other value, or null, makes this cast
        // throw.
        val activity = target as PaymentPayTypeActivity

        val extras = activity.intent.extras
        // With no extras bundle or no "orderNo" key, the field keeps its current value.
        activity.orderNo =
            if (extras == null) activity.orderNo else extras.getString("orderNo", activity.orderNo)
    }
}
