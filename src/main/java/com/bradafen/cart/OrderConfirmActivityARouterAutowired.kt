package com.bradafen.cart

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bradafen.common.model.OrderConfirmBean

// ARouter resolves this syringe by its class name, so the name must stay as is.
class `OrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Fails with ClassCastException if ARouter hands in any target other than
        // OrderConfirmActivity.
        val substitute = target as OrderConfirmActivity
        // A missing extra leaves orderConfirmBean null rather than throwing; the key must match
        // the sender's.
        substitute.orderConfirmBean = substitute.intent.getSerializableExtra("orderConfirmBean") as OrderConfirmBean?
    }
}
