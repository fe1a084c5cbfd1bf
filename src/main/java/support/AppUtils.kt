package support

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Grid helpers of the paged image grids (SearchImageGridLambda), and the shared tracker. */
object AppUtils {

    /**
     * The span of a grid cell [width] columns wide in [scope]'s grid: at least one column and at
     * most a whole line ([LazyGridItemSpanScope.maxLineSpan]); a null width spans one column. The
     * span is returned boxed, as a span lookup hands it to the grid.
     */
    @JvmStatic
    fun toGridCells(width: Int?, scope: LazyGridItemSpanScope): Any =
        GridItemSpan((width ?: 1).coerceIn(1, maxOf(1, scope.maxLineSpan)))

    /**
     * The app's shared tracker ([PDSTracker.instance]), which sends the home item cards' click and
     * impression URLs (sendEvent).
     */
    @JvmStatic
    fun getSharedInstance(): com.ebay.kr.mage.core.tracker.PDSTracker =
        com.ebay.kr.mage.core.tracker.PDSTracker.instance
}
