package support

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/** Builds futures from callback-style resolvers (concurrent-futures' CallbackToFutureAdapter). */
object FutureAdapters {
    /** A future that [resolver] completes through the completer it is handed. */
    @JvmStatic
    fun <T> create(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
