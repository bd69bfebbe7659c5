/*
 * Holds the app keys and secrets that PushInitialization passes to the Umeng SDK and to the Xiaomi
 * and OPPO channel registrations.
 */
package com.bradafen.ability.umeng.push

object PushConstant {
    /**友盟应用的`Appkey`*/
    const val UMENG_API_KEY = "YOUR_UMENG_APP_KEY"
    /**
     * Used with UMENG_API_KEY in both UMConfigure.init and PushAgent.setup, so the two must belong
     * to the same app.
     */
    const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    const val MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID"
    const val MIPUSH_API_KEY = "YOUR_MIPUSH_API_KEY"
    const val OPPO_API_KEY = "YOUR_OPPO_API_KEY"
    const val OPPO_API_SECRET = "YOUR_OPPO_API_SECRET"
    const val VIVO_APP_ID = "YOUR_VIVO_APP_ID"
    const val VIVO_APP_KEY = "YOUR_VIVO_APP_KEY"
    const val HUAEWI_APP_ID = "YOUR_HUAWEI_APP_ID"
    const val WX_SHARE_APP_KEY = "YOUR_WX_SHARE_APP_KEY"
    const val WX_SHARE_APP_SECRET = "YOUR_WX_SHARE_APP_SECRET"
    const val WX_APPLET_ID = "YOUR_WX_APPLET_ID"
}
