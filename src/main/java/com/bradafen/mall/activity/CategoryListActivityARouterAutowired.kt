package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.a_2

// ARouter finds this injector by the name "<activity>$$ARouter$$Autowired"
class `CategoryListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
          serializationService = a_2.j().p(SerializationService::class.java)
          val substitute = `object` as CategoryListActivity
          substitute.searchParam = substitute.intent.extras?.getString("searchParam", substitute.searchParam) ?: substitute.searchParam
          }
}
