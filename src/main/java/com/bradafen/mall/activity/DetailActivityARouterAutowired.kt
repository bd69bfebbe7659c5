/*
 * Fills DetailActivity's mSpuId and mAddFrom from the string extras of the intent that launched
 * it, through the ISyringe inject hook that receives the target activity.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Resolved on every inject call; the field is not read afterwards in this method.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a DetailActivity fails this cast with ClassCastException.
        val substitute = target as DetailActivity

        // With no extras the current field value stays, and a missing key falls back to it, so
        // defaults survive.
        substitute.mSpuId = substitute.intent.run { if(extras == null) substitute.mSpuId else extras!!.getString("mSpuId",substitute.mSpuId) }
        // Bundle.getString with a default also returns the current value when the key holds null
        // or a value that is not a String.
        substitute.mAddFrom = substitute.intent.run { if(extras == null) substitute.mAddFrom else extras!!.getString("mAddFrom",substitute.mAddFrom) }
    }
}
