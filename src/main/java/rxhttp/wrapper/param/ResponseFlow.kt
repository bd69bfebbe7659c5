/*
 * Streams progress and then the awaited result of one request through a producer channel.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

internal suspend fun ProducerScope<ProgressT<Any?>>.responseFlow(
    factory: BodyParamFactory,
    await: Await<*>
) {
    // Hooked up before await so progress during the call is captured.
    factory.param.setProgressCallback(ResponseCallback(this))
    // A thrown exception from await skips this send.
    trySend(ProgressT(await.await()))
}
