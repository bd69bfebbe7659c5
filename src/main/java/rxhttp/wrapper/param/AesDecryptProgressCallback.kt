/*
 * Turns each progress report into a ProgressT item sent into a producer channel typed for
 * BaseRspBean results.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.model.BaseRspBean
import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * 带进度返回结果回调
 */
class AesDecryptProgressCallback(private val channelFlow: ProducerScope<ProgressT<BaseRspBean>>) :
    ProgressCallback {
    /**
     * The send never suspends, and a failed send is ignored rather than reported.
     */
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) =
        channelFlow.trySend(ProgressT(progress, currentSize, totalSize)).let { Unit }
}
