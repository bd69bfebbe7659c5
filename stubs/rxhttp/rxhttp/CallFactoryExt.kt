// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Sends the request when awaited (OkHttp's own threads) and parses the response with [parser]. */
fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val result = response.use { parser.onParse(it) }
                        cont.resume(result)
                    } catch (t: Throwable) {
                        cont.resumeWithException(t)
                    }
                }
            })
        }
    }
}

fun <T> Await<T>.asFlow(): Flow<T> = flow { emit(await()) }

/** Downloads the body to [destPath]: progress items, then one item whose result is the path. */
fun CallFactory.toFlowProgress(destPath: String): Flow<ProgressT<String>> = flow {
    newCall().execute().use { response ->
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val body = response.body!!
        val total = body.contentLength()
        val file = File(destPath)
        file.parentFile?.mkdirs()
        var current = 0L
        var lastProgress = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    current += read
                    val progress = if (total > 0) (current * 100 / total).toInt() else 0
                    if (progress != lastProgress) {
                        lastProgress = progress
                        emit(ProgressT<String>(progress, current, total))
                    }
                }
            }
        }
    }
    emit(ProgressT(destPath))
}.flowOn(Dispatchers.IO)

/** Hands progress items to [progress] and passes the result on. */
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> =
    transform { if (it.isCompleted) emit(it.result) else progress(it) }
