package app.tracker

import java.util.concurrent.Executor

/**
 * The shared PDS tracker (tracker.PdsTracker's one instance) as its cookie tasks read it: the
 * tracker's thread pool that runs them and its session, which keeps the cookies, the app version
 * and the guid values the tasks send and store.
 */
class SharedInstance private constructor(private val tracker: tracker.PdsTracker) {

    /** The tracker's pausable thread pool (built on first use). */
    val threadPool: Executor
        get() = tracker.threadPool.value as Executor

    /** The tracker's session; null until the tracker is initialised. */
    val cookieStore: app.tracker2.PdsTracker?
        get() = tracker.session

    companion object {
        @JvmStatic
        fun getSharedInstance(): SharedInstance = SharedInstance(tracker.PdsTracker.getSharedInstance())
    }
}
