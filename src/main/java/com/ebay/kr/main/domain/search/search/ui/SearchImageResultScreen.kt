/*
 * Holds the state and Compose UI for the image-search result area: an error block with a retry
 * action, an empty-result block, the effects tied to the result grid, and a loading overlay.
 * Mutable states that callers change through setRefreshing, onNewResults and showError drive
 * recomposition of these composables. ResultContent and ResultList report an exposure intent
 * through TrackResultExposure, keyed so that it fires again when the result count changes.
 * onNewResults clears the error, marks content loaded and bumps the counter, which also makes
 * ResultList scroll back to the first item.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel.SearchImageIntent
import com.ebay.kr.mage.compose.arch.compose.ComposeConstants
import com.ebay.kr.mage.compose.arch.compose.ComposeConstantsHolder
import plugin.Initializer
import com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import component.SkeletonShimmerBox
import component.ThumbnailTextBlockComponent

class SearchImageResultScreen(
    private val bottomPadding: Float,
) : ComposeConstantsHolder {
    /**
     * A counter raised by one on each onNewResults call rather than the size of a list;
     * composables use it as an effect key, so each change restarts their effects.
     */
    private val resultCount = mutableStateOf(0)
    @JvmField val columnCount: Int = 2
    /**
     * Public so callers can switch to the error block; only onNewResults sets it back to false
     * here.
     */
    @JvmField val showError = mutableStateOf(false)

    /** Whether the error block shows in place of the results (the fetch failed). */
    internal val isError get() = showError
    /**
     * Passed to the error block so it can show a retry in progress; changed only through
     * setRefreshing.
     */
    private val refreshing = mutableStateOf(false)
    /**
     * Gates the ClickableBox overlay; it becomes true on the first onNewResults and nothing here
     * resets it.
     */
    private val loaded = mutableStateOf(false)

    /**
     * Builds a new config on every read, padding only the bottom by bottomPadding converted to dp.
     */
    internal val contentPadding: DefaultLazyVerticalGridConfig
        get() {
            return DefaultLazyVerticalGridConfig(
                contentPadding =
                    PaddingValues(
                        bottom = bottomPadding.dp,
                    ),
            )
        }

    /** [contentPadding] for the Java result-grid composables, which call it as a method. */
    @JvmName("contentPadding")
    internal fun contentPadding(): DefaultLazyVerticalGridConfig = contentPadding

    @Composable
    fun ResultContent() {
        if (showError.value) {
            // Keyed on Unit, so the error exposure is sent once while this branch stays composed
            // and again only after it leaves and re-enters composition.
            TrackResultExposure(
                area = SearchImageIntent.ResultExposure.Area.ERROR,
                key = Unit,
            )
            val intentProcessor = ComposeConstants.primaryTextStyle.current as Initializer?
            val context = LocalContext.current
            // Remembered per processor so the retry lambda keeps its identity across
            // recompositions; when the processor is null, tapping retry does nothing.
            val onRetry: () -> Unit =
                remember(intentProcessor) {
                    { intentProcessor?.initialize(SearchImageIntent.Refresh, context) }
                }
            ThumbnailTextBlockComponent(
                2131820555,
                stringResource(R.string.search_image_error_temporary_skin),
                stringResource(R.string.search_image_error_temporary_primary),
                stringResource(R.string.search_image_error_temporary_secondary),
                onRetry,
                refreshing.value,
            )
        } else {
            // Keyed on the counter, so the no-result exposure is sent again after every
            // onNewResults.
            TrackResultExposure(
                area = SearchImageIntent.ResultExposure.Area.NO_RESULT,
                key = getResultCount(),
            )
            ThumbnailTextBlockComponent(
                2131820571,
                stringResource(R.string.search_image_empty_result_footnote),
                stringResource(R.string.search_image_empty_result_secondary),
            )
        }
    }

    @Composable
    fun ResultList(
        columnScope: ColumnScope,
        lazyGridState: LazyGridState,
    ) {
        TrackResultExposure(
            area = SearchImageIntent.ResultExposure.Area.LIST,
            key = getResultCount(),
        )
        // The effect restarts on each counter change; at the initial count of 0 it skips the
        // scroll.
        LaunchedEffect(getResultCount()) {
            if (getResultCount() > 0) {
                lazyGridState.scrollToItem(0)
            }
        }
    }

    @Composable
    fun TrackResultExposure(
        area: SearchImageIntent.ResultExposure.Area,
        key: Any?,
    ) {
        // If the local holds no processor, the value is null and no intent is sent.
        val intentProcessor = ComposeConstants.primaryTextStyle.current as Initializer?
        val context = LocalContext.current
        // A new key cancels the running effect and launches it again, so each key change sends
        // exactly one exposure for the activity found from the context.
        LaunchedEffect(key) {
            intentProcessor?.initialize(
                SearchImageIntent.ResultExposure(area),
                context.findAppCompatActivity(),
            )
        }
    }

    @Composable
    fun BoxScope.ClickableBox() {
        // Nothing is drawn until onNewResults has run at least once.
        if (loaded.value) {
            val interactionSource = remember { MutableInteractionSource() }
            val onClick =
                remember {
                    { }
                }
            // matchParentSize makes the box cover the parent box; with indication null, taps show
            // no ripple.
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
            ) {
                Icon()
            }
        }
    }

    @Composable
    fun Icon() {
        SkeletonShimmerBox(R.drawable.search_image_result_icon_loading)
    }

    fun getResultCount(): Int {
        return resultCount.value
    }

    fun setRefreshing(isRefreshing: Boolean) {
        refreshing.value = isRefreshing
    }

    /**
     * The counter is raised after the other states change, so effects keyed on it relaunch after
     * each call, even when the count had no other reason to move.
     */
    fun onNewResults() {
        showError.value = false
        loaded.value = true
        resultCount.value = getResultCount() + 1
    }
}
