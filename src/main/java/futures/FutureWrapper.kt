package futures

import com.google.common.util.concurrent.ListenableFuture

/**
 * The camera control's session-update future under the name its updater uses: a future that
 * completes as the update does, whose cancellation leaves the update running ([FutureHelpers.wrap]).
 */
object FutureWrapper {
    @JvmStatic
    fun <V> wrap(future: ListenableFuture<V>): ListenableFuture<V> = FutureHelpers.wrap(future)
}
