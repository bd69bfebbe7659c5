/*
 * Builds an RxHttp POST whose body is always the same literal string, labelled UTF-8 JSON,
 * whatever parameters were added.
 */
package com.bradafen.common.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.JsonParam

/**
 * 以 JSON 类型提交固定请求体的 POST 请求参数
 */
class PostEncryptJsonParam constructor(url: String) :
    JsonParam(url, Method.POST) {
    override fun getRequestBody(): RequestBody {
        val paramMap = params as Map<String, Any>
        val body: String = "加密后的字符串"
        return body.toRequestBody(MEDIA_TYPE)
    }

     private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
}
