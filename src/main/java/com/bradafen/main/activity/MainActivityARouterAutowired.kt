/*
 * Sets MainActivity.mainTab from the activity's current intent extras when ARouter injects it,
 * after first looking up the serialization service.
 */
package com.bradafen.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MainActivity
    // Missing extras or a missing "mainTab" key leave the field's current value unchanged.
    substitute.mainTab = substitute.intent.extras.let { if (it == null) substitute.mainTab else it.getString("mainTab", substitute.mainTab) }
  }
}
