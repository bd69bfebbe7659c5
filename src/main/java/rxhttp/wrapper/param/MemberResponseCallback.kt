/*
 * Relays progress reports as ProgressT<Any?> items into the producer channel that
 * memberResponseFlow passes in.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class MemberResponseCallback(
    private val channelFlow: ProducerScope<ProgressT<Any?>>
) : ProgressCallback {
    /**
     * trySend does not wait; if the channel rejects the item, that progress update simply
     * disappears.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        ProgressT(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
