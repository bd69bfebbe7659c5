/*
 * Turns request failures into a numeric code and a user-facing message. code reads the HTTP status
 * or the parse error code and gives -1 otherwise. msg picks a message by exception type, and for a
 * ParseException whose code starts with "99" it also logs the user out and shows the login-invalid
 * prompt, so reading msg can have side effects.
 */
package com.bradafen.common.extension

import com.google.gson.JsonSyntaxException
import com.bradafen.common.utils.UserManager

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.TimeoutCancellationException

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

val Throwable.code: Int
    get() = when (this) {
        //HTTP错误
        is HttpStatusCodeException -> statusCode
        is ParseException -> errorCode.toIntOrNull() ?: -1
        else -> -1//这里是不可知错误
    }


val Throwable.msg: String
    get() = when (this) {
        //网络错误
        is UnknownHostException -> "当前无网络，请检查你的网络设置"
        //超时错误
        is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> "连接超时,请稍后再试"
        //连接错误
        is ConnectException -> "网络不给力，请稍候重试！"
        //HTTP错误
        is HttpStatusCodeException -> "服务器开小差了～"
        //解析错误
        is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"

        is IllegalStateException -> "数据异常"
        //服务器返回的错误
        is ParseException -> {
            // The check uses the parsed Int code as a string: an errorCode of "99001" gives 99001,
            // starts with "99", and triggers the logout.
            if ("000000" != this.code.toString() && this.code.toString().startsWith("99")) {
                UserManager.loginOut()
                UserManager.showLoginInvalid()
            }
            // Falls back from message to errorCode, then to fixed text.
            message ?: errorCode ?: "数据异常"
        }

        else -> "服务器开小差了～"
    }

/**
 * The msg property already compiles to a JVM method getMsg(Throwable), so this function needs
 * another JVM name to avoid a clash.
 */
@JvmName("msgOf")
fun Throwable.getMsg(): String = msg
