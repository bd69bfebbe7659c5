package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress

class ParseResponseProgressCallback(private val channelFlow: ProducerScope<Progress<Any?>>) :
    ProgressCallback {
    /**
     * Updates the channel cannot accept right now are discarded, not queued. let yields Unit for
     * the interface.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        Progress(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
