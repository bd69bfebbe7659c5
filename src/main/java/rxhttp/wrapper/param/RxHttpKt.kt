/*
 * Adds extension functions that turn an RxHttp request into a parsed result in three forms: an
 * RxJava Observable through asParser, an Await through toParser, and a Kotlin Flow built on those
 * Awaits. Each generic helper is inline with a reified type and passes an anonymous parser
 * subclass, so the parser is created with the caller's concrete type argument. Flow helpers
 * without progress wrap a single await() in flow {}. Progress helpers use channelFlow: the body
 * param's progress callback pushes ProgressT items into the channel, and the parsed result is sent
 * last as a ProgressT of its own. In every Flow helper the Await is created when the helper is
 * called, but await() runs only when the flow is collected.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.model.BaseRspBean
import com.bratenix.core.http.parser.MemberResponseParser
import com.bratenix.core.http.parser.NewMallResponseParser
import com.bratenix.core.http.parser.PostAesDecryptParser
import com.bratenix.core.http.parser.PostDecryptJsonParser
import com.bratenix.core.http.parser.WalletResponseParser
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser

//===================================RxJava=======================================================/

//===========对BaseRxHttp实现扩展，T为解析结果================/

/**
 * Class解析器
 */
public inline fun <reified T : Any> BaseRxHttp.asClass(): Observable<T> = asParser(object : SimpleParser<T>() {})

/**
 * T is reified here, so the anonymous SimpleParser subclass records List<T> with T as a concrete
 * element type, not as a type variable.
 */
public inline fun <reified T> BaseRxHttp.asList(): Observable<List<T>> = asParser(object : SimpleParser<List<T>>() {})

/**
 * K and V are reified, so the anonymous subclass records Map<K, V> with concrete key and value
 * types, not type variables.
 */
public inline fun <reified K, reified V> BaseRxHttp.asMap(): Observable<Map<K, V>> = asParser(object : SimpleParser<Map<K, V>>() {})

/**
 * 会员中心接口解析器
 */
public inline fun <reified T : Any> BaseRxHttp.asMemberResponse(): Observable<T> =
    asParser(object : MemberResponseParser<T>() {})

/**
 * 钱包接口解析器
 */
public inline fun <reified T> BaseRxHttp.asParseResponse(): Observable<Any> =
    asParser(object : WalletResponseParser<T>() {})

/**
 * 商城接口解析器
 */
public inline fun <reified T : Any> BaseRxHttp.asResponse(): Observable<T> =
    asParser(object : NewMallResponseParser<T>() {})

//===========对RxHttp实现扩展，T为解析结果================/

/**
 * Class解析器（同步执行，非线程调度）
 */
public inline fun <reified T> RxHttp<*, *>.executeClass(): T = execute(object : SimpleParser<T>() {})

/**
 * List解析器（同步执行，非线程调度）
 */
public inline fun <reified T> RxHttp<*, *>.executeList(): List<T> = execute(object : SimpleParser<List<T>>() {})

//===================================Coroutine====================================================/

@Deprecated(
    "please use 'toFlow(progressCallback)' instead",
    level = DeprecationLevel.ERROR
)
/**
 * Because the level is ERROR, any call to this function fails to compile; it remains only to point
 * callers at the replacement.
 */
public fun <P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>> RxHttpAbstractBodyParam<P, R>.upload(
    coroutine: CoroutineScope,
    progressCallback: suspend (Progress) -> Unit
): R {
    // Each progress event launches a new coroutine in the given scope, so the reporting code never
    // waits for progressCallback to finish.
    param.setProgressCallback { progress, currentSize, totalSize ->
        coroutine.launch {
            progressCallback(Progress(progress, currentSize, totalSize))
        }
    }
    // The cast assumes the receiver is an instance of its own self type R, which is how the two
    // type parameters are bound.
    @Suppress("UNCHECKED_CAST")
    return this as R
}

/**
 * 会员中心接口解析器，返回Await对象
 */
public inline fun <reified T> CallFactory.toMemberResponse(): Await<T> =
    toParser(object : MemberResponseParser<T>() {})

