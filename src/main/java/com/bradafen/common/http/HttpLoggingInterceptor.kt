/*
 * Times each call and, only at Level.BODY, prints readable response bodies. JSON goes through
 * Logger.json, and other text goes through log(), which prints nothing. The level starts at NONE,
 * which passes requests straight through, so setLevel must be called before anything is printed.
 * isLogEnable further gates printing and stack traces. The response body is read from a cloned
 * buffer, so the caller can still consume it.
 */
package com.bradafen.common.http

import com.orhanobut.logger.Logger
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

 class HttpLoggingInterceptor constructor(private var isLogEnable: Boolean) : Interceptor {
    private val TAG = "customRxHttp"


    /**
     * 日志输出，当前为空实现
     *
     * @param message
     */
     fun log(message: String?) {}

    /**
     * Volatile so a level set from one thread is seen by intercept running on OkHttp's threads.
     */
    @Volatile
    private var level = Level.NONE

    fun getLevel(): Level = level


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        // The elapsed time covers everything further down the chain, including the network
        // exchange.
        val startNs = System.nanoTime()
        val response: Response
        response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logForResponse(response, tookMs)
        return response
    }

    private fun bodyToString(request: Request) {
        try {

            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A request without a body throws here, and the outer catch swallows it.
            copy.body!!.writeTo(buffer)
            var charset = UTF8
            val contentType = copy.body!!.contentType()
            if (contentType != null) {
                // charset(default) returns the default when the content type names no charset, so
                // the assertion holds in that case.
                charset = contentType.charset(charset)!!
            }
            val s = buffer.readString(charset!!)
            try {
                // replacer already decodes once, so the text is decoded twice here.
                val requestParam = URLDecoder.decode(replacer(s), UTF8.name())
                if (isValidJson(requestParam)) {
                    if (isLogEnable) {
                        if (isValidJson(requestParam)) Logger.d(requestParam) else log(requestParam)
                    }
                } else if (isLogEnable) {
                    log(requestParam)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                log("\tbody:" + URLDecoder.decode(replacer(s), UTF8.name()))
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Escapes stray '%' signs not followed by two hex digits, and also '+', so URLDecoder neither
     * throws nor turns '+' into a space. For example "a+b%zz" becomes "a%2Bb%25zz" and decodes
     * back to "a+b%zz". On failure the escaped but undecoded text is returned.
     */
    private fun replacer(content: String): String {
        var data = content
        return try {
            data = Regex("%(?![0-9a-fA-F]{2})").replace(data, "%25")
            data = Regex("\\+").replace(data, "%2B")
            URLDecoder.decode(data, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            data
        }
    }

    private fun logForResponse(response: Response, tookMs: Long) {
        var responseBody = response.body
        val logBody = level == Level.BODY
        val logHeaders = level == Level.BODY || level == Level.HEADERS
        val bodyString: String?
        if (!logBody || !logHeaders) {
            return
        }
        try {
            // False for responses that carry no body, such as replies to HEAD or 204 and 304
            // statuses. Those are skipped silently.
            if (response.promisesBody()) {
                if (isPlaintext(responseBody!!.contentType())) {
                    val bodySource = responseBody.source()
                    // Pulls the whole body into the source's buffer. Reading a clone afterwards
                    // leaves the original bytes unread for the caller.
                    bodySource?.request(Long.MAX_VALUE)
                    val buffer = bodySource?.buffer
                    var charset: Charset? = UTF8
                    val contentType = responseBody.contentType()
                    if (contentType != null) {
                        try {
                            // An unsupported charset keeps UTF-8.
                            charset = contentType.charset(charset)
                        } catch (e: UnsupportedCharsetException) {
                            e.printStackTrace()
                        }
                    }
                    bodyString =
                        if (charset != null && buffer != null) buffer.clone()
                            .readString(charset) else null
                    // An empty body throws JSONException here, which the outer catch passes to
                    // e().
                    if (isValidJson(bodyString)) {
                        if (isLogEnable) {
                            Logger.json(bodyString)
                        }
                    } else {
                        if (isLogEnable) {
                            log(if (bodyString == null) "无响应Body" else bodyString)
                        }


                    }
                } else {
                    log("\tbody: maybe [file part] , too large too print , ignored!")
                }
            }
        } catch (e: Exception) {
            // Errors only reach the stack trace when isLogEnable is set; the response itself is
            // unaffected.
            this.e(e)
        }
    }

    /**
     * True only when the top-level value is an object or array. A quoted string, number or literal
     * gives false, and malformed or empty input throws.
     */
    @Throws(JSONException::class)
    fun isValidJson(jsonStr: String?): Boolean {
        val value = JSONTokener(jsonStr).nextValue()
        return value is JSONObject || value is JSONArray
    }

    fun e(t: Throwable) {
        if (isLogEnable) t.printStackTrace()
    }

    /**
     * A null level throws with the message below. Returning this allows chaining after
     * construction.
     */
    fun setLevel(level: Level?): HttpLoggingInterceptor {
        this.level =
            Objects.requireNonNull<Level>(level, "level == null. Use Level.NONE instead.")
        return this
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        /**
         * Returns true if the media type probably denotes human readable text.
         */
        fun isPlaintext(mediaType: MediaType?): Boolean {
            if (mediaType == null) {
                return false
            }
            if (mediaType.type == "text") {
                return true
            }
            val subtype = mediaType.subtype
            if (subtype != null) {
                var subtype = subtype
                subtype = subtype.lowercase()
                if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html")
                )
                    return true
            }
            return false
        }
    }



    /**
     * 只有 BODY 级别会输出响应体，NONE 不做任何处理
     */
    enum class Level {
        /**
         * Only BODY leads to any output; NONE also skips the timing.
         */
        NONE,
        BASIC,
        HEADERS,
        BODY
    }


}
