/*
 * Copies the "searchParam" extra from CategoryListActivity's launch intent into its searchParam
 * field.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity>$$ARouter$$Autowired"
class `CategoryListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
          serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
          val substitute = `object` as CategoryListActivity
          // Both the getString default and the elvis fall back to the field's current value, so if
          // the extras bundle or the key is missing, the declared default is kept.
          substitute.searchParam = substitute.intent.extras?.getString("searchParam", substitute.searchParam) ?: substitute.searchParam
          }
}
