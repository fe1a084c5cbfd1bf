// Java-callable bridge to foundation's HorizontalPager composable, whose JVM name carries a hyphen
// (Dp parameter: PagerKt.HorizontalPager--8jOkeI). It takes the library function's parameters in the
// same order, pageSpacing as its raw float, so that a caller's Composer, $changed and $default
// arguments mean what they meant for the library function; object arguments a caller leaves to
// their defaults may arrive as null. See README "Compose bridges for Java".
@file:JvmName("PagerJvm")

package app.compose.jvm

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** HorizontalPager(state, modifier, contentPadding, pageSize, ..., pageContent) (PagerKt.HorizontalPager--8jOkeI). */
@Composable
fun horizontalPager(
    state: PagerState,
    modifier: Modifier? = Modifier,
    contentPadding: PaddingValues? = PaddingValues(0.dp),
    pageSize: PageSize? = PageSize.Fill,
    beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Float = 0f,
    verticalAlignment: Alignment.Vertical? = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior? = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection? =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition? = SnapPosition.Start,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSize = pageSize ?: PageSize.Fill,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = Dp(pageSpacing),
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        snapPosition = snapPosition ?: SnapPosition.Start,
        overscrollEffect = overscrollEffect,
        pageContent = pageContent,
    )
}
