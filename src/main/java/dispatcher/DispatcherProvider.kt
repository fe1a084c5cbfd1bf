package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app runs its work on: main for the UI (also the plain [dispatcher],
 * the context of the screens' own scopes, whose launches update their views), io for network, disk
 * and database calls, and background for other work off the main thread.
 */
object DispatcherProvider {

    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmStatic fun main(): CoroutineDispatcher = main
    @JvmStatic fun uiDispatcher(): CoroutineDispatcher = main
    @JvmStatic fun io(): CoroutineDispatcher = io
    @JvmStatic fun ioDispatcher(): CoroutineDispatcher = io
    @JvmStatic fun dispatcher(): CoroutineDispatcher = dispatcher
    @JvmStatic fun getDispatcher(): CoroutineDispatcher = dispatcher
    @JvmStatic fun scopeContext(): CoroutineDispatcher = dispatcher
    @JvmStatic fun coroutineContext(): CoroutineDispatcher = dispatcher
    @JvmStatic fun background(): CoroutineDispatcher = background
    @JvmStatic fun workDispatcher(): CoroutineDispatcher = background
    @JvmStatic fun defaultDispatcher(): CoroutineDispatcher = background
    @JvmStatic fun defaultContext(): CoroutineDispatcher = background

    /** The same dispatchers, for callers that reach them through the holder. */
    object Holder {
        @JvmStatic fun dispatcher(): CoroutineDispatcher = DispatcherProvider.dispatcher
    }
}
