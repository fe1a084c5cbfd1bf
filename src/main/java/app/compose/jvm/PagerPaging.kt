package app.compose.jvm

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One of the four paging actions foundation's pager puts into its semantics (PagerKt.pagerSemantics,
 * lambdas 0 to 3), for the Java semantics blocks that copy it: modes 0 and 2 (page up / page left)
 * page backward, modes 1 and 3 (page down / page right) page forward. Paging animates to the
 * neighbouring page in [scope] and answers true, or answers false when the pager cannot scroll
 * that way.
 */
class PagerPagingAction(
    private val state: PagerState,
    private val scope: CoroutineScope,
    private val mode: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = if (mode % 2 == 1) pageForward() else pageBackward()

    private fun pageForward(): Boolean {
        if (!state.canScrollForward) return false
        scope.launch {
            if (state.currentPage + 1 < state.pageCount) state.animateScrollToPage(state.currentPage + 1)
        }
        return true
    }

    private fun pageBackward(): Boolean {
        if (!state.canScrollBackward) return false
        scope.launch {
            if (state.currentPage - 1 >= 0) state.animateScrollToPage(state.currentPage - 1)
        }
        return true
    }
}
