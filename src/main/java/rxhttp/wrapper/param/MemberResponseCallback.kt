package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress

class MemberResponseCallback(
    private val channelFlow: ProducerScope<Progress<Any?>>
) : ProgressCallback {
    /**
     * trySend never suspends, so a full or closed channel drops the update silently. let discards
     * the send result to return Unit.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        Progress(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
