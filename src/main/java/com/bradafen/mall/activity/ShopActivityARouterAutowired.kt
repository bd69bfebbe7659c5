/*
 * The activity's merchantId, memberName and merchantImg are read from the intent by their extra
 * keys, and each field keeps its current value when its extra is absent.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills ShopActivity's @Autowired fields from the launching intent
class `ShopActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: ShopActivity = target as ShopActivity
        // An absent long extra yields the default passed in, here the field's current value (0L
        // before injection).
        substitute.merchantId = substitute.intent.getLongExtra("merchantId", substitute.merchantId)
        // Null extras or a missing key leave the name unchanged; merchantImg below follows the
        // same rule.
        substitute.memberName = substitute.intent.extras?.getString("memberName", substitute.memberName) ?: substitute.memberName
        substitute.merchantImg = substitute.intent.extras?.getString("merchantImg", substitute.merchantImg) ?: substitute.merchantImg
    }

}
