package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress

class ResponseCallback(
    private val channelFlow: ProducerScope<Progress<Any?>>
) :
    ProgressCallback {
    /**
     * trySend drops updates when the channel is full or closed. let makes the override return
     * Unit.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) =
        channelFlow.trySend(Progress(progress, currentSize, totalSize)).let { Unit }
}
