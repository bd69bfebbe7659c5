/*
 * Sets up Umeng push in stages: preInit registers the key and channel early, then init configures
 * the SDK, registers the device and installs message and click handlers. In the main process only,
 * init also enables the Xiaomi, OPPO, VIVO, Huawei and Honor channels. Results reach the app
 * through the shared iPushMessageHandler, which gets register outcomes, custom click actions as
 * Gson JSON, and vendor-channel messages that PushReceiverActivity forwards through onOEMPush.
 * setup is a separate static configuration call on PushAgent.
 */
package com.bradafen.ability.umeng.push

import android.content.Context
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushInitialization {
    const val TAG = "PushInitialization"

    const val PUSH_DEVICE_TOKEN = "push_device_token";

    /**
     * Must be assigned before init, because initUmengPushSdk captures its value at that moment;
     * assigning it later only reaches onOEMPush, not the register or click callbacks.
     */
    var iPushMessageHandler: IPushMessageHandler? = null

    /**
     * 预初始化(参数[channel])
     */
    fun preInit(channel: String, context: Context) {
        // Passes only the app key and channel; the message secret is supplied later in init.
        UMConfigure.preInit(context, PushConstant.UMENG_API_KEY, channel)
    }

    /**
     * 初始化(参数[channel])
     */
    fun init(channel: String, context: Context) {
        initUmengPushSdk(context, channel, iPushMessageHandler)
    }

    /**
     * 集成友盟`PushSDK`
     * @param context
     * @param appChannel
     * @param handler
     */
    private fun initUmengPushSdk(context: Context, appChannel: String, handler: IPushMessageHandler? = null) {
        //初始化 SDK
        UMConfigure.init(context, PushConstant.UMENG_API_KEY, appChannel, UMConfigure.DEVICE_TYPE_PHONE, PushConstant.UMENG_MESSAGE_SECRET)
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.setPackageListenerEnable(false)
        //注册推送服务,每次调用register都会回调该接口
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                handler?.onRegisterSuccess(deviceToken)
            }

            // Both failure strings are forwarded untouched; with no handler the failure is
            // dropped.
            override fun onFailure(s: String, s1: String) {
                handler?.onRegisterFailed(s, s1)
            }
        })
        mPushAgent.displayNotificationNumber = 0 //0为隐藏，默认值，右上角有数字
        // 自定义消息处理方式(注意:友盟自定义消息处理跟点击处理不同)
        mPushAgent.messageHandler = object : UmengMessageHandler() {
            // Both message overrides only call super, so notification and custom messages keep the
            // SDK default handling.
            override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
                super.dealWithCustomMessage(context, msg)
            }

            override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
                super.dealWithNotificationMessage(context, msg)
            }
        }

        // 自定义消息行为处理
        mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                if (handler != null) {
                    // The whole UMessage is serialized with Gson, so the handler parses JSON
                    // instead of receiving the object; a null message becomes the text null.
                    // Without a handler, the SDK default action runs instead.
                    handler.dealWithCustomAction(context, Gson().toJson(msg))
                } else {
                    super.dealWithCustomAction(context, msg)
                }
            }

            override fun dismissNotification(context: Context?, msg: UMessage?) {
                super.dismissNotification(context, msg)
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                super.openActivity(context, msg)
            }

            override fun openUrl(context: Context?, msg: UMessage?) {
                super.openUrl(context, msg)
            }
        }

        //判断是否为主进程，适配推送多进程
        if (UMUtils.isMainProgress(context)) {
            //启用小米通道
            MiPushRegistar.register(context, PushConstant.MIPUSH_APP_ID, PushConstant.MIPUSH_API_KEY, false)
            //启用OPPO推送通道
            OppoRegister.register(context, PushConstant.OPPO_API_KEY, PushConstant.OPPO_API_SECRET)
            //启用VIVO推送通道
            VivoRegister.register(context)
            //启用华为推送通道
            HuaWeiRegister.register(context)
            //启用荣耀推送通道
            HonorRegister.register(context)
        }
    }

    /**
     * 手动处理OEM推送
     * @param message 原始数据来自UMessage
     * @param context 上下文
     */
    fun onOEMPush(message: String, context: Context) {
        // Does nothing when no handler is set, so vendor-channel messages that arrive before
        // assignment are lost.
        iPushMessageHandler?.dealWithCustomMessage(context, message)
    }

    /**
     * 友盟推送的 setup 配置
     * @param context
     */
    fun setup(context: Context) {
        // Unlike init, this takes no channel and neither registers the device nor installs
        // handlers.
        PushAgent.setup(context, PushConstant.UMENG_API_KEY, PushConstant.UMENG_MESSAGE_SECRET)
    }
}
