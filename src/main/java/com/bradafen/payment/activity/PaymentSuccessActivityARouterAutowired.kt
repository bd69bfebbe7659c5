/*
 * Copies routed intent extras into a PaymentSuccessActivity: orderNo from the "orderNo" string and
 * isSuccess from the "isSuccess" boolean, each keeping the field's current value when its extra is
 * missing.
 */
package com.bradafen.payment.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaymentSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PaymentSuccessActivity
    substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    substitute.isSuccess = substitute.intent.getBooleanExtra("isSuccess", substitute.isSuccess)
  }
}
