/*
 * Copies the token extra from the activity's intent into its token field when ARouter injects it,
 * keeping the current value when there are no extras.
 */
package com.bradafen.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuickAddSingleCardActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as QuickAddSingleCardActivity
    // getString falls back to the current token if the key is missing.
    substitute.token = if (substitute.intent.extras == null) substitute.token else substitute.intent.extras!!.getString("token", substitute.token)
  }
}
