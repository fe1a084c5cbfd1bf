package app.compose.support

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.home.background.DividerConfig
import app.home.background.Gradient
import app.home.background.SolidBrush
import androidx.compose.ui.graphics.Color
import app.home.background.HomeModuleBackgroundUiData
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.keyword.TopRelatedKeywordItemViewData
import app.listing.TrackedLinkData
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

    /** The app's shared component, as the review header's tab clicks read it (none is set up here). */
    @JvmField
    val component: app.component.SharedComponent? = null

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
        /**
         * The image search's result grid: [header] (drawn with the grid's state, e.g. to scroll it
         * back to the top) above a [columnCount]-column lazy grid of [items] laid out as [config]
         * says. Each item spans the columns its [holder.ItemSlot] width asks for and shows its image
         * ([resultCell]); [fitting] shows whole images (fit) rather than cropped ones. The grid's
         * state comes from [stateFactory] and survives configuration changes.
         */
        @JvmStatic
        @Composable
        fun ResultGrid(
            items: List<*>,
            columnCount: Int,
            config: com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig,
            fitting: Boolean,
            stateFactory: () -> androidx.compose.foundation.lazy.grid.LazyGridState,
            header: @Composable androidx.compose.foundation.layout.ColumnScope.(androidx.compose.foundation.lazy.grid.LazyGridState) -> Any?,
        ) {
            val state = androidx.compose.runtime.saveable.rememberSaveable(
                saver = androidx.compose.foundation.lazy.grid.LazyGridState.Saver,
                init = stateFactory,
            )
            Column(config.modifier) {
                header(state)
                ResultLazyGrid(columnCount, config, state) {
                    items(items.size, span = { gridSpan(items[it]) }) { resultCell(items[it], fitting) }
                }
            }
        }

        /**
         * [ResultGrid] over paged results: the grid of [pagingItems]' loaded items, then while the
         * next page loads [loading] across a whole line, and when it failed [error] with the failure
         * and a retry of the paging.
         */
        @JvmStatic
        @Composable
        fun PagedResultGrid(
            pagingItems: androidx.paging.compose.LazyPagingItems<*>,
            columnCount: Int,
            config: com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig,
            fitting: Boolean,
            stateFactory: () -> androidx.compose.foundation.lazy.grid.LazyGridState,
            header: @Composable androidx.compose.foundation.layout.ColumnScope.(androidx.compose.foundation.lazy.grid.LazyGridState) -> Any?,
            loading: @Composable () -> Any?,
            error: @Composable (Throwable, () -> Unit) -> Any?,
        ) {
            val state = androidx.compose.runtime.saveable.rememberSaveable(
                saver = androidx.compose.foundation.lazy.grid.LazyGridState.Saver,
                init = stateFactory,
            )
            Column(config.modifier) {
                header(state)
                ResultLazyGrid(columnCount, config, state) {
                    items(pagingItems.itemCount, span = { gridSpan(pagingItems.peek(it)) }) {
                        resultCell(pagingItems[it], fitting)
                    }
                    val fullLine: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan =
                        { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }
                    when (val append = pagingItems.loadState.append) {
                        is androidx.paging.LoadState.Loading ->
                            item(key = "mage.paging.append.loading", span = fullLine) { loading() }
                        is androidx.paging.LoadState.Error ->
                            item(key = "mage.paging.append.error", span = fullLine) { error(append.error) { pagingItems.retry() } }
                        else -> Unit
                    }
                }
            }
        }

        @Composable
        private fun ResultLazyGrid(
            columnCount: Int,
            config: com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig,
            state: androidx.compose.foundation.lazy.grid.LazyGridState,
            content: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
        ) {
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(columnCount),
                state = state,
                contentPadding = config.contentPadding,
                reverseLayout = config.reverseLayout,
                verticalArrangement = config.verticalArrangement,
                horizontalArrangement = config.horizontalArrangement,
                flingBehavior = config.flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                userScrollEnabled = config.userScrollEnabled,
                content = content,
            )
        }

        /** An item's span: the columns its [holder.ItemSlot] width asks for (one for others), within a line. */
        private fun androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.gridSpan(item: Any?) =
            support.AppUtils.toGridCells((item as? holder.ItemSlot)?.width, this) as androidx.compose.foundation.lazy.grid.GridItemSpan

        /** A result's image: a thumbnail's image URL, else the item itself as the image model (URL, Uri). */
        @Composable
        private fun resultCell(item: Any?, fitting: Boolean) {
            AsyncImage(
                model = (item as? app.itemcard.thumbnail.ThumbnailItemInfo)?.imageUrl ?: item,
                contentDescription = (item as? app.itemcard.thumbnail.ThumbnailItemInfo)?.contentDescription,
                contentScale = if (fitting) ContentScale.Fit else ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
        }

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

        /**
         * The related keywords row: each of [keywords] with a text is a chip in one horizontal
         * list (AppUtils2.showSectionTitle draws it, 13 sp); a chip's click hands its keyword's
         * tracked link to [onKeywordClick]. A null list shows an empty row.
         */
        @Composable
        @JvmStatic
        fun SectionList(keywords: List<TopRelatedKeywordItemViewData>?, onKeywordClick: (TrackedLinkData?) -> Unit) {
            val items = keywords.orEmpty()
            val onItemClick: (TopRelatedKeywordItemViewData) -> Unit = remember(onKeywordClick) {
                { item -> onKeywordClick(item.keywordItem) }
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                items(items.size) { index ->
                    val item = items[index]
                    if (item.text.isNotEmpty()) {
                        AppUtils2.showSectionTitle(item, KEYWORD_FONT_SIZE, onItemClick, currentComposer, 0)
                    }
                }
            }
        }

        /**
         * A home module's background block, as [background] describes it: the module sits in
         * preBackgroundPadding; the fill (its brush, with its corner radius) is padded by padding,
         * with the top divider over it and the bottom divider under it. The header overlay image
         * lies at the fill's top, headerBackgroundStartYOffsetDp down, at most headerOverlayMaxWidth
         * wide. [header], when given, comes first in headerPadding, then [content] in bodyPadding.
         */
        @Composable
        @JvmStatic
        fun getOptionBlock(
            background: HomeModuleBackgroundUiData,
            modifier: Modifier = Modifier,
            header: (@Composable () -> Unit)? = null,
            content: @Composable BoxScope.() -> Unit,
        ) {
            val config = background.backgroundConfig
            Column(modifier.fillMaxWidth().padding(background.preBackgroundPadding)) {
                background.topDividerConfig?.let { ModuleDivider(it) }
                val fill = if (config != null) {
                    Modifier.background(composeBrush(config.brush), RoundedCornerShape(config.cornerRadiusDp))
                } else {
                    Modifier
                }
                Box(Modifier.fillMaxWidth().then(fill)) {
                    val overlayUrl = background.headerOverlayImageUrl
                    if (!overlayUrl.isNullOrEmpty()) {
                        val maxWidth = background.headerOverlayMaxWidth
                        AsyncImage(
                            model = overlayUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = background.headerBackgroundStartYOffsetDp)
                                .then(if (maxWidth != null) Modifier.widthIn(max = maxWidth) else Modifier)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                    Column(Modifier.fillMaxWidth().padding(background.padding)) {
                        if (header != null) {
                            Box(Modifier.fillMaxWidth().padding(background.headerPadding)) { header() }
                        }
                        Box(Modifier.fillMaxWidth().padding(background.bodyPadding)) { content() }
                    }
                }
                background.bottomDividerConfig?.let { ModuleDivider(it) }
            }
        }

        /**
         * A header strip laid over the top of a screen's content: full width, 56 dp high, shaded from
         * 40 % black at the top to transparent, so the header's icons and text drawn over it stay
         * readable on whatever scrolls underneath (an image banner's picture, say). Built from its one
         * caller, a merged restart lambda that calls it with no arguments, whose neighbours there are
         * the expandable ad banner views (the image and video banners that open under the home
         * screen's header); the plainest header that does that job.
         */
        @JvmStatic
        @Composable
        fun OverlayHeader() {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(
                        androidx.compose.ui.graphics.Brush.verticalGradient(
                            listOf(Color.Black.copy(alpha = 0.4f), Color.Transparent),
                        ),
                    ),
            )
        }

        /** A module's divider line: its brush, [DividerConfig.thicknessDp] high, in its padding. */
        @Composable
        private fun ModuleDivider(divider: DividerConfig) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(divider.padding)
                    .height(divider.thicknessDp.dp)
                    .background(composeBrush(divider.brush)),
            )
        }

        /**
         * A module fill as Compose paints it: one colour, or a left-to-right gradient of the
         * gradient's colours (boxed Compose colours); any other fill paints nothing.
         */
        private fun composeBrush(brush: app.home.background.Brush): androidx.compose.ui.graphics.Brush =
            when (brush) {
                is SolidBrush -> app.compose.jvm.solidColor(brush.color)
                is Gradient -> androidx.compose.ui.graphics.Brush.horizontalGradient(brush.colors.map { it as Color })
                else -> androidx.compose.ui.graphics.SolidColor(Color.Transparent)
            }

        /** 13 sp as a packed TextUnit (unit type 1, sp, in bits 32..39; the value's float bits below). */
        private val KEYWORD_FONT_SIZE: Long = 0x100000000L or (13f.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
