package timeouts

import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ScheduledExecutorService

/**
 * Completes its completer as [input] completes, or with a TimeoutException when [input] is not
 * done within [timeoutMillis] ms (scheduled on [scheduler]); camera's Futures.makeTimeoutFuture.
 * [kind] is the number the caller passes with it (5 for the surface-list timeout); it picks no
 * other behaviour.
 */
class TimeoutResolver<V>(
    @JvmField val input: ListenableFuture<V>,
    @JvmField val scheduler: ScheduledExecutorService,
    @JvmField val timeoutMillis: Long,
    @JvmField val kind: Int
) : CallbackToFutureAdapter.Resolver<V> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<V>): Any {
        Futures.propagate(Futures.makeTimeoutFuture(timeoutMillis, scheduler, input), completer)
        return "TimeoutFuture[$input]"
    }
}
