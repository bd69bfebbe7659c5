/*
 * Sends progress updates, then the final awaited result, into the calling producer's channel.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

internal suspend fun ProducerScope<ProgressT<Any?>>.memberResponseProgressFlow(
    factory: BodyParamFactory,
    await: Await<*>
) {
    // Must run before await so that progress during the request is forwarded.
    factory.param.setProgressCallback(MemberResponseProgressCallback(this))
    // A throwing await ends the function with no result item.
    trySend(ProgressT(await.await()))
}
