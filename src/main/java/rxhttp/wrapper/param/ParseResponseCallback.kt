/*
 * Wraps each progress report in ProgressT<Any?> and offers it to the producer channel given by
 * parseResponseFlow.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class ParseResponseCallback(
    private val channelFlow: ProducerScope<ProgressT<Any?>>
) :
    ProgressCallback {
    /**
     * A full or closed channel makes trySend fail, and that failure is ignored.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        ProgressT(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
