/*
 * Every callback has an empty default body, so an implementer overrides only the events it
 * handles.
 */
package com.bradafen.ability.umeng.push

import android.content.Context

/**
 * 推送回调，由应用实现并交给 PushInitialization；消息内容为 UMessage 的 JSON 文本
 */
interface IPushMessageHandler {

    fun onRegisterSuccess(deviceToken: String) {}

    fun onRegisterFailed(errorCode: String, errMsg: String) {}

    fun dealWithCustomAction(context: Context?, msg: String?) {}

    /**
     * This is the only message callback whose message parameter is non-null.
     */
    fun dealWithNotificationMessage(context: Context?, message: String) {}

    fun dealWithCustomMessage(context: Context?, msg: String?) {}
}
