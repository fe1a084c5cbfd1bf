package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Future helpers that `app.device2.AppUtils.combineFutures` (camera's surface-list-with-timeout)
 * uses: camera's own future utilities under the names its callers use.
 */
object FutureHelpers {
    /**
     * A future that completes as [future] does but whose cancellation leaves [future] running
     * (camera's Futures.nonCancellationPropagating), so one surface's wait can be dropped alone.
     */
    @JvmStatic
    fun <V> wrap(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)
}
