/*
 * Sends progress reports as ProgressT<Any?> items into the producer channel given by responseFlow.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class ResponseCallback(
    private val channelFlow: ProducerScope<ProgressT<Any?>>
) :
    ProgressCallback {
    /**
     * A refused trySend is ignored; the let makes the body return Unit.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) =
        channelFlow.trySend(ProgressT(progress, currentSize, totalSize)).let { Unit }
}
