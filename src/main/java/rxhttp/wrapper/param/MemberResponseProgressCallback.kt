/*
 * Converts each progress report into a ProgressT<Any?> for the producer channel used by
 * memberResponseProgressFlow.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class MemberResponseProgressCallback(
    private val channelFlow: ProducerScope<ProgressT<Any?>>,
) : ProgressCallback {
    /**
     * trySend's outcome is discarded, so rejected updates vanish without error.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        ProgressT(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
