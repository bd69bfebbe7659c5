/*
 * Fills `HomePreviewActivity`'s `previewId` and `popId` from the intent's int extras when
 * `ARouter.getInstance().inject` is called on it.
 */
package com.bradafen.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as HomePreviewActivity
        // A missing extra falls back to the field's current value, which is 0 by default.
        substitute.previewId = substitute.intent.getIntExtra("previewId", substitute.previewId)
        substitute.popId = substitute.intent.getIntExtra("popId", substitute.popId)
    }
}
