/*
 * Runs one request in a producer, emitting progress items first and the awaited result last.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

internal suspend fun ProducerScope<ProgressT<Any?>>.parseResponseFlow(
    factory: BodyParamFactory,
    await: Await<*>
) {
    // Set before awaiting so progress from the running call lands in this channel.
    factory.param.setProgressCallback(ParseResponseCallback(this))
    // If await throws, nothing further is sent.
    trySend(ProgressT(await.await()))
}
