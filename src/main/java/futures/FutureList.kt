package futures

import app.internals.LibraryMembers
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * One future for a list of futures: its value is their values in order, once all are done. With
 * [allMustSucceed] false a failed or cancelled future gives null in its place instead of failing
 * the whole list (camera's Futures.successfulAsList builds it that way). This is camera's own
 * package-private ListFuture, which [executor] runs the completion listeners on.
 */
class FutureList<V>(
    futures: List<ListenableFuture<out V>>,
    allMustSucceed: Boolean,
    executor: Executor
) : ListenableFuture<List<V?>> by LibraryMembers.create<ListenableFuture<List<V?>>>(
    "androidx.camera.core.impl.utils.futures.ListFuture", futures, allMustSucceed, executor
)
