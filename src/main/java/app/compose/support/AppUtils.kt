package app.compose.support

import android.view.View
import app.tracker2.PausableThreadPool
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.v2.TrackerClient
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import util.ViewUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue

/**
 * The one process-wide holder of the app's tracker (mage's [PDSTracker]), reached as
 * [sharedInstance] (also named getInstance(), current() and getPdsTracker() by its callers), with
 * the list and keyboard helpers the callers use.
 */
class AppUtils private constructor() {
    /** The app's tracker; pdsTracker names the same one. */
    @JvmField
    val tracker: PDSTracker = PDSTracker.instance

    @JvmField
    val pdsTracker: PDSTracker = tracker

    /** The view tracker of the item card clicks (the search screen's same-item and similar-item cards). */
    @JvmField
    val viewTracker: app.tracking.click.ViewTracker = app.tracking.click.ViewTracker()

    /** The tracker's v2 client as it stood when this holder was made (null if PDSTracker was not set up yet). */
    @JvmField
    val trackerClient: TrackerClient? = tracker.v2Client

    /** Runs tracking tasks in their priority order; created on first use. */
    @JvmField
    val executor: Lazy<ExecutorService> = lazy { PausableThreadPool(PriorityBlockingQueue<Runnable>()) }

    /** Sends a tracking URL (an ad's click or impression URL) through the tracker. */
    fun sendUrl(url: String?) {
        tracker.trackUrl(url)
    }

    companion object {
        @JvmStatic
        val sharedInstance: AppUtils by lazy { AppUtils() }

        @JvmStatic
        fun getInstance(): AppUtils = sharedInstance

        @JvmStatic
        fun current(): AppUtils = sharedInstance

        @JvmStatic
        fun getPdsTracker(): AppUtils = sharedInstance

        /**
         * The overflow check of the checked long arithmetic: throws ArithmeticException naming the
         * operation and both operands unless [noOverflow] holds.
         */
        @JvmStatic
        fun checkOverflowLong(a: Long, b: Long, methodName: String, noOverflow: Boolean) {
            if (!noOverflow) {
                throw ArithmeticException("overflow: $methodName($a, $b)")
            }
        }

        /** The argument check of the long arithmetic: throws IllegalArgumentException unless [value] is at least zero; gives [value] back. */
        @JvmStatic
        fun checkNonNegative(value: Long, role: String): Long {
            if (value < 0) {
                throw IllegalArgumentException("$role ($value) must be >= 0")
            }
            return value
        }

        /** Division with RoundingMode.UNNECESSARY: throws ArithmeticException when the division was not exact ([exact] false). */
        @JvmStatic
        fun checkRoundingNecessary(exact: Boolean) {
            if (!exact) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        @JvmStatic
        fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(view)

        @JvmStatic
        fun <T> toImmutableList(iterable: Iterable<T>): ImmutableList<T> = iterable.toImmutableList()

        @JvmStatic
        fun <T> asImmutableList(iterable: Iterable<T>): PersistentList<T> = iterable.toPersistentList()

        @JvmStatic
        fun <T> immutableListOf(vararg elements: T): PersistentList<T> = persistentListOf(*elements)
    }
}
