package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress

class MemberResponseProgressCallback(
    private val channelFlow: ProducerScope<Progress<Any?>>,
) : ProgressCallback {
    /**
     * Non-suspending send: when the channel cannot accept, this progress update is discarded. let
     * turns the result into Unit.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        Progress(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
