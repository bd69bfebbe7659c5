/*
 * Emits the request's progress updates, then its awaited result, into the enclosing producer
 * channel.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

internal suspend fun ProducerScope<ProgressT<Any?>>.parseResponseProgressFlow(
    factory: BodyParamFactory,
    await: Await<*>
) {
    // Installed ahead of await, or progress during the request would never reach the channel.
    factory.param.setProgressCallback(ParseResponseProgressCallback(this))
    // An exception from await prevents this last send.
    trySend(ProgressT(await.await()))
}
