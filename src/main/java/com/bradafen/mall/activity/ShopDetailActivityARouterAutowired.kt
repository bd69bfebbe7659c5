/*
 * Copies the merchantId extra from the target activity's intent into its field when inject is
 * called; if the intent has no extras or no such key, the field keeps its current value.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name.
class `ShopDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShopDetailActivity
    substitute.merchantId = substitute.intent.extras?.getLong("merchantId", substitute.merchantId) ?: substitute.merchantId
  }
}
