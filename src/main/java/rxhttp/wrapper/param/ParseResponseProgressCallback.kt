/*
 * Offers every progress report as a ProgressT<Any?> to the producer channel given by
 * parseResponseProgressFlow.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class ParseResponseProgressCallback(private val channelFlow: ProducerScope<ProgressT<Any?>>) :
    ProgressCallback {
    /**
     * trySend returns at once; an update the channel refuses is dropped without notice.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        ProgressT(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
