/*
 * Copies the "orderType" int extra from the launching intent into an IntegralDetailActivity,
 * keeping the field's current value when the extra is absent.
 */
package com.bradafen.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntegralDetailActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target type.
    val substitute = target as IntegralDetailActivity
    substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
  }
}
