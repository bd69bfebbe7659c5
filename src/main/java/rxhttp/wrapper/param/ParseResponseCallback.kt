package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress

class ParseResponseCallback(
    private val channelFlow: ProducerScope<Progress<Any?>>
) :
    ProgressCallback {
    /**
     * Uses trySend because onProgress is not suspending. An update the channel cannot take is
     * dropped silently.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        Progress(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