/**
 * 钱包接口解析器，返回Await对象
 */
public inline fun <reified T> CallFactory.toParseResponse(): Await<Any> =
    toParser(object : WalletResponseParser<T>() {})

/**
 * 商城接口解析器，返回Await对象
 */
public inline fun <reified T> CallFactory.toResponse(): Await<T> =
    toParser(object : NewMallResponseParser<T>() {})

/**
 * AES解密解析器，返回BaseRspBean
 */
public fun CallFactory.toResponseAesDecrypt(): Await<BaseRspBean> = toParser(PostAesDecryptParser())

/**
 * 解密解析器，返回BaseRspBean
 */
public fun CallFactory.toResponseDecrypt(): Await<BaseRspBean> = toParser(PostDecryptJsonParser())

//===================================获取Flow对象系列的转换方法===========================/

/**
 * 获取BaseRspBean Flow对象,不支持进度
 */
public fun CallFactory.toFlowResponseDecrypt(): Flow<BaseRspBean> {
    // toResponseDecrypt() runs here, when the Flow is built, not when it is collected.
    val await = toResponseDecrypt()
    return flow {
        // The flow emits exactly one BaseRspBean, and any failure from await() reaches the
        // collector as an exception.
        emit(await.await())
    }
}

/**
 * 获取BaseRspBean Flow对象,带进度
 */
