/*
 * Pushes each progress report into a producer channel as a ProgressT typed for BaseRspBean
 * results, without suspending the caller.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.model.BaseRspBean
import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class AesDecryptCallback(
    private val channelFlow: ProducerScope<ProgressT<BaseRspBean>>
) :
    ProgressCallback {
    /**
     * The let { Unit } drops trySend's ChannelResult, so an update the channel cannot take is lost
     * and the override returns Unit.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) = channelFlow.trySend(
        ProgressT(
            progress,
            currentSize,
            totalSize
        )
    ).let { Unit }
}
