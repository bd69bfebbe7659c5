/*
 * Streams one request's progress items and then its awaited result through a producer channel.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

internal suspend fun ProducerScope<ProgressT<Any?>>.memberResponseFlow(
    factory: BodyParamFactory,
    await: Await<*>
) {
    // Registered before awaiting so progress emitted during the call reaches this channel.
    factory.param.setProgressCallback(MemberResponseCallback(this))
    // An exception from await skips this final send.
    trySend(ProgressT(await.await()))
}
