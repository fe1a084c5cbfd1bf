package resolvers

import app.internals.LibraryStatics
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.view.Surface
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Completes its completer with the surfaces that [surfaceList] gathers for [surfaces] (nulls kept),
 * cancels [surfaceList] when the result is cancelled, and on a timeout fails with it: camera's
 * DeferrableSurfaces.surfaceListWithTimeout completer, which this calls on [executor].
 */
class ListResultResolver(
    @JvmField val surfaceList: ListenableFuture<List<Surface?>>,
    @JvmField val executor: Executor,
    @JvmField val surfaces: Collection<DeferrableSurface>
) : CallbackToFutureAdapter.Resolver<List<Surface>> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<List<Surface>>): Any =
        LibraryStatics.call<Any>(
            "androidx.camera.core.impl.DeferrableSurfaces", "lambda\$surfaceListWithTimeout\$1",
            surfaceList, executor, false, surfaces, completer
        )
}