public fun BodyParamFactory.toFlowResponseDecrypt(
    bufferSize: Int = 1,
    progress: suspend (Progress) -> Unit
): Flow<BaseRspBean> {
    // The Await is created first, but the progress callback is installed on param inside
    // channelFlow, so the callback is in place before await() runs.
    val await = toResponseDecrypt()
    return channelFlow<ProgressT<BaseRspBean>> {
        // trySend is used because the callback is not a suspend context. The buffer() call below
        // fuses with channelFlow into a channel of bufferSize with DROP_OLDEST, so a send never
        // waits. With bufferSize 1, if updates at 10, 20 and 30 percent arrive before the
        // collector runs, only 30 is kept.
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        val bean = await.await()
        // The result goes through the same channel as the last item. DROP_OLDEST removes only
        // older entries, so the result is kept. onEachProgress(progress) then turns the stream
        // into a Flow of BaseRspBean.
        trySend(ProgressT(bean))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}

/**
 * 获取BaseRspBean Flow对象,只有进度回调
 */
public fun BodyParamFactory.toFlowResponseDecryptProgress(bufferSize: Int = 1): Flow<ProgressT<BaseRspBean>> {
    // Same channel setup as above, but the collector gets the raw ProgressT items and must tell
    // progress entries apart from the final one that carries the BaseRspBean.
    val await = toResponseDecrypt()
    return channelFlow<ProgressT<BaseRspBean>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        val bean = await.await()
        trySend(ProgressT(bean))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

/**
 * 获取BaseRspBean Flow对象,不支持进度
 */
public fun CallFactory.toFlowResponseAesDecrypt(): Flow<BaseRspBean> {
    // Same as toFlowResponseDecrypt but with PostAesDecryptParser. The Await is built when this
    // function is called.
    val await = toResponseAesDecrypt()
    return flow {
        emit(await.await())
    }
}

/**
 * 获取BaseRspBean Flow对象,带进度
 */
public fun BodyParamFactory.toFlowResponseAesDecrypt(
    bufferSize: Int = 1,
    progress: suspend (Progress) -> Unit
): Flow<BaseRspBean> {
    // AES counterpart of the progress variant. The buffering rules and the delivery of the result
    // as the last item are the same.
    val await = toResponseAesDecrypt()
    return channelFlow<ProgressT<BaseRspBean>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        val bean = await.await()
        trySend(ProgressT(bean))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}

/**
 * 获取BaseRspBean Flow对象,只有进度回调
 */
public fun BodyParamFactory.toFlowResponseAesDecryptProgress(bufferSize: Int = 1): Flow<ProgressT<BaseRspBean>> {
    // AES counterpart that returns the raw ProgressT stream, with no progress lambda applied.
    val await = toResponseAesDecrypt()
    return channelFlow<ProgressT<BaseRspBean>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        val bean = await.await()
        trySend(ProgressT(bean))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

/**
 * 获取T Flow对象，不支持进度
 */
public inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> {
    // Reified T is passed to toResponse, so NewMallResponseParser is created with the concrete
    // type.
    val await = toResponse<T>()
    return flow {
        emit(await.await())
    }
}

/**
 * 获取T Flow对象，支持进度
 */
public inline fun <reified T> BodyParamFactory.toFlowResponse(
    bufferSize: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    val await = toResponse<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        // The result is awaited and sent in one step. If await() throws, nothing is sent and the
        // exception ends the flow.
        trySend(ProgressT(await.await()))
    }.buffer(
        bufferSize,
        BufferOverflow.DROP_OLDEST
    ).onEachProgress(progress)
}

/**
 * 获取T Flow对象，不支持进度
 */
public inline fun <reified T> CallFactory.toFlowMemberResponse(): Flow<T> {
    // Member-center form of toFlowResponse, built on MemberResponseParser.
    val await = toMemberResponse<T>()
    return flow {
        emit(await.await())
    }
}

/**
 * 获取T Flow对象，支持进度
 */
public inline fun <reified T> BodyParamFactory.toFlowMemberResponse(
    bufferSize: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    // Progress updates and the final member result share one channel of bufferSize that drops the
    // oldest item on overflow.
    val await = toMemberResponse<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        trySend(ProgressT(await.await()))
    }.buffer(
        bufferSize,
        BufferOverflow.DROP_OLDEST
    ).onEachProgress(progress)
}

/**
 * 获取Any Flow对象，不支持进度
 */
public inline fun <reified T> CallFactory.toFlowParseResponse(): Flow<Any> {
    // The element type is Any because toParseResponse always returns Await<Any>. T only sets the
    // type argument of WalletResponseParser.
    val await = toParseResponse<T>()
    return flow {
        emit(await.await())
    }
}

/**
 * 获取Any Flow对象，支持进度
 */
public inline fun <reified T> BodyParamFactory.toFlowParseResponse(
    bufferSize: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<Any> {
    // Wallet form with progress. The channel carries ProgressT<Any>, and the flow yields Any.
    val await = toParseResponse<T>()
    return channelFlow<ProgressT<Any>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        trySend(ProgressT(await.await()))
    }.buffer(
        bufferSize,
        BufferOverflow.DROP_OLDEST
    ).onEachProgress(progress)
}

/**
 * 获取T，只有进度回调
 */
public inline fun <reified T> BodyParamFactory.toFlowResponseProgress(bufferSize: Int = 1): Flow<ProgressT<T>> {
    // Returns the ProgressT stream of a NewMallResponseParser request without mapping it. The last
    // item holds the parsed T.
    val await = toResponse<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        trySend(ProgressT(await.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

/**
 * 获取Any，只有进度回调
 */
public inline fun <reified T> BodyParamFactory.toFlowParseResponseProgress(bufferSize: Int = 1): Flow<ProgressT<Any>> {
    // Wallet form that returns only the ProgressT stream. The final item holds the Any result of
    // WalletResponseParser.
    val await = toParseResponse<T>()
    return channelFlow<ProgressT<Any>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        trySend(ProgressT(await.await()))
    }.buffer(
        bufferSize,
        BufferOverflow.DROP_OLDEST
    )
}

/**
 * 获取T，只有进度回调
 */
public inline fun <reified T> BodyParamFactory.toFlowMemberResponseProgress(bufferSize: Int = 1): Flow<ProgressT<T>> {
    // Member-center form that returns only the ProgressT stream. Its buffer keeps at most
    // bufferSize of the newest items.
    val await = toMemberResponse<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { currentProgress, currentSize, totalSize ->
            trySend(ProgressT(currentProgress, currentSize, totalSize))
        }
        trySend(ProgressT(await.await()))
    }.buffer(
        bufferSize,
        BufferOverflow.DROP_OLDEST
    )
}
