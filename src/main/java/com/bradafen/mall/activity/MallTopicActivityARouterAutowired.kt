/*
 * Copies the "categoryId" string extra from MallTopicActivity's launching intent into its
 * categoryId field, through the ISyringe inject hook that receives the activity.
 */
package com.bradafen.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MallTopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        // The serialization service is looked up on every injection but this class never uses it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null argument, or one that is not a MallTopicActivity, fails at this cast with an
        // exception.
        val target: MallTopicActivity = `object` as MallTopicActivity
        // The intent's "categoryId" extra overrides the field; when extras are absent or the key
        // is missing the empty default is kept.
        target.categoryId = if (target.intent.extras == null) target.categoryId else target.intent.extras!!.getString("categoryId", target.categoryId)
    }

}
