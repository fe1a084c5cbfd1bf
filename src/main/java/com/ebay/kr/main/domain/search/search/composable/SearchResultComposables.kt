/*
 * Builds Compose UI for search results: keyword suggestion and mini shop rows, a recommended
 * keyword section, a display ad banner and a touch-intercept modifier. Data comes in through item
 * objects and leaves only through onClick and onImpression callbacks; the composables hold nothing
 * but view state. The carousel owns a list of two ScrollState objects that it passes to both
 * SyncedScrollPaddedRow children, and it copies each row's scroll offset to the other. Each row
 * reports its pixel height up through onHeightMeasured, and the taller of the two comes back down
 * as a shared minimum height. Branches on LocalInspectionMode draw local drawables or placeholders
 * in previews instead of loading remote images.
 */
package com.ebay.kr.main.domain.search.search.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import color.parseColorInt
import color.parseColorOrNull
import com.ebay.kr.mage.compose.arch.layout.AtsImpressionBox
import com.ebay.kr.mage.time.parseDate
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.main.domain.home.content.section.SectionImage
import com.ebay.kr.main.domain.search.search.data.MiniShopType
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import dimen.dpToSp
import image.UrlImage
import keyword.highlightKeyword
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import logging.AppLogger
import searchdata.KeywordSuggestionItem
import searchdata.MiniShop
import searchdata.MiniShopItem
import app.search.RecommendKeyword
import app.search.SAPDisplayAdBannerData
import typography.GdsTypography
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

@Composable
fun KeywordSuggestionRow(
    modifier: Modifier = Modifier,
    item: KeywordSuggestionItem,
    onClick: (KeywordSuggestionItem) -> Unit
) {
    val suggestion = item.suggestion
    // The accessibility description depends on the suggestion type: "H" combines a formatted date
    // with the keyword, "A" wraps only the keyword, and any other type, or "A" with a null
    // keyword, gets an empty description.
    val description = when (suggestion.type) {
        "H" -> {
            // If parseDate returns null, the date part of the description becomes an empty string
            // rather than dropping the whole description.
            val date = parseDate(suggestion.date)?.let {
                SimpleDateFormat(stringResource(2131886423), Locale.ROOT).format(it)
            } ?: ""
            stringResource(2131887315, date, suggestion.keyword ?: "")
        }
        "A" -> suggestion.keyword?.let { stringResource(2131887313, it) } ?: ""
        else -> ""
    }

    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(colorResource(2131100704), RectangleShape)
            .clickable { onClick(item) }
            .clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // highlightKeyword styles the part of the suggestion that matches the user's query; when
        // nothing is left to show, the Text is skipped so the row holds only the date.
        val highlighted = highlightKeyword(suggestion.keyword, item.query)
        if (highlighted.text.isNotEmpty()) {
            Text(
                text = highlighted,
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .weight(1f)
            )
        }

        // The visible date uses a different pattern resource from the one in the description, and
        // it appears only for type "H" with a parseable date.
        val dateText = if (suggestion.type == "H") {
            parseDate(suggestion.date)?.let {
                SimpleDateFormat(stringResource(2131886422), Locale.ROOT).format(it)
            }
        } else {
            null
        }
        if (dateText != null) {
            Text(
                text = dateText,
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    color = colorResource(2131099852),
                    fontSize = dpToSp(12)
                )
            )
        }
    }
}

@Composable
fun MiniShopRow(
    modifier: Modifier = Modifier,
    item: MiniShopItem,
    onClick: (MiniShopItem) -> Unit
) {
    val miniShop = item.miniShop
    // The description joins title and name with a space before it is passed as a format argument;
    // a null title or name becomes the text "null" through string concatenation.
    val description = stringResource(2131886700, miniShop.title + " " + miniShop.name)
    val density = LocalDensity.current
    // The same 49dp is the minimum height of both the outer column and the inner row, so the 1dp
    // divider below sits under a row at least that tall.
    val rowHeight = 49.dp

    Column(
        modifier = modifier
            .heightIn(min = rowHeight)
            .fillMaxWidth()
            .background(colorResource(2131100704), RectangleShape)
            .clickable { onClick(item) }
            .clearAndSetSemantics { contentDescription = description }
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = rowHeight)
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231378),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .border(1.dp, colorResource(2131099846), CircleShape)
                    .background(colorResource(2131099845), CircleShape)
                    .padding(6.dp),
                tint = colorResource(2131099854)
            )
            Spacer(Modifier.width(6.dp))
            val spacing = 4.dp
            SpacedRowLayout(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 7.dp),
                spacing = with(density) { spacing.toPx() }.toInt()
            ) {
                MiniShopInfo(miniShop)
            }
            // The same 4dp value separates the shop info from the trailing icon, so the gaps
            // inside and after the info stay equal.
            Spacer(Modifier.width(spacing))
            Icon(
                painter = painterResource(2131231280),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(2131099853)
            )
        }
        // A 1dp full-width line drawn below the content row acts as the row divider.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(2131099846), RectangleShape)
        )
    }
}

/**
 * Two horizontally scrolling keyword rows whose scroll positions are kept in sync.
 */
@Composable
fun CarouselScrollView(
    items: ImmutableList<RecommendKeyword>,
    onClick: (RecommendKeyword) -> Unit,
    isVisible: Boolean,
    onImpression: (RecommendKeyword) -> Unit,
    lifecycleOwner: LifecycleOwner
) {
    val density = LocalDensity.current
    val firstRowHeight = remember { mutableIntStateOf(0) }
    val secondRowHeight = remember { mutableIntStateOf(0) }
    // The shared minimum height is recomputed only when a measured height changes; rows of 90px
    // and 110px give both rows a minimum of 110px converted to dp, so the two rows line up in
    // height.
    val rowMinHeight = remember(firstRowHeight.intValue, secondRowHeight.intValue) {
        with(density) { max(firstRowHeight.intValue, secondRowHeight.intValue).toDp() }
    }
    // Created once and never replaced, so both rows and the sync effects below always refer to the
    // same two ScrollState objects.
    val scrollStates = remember { List(2) { ScrollState(0) } }
    val firstRowItems = remember { mutableStateOf<List<RecommendKeyword>>(emptyList()) }
    val secondRowItems = remember { mutableStateOf<List<RecommendKeyword>>(emptyList()) }

    // Keywords are dealt alternately to the two rows by index: [a, b, c, d, e] gives [a, c, e] to
    // the first row and [b, d] to the second. Both lists start empty, so the rows draw nothing
    // until this effect has run.
    LaunchedEffect(items) {
        firstRowItems.value = items.filterIndexed { index, _ -> index % 2 == 0 }
        secondRowItems.value = items.filterIndexed { index, _ -> index % 2 == 1 }
    }

    // One collector per row watches that row's offset and scrolls every other row to match, so
    // dragging either row moves both.
    scrollStates.forEachIndexed { index, scrollState ->
        LaunchedEffect(scrollState) {
            // When rows differ in length, the shorter row clamps: if the second row scrolls to 450
            // and the first row's maxValue is 300, the first row ends at 300. Its collector then
            // sees 300, and minOf(450, 300) equals 300, so the second row is left at 450 instead
            // of being pulled back to 300.
            snapshotFlow { scrollState.value }.collect { value ->
                scrollStates.forEachIndexed { otherIndex, other ->
                    if (otherIndex != index && other.value != value) {
                        // A shorter row's clamped value is an echo too, and is not copied back.
                        if (value == minOf(other.value, scrollState.maxValue)) return@forEachIndexed
                        // scrollTo suspends, so this collector handles the next offset only after
                        // the jump has finished.
                        other.scrollTo(value)
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Both rows get the whole scrollStates list plus their own index, and each sets its own
        // height slot, which feeds rowMinHeight.
        SyncedScrollPaddedRow(
            scrollStates,
            0,
            { height -> firstRowHeight.intValue = height },
            firstRowItems.value.toImmutableList(),
            rowMinHeight,
            onClick,
            isVisible,
            onImpression,
            lifecycleOwner
        )
        SyncedScrollPaddedRow(
            scrollStates,
            1,
            { height -> secondRowHeight.intValue = height },
            secondRowItems.value.toImmutableList(),
            rowMinHeight,
            onClick,
            isVisible,
            onImpression,
            lifecycleOwner
        )
    }
}

/**
 * Shows the drawable in previews and loads the image from [imageUrl] otherwise.
 */
@Composable
fun PreviewableImage(modifier: Modifier, drawableRes: Int, imageUrl: String?) {
    // In previews the drawable is always shown and imageUrl is ignored; at runtime a null imageUrl
    // draws nothing, and drawableRes is not used as a fallback.
    if (LocalInspectionMode.current) {
        Icon(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = modifier
        )
    } else {
        if (imageUrl != null) {
            UrlImage(imageUrl, null, modifier)
        }
    }
}

@Composable
fun MiniShopInfo(miniShop: MiniShop) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null name shows as empty text; a long name ends in an ellipsis on a single line.
        Text(
            text = miniShop.name ?: "",
            color = colorResource(2131099853),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.width(2.dp))
        // Three layouts: the FashionSquare type gets a small dot and a wide 48x14dp logo; any
        // other non-null type gets a square 14dp logo followed by its tags; a null type shows only
        // the name.
        if (miniShop.type == MiniShopType.FashionSquare.code) {
            // If parseColorInt throws, the error is logged through AppLogger and the fixed
            // fallback value is used, so a bad color string never breaks composition.
            val dotColor = runCatching { parseColorInt("#DEDEDE") }
                .getOrElse {
                    AppLogger.error(it)
                    -16777216
                }
            Box(
                Modifier
                    .size(2.dp)
                    .background(Color(dotColor), CircleShape)
            )
            Spacer(Modifier.width(2.dp))
            PreviewableImage(Modifier.size(48.dp, 14.dp), 2131231264, miniShop.logoUrl)
            Spacer(Modifier.width(4.dp))
        } else if (miniShop.type != null) {
            PreviewableImage(Modifier.size(14.dp), 2131231264, miniShop.logoUrl)
            // Tags are converted with toAnnotatedString and shown only when they are not null.
            miniShop.tags?.let {
                Text(
                    text = it.toAnnotatedString(),
                    fontSize = dpToSp(11)
                )
            }
        }
    }
}

/**
 * Places its children in a row, separated by [spacing] pixels.
 */
@Composable
fun SpacedRowLayout(modifier: Modifier, spacing: Int, content: @Composable () -> Unit) {
    // The measure policy is rebuilt only when spacing changes, which keeps Layout from being given
    // a new policy on every recomposition.
    val measurePolicy = remember(spacing) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
            // The row is as tall as its tallest child, or 0 when there are no children, and it
            // always takes the full maxWidth.
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(constraints.maxWidth, height) {
                var x = 0
                // A child is placed only if its right edge fits within maxWidth; otherwise it is
                // skipped, and a later, narrower child can still be placed. For example, with
                // maxWidth 100, spacing 4 and widths 60, 50 and 30, the children land at x=0 and
                // x=64, and the 50-wide child is never drawn.
                placeables.forEach { placeable ->
                    if (x + placeable.width <= constraints.maxWidth) {
                        // Each child is centred vertically within the row height.
                        placeable.placeRelative(x, (height - placeable.height) / 2)
                        // The spacing is added after every placed child, so the next child's fit
                        // check already includes the gap.
                        x += placeable.width + spacing
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun RecommendKeywordChip(modifier: Modifier, keyword: RecommendKeyword) {
    Row(
        modifier = modifier
            .background(colorResource(2131099851), RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(2131099845), RoundedCornerShape(8.dp))
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionImage(
            modifier = Modifier.size(32.dp),
            imageUrl = keyword.imageUrl ?: "",
            contentDescription = ""
        )
        Spacer(Modifier.width(4.dp))
        // Keywords longer than 10 characters are cut to their first 10 characters followed by
        // "...", so a 12-character keyword is shown as 13 characters.
        var text = keyword.keyword.orEmpty()
        if (text.length > 10) {
            text = text.take(10) + "..."
        }
        // The caption style is fetched from the GDS factory on every composition of the chip.
        val style = GDSDataFactoryImpl.instance.get(GdsTypography::class.java).caption(true)
        Text(
            text = text,
            modifier = Modifier.clearAndSetSemantics { },
            style = style
        )
    }
}

@Composable
fun RecommendKeywordSection(
    modifier: Modifier = Modifier,
    items: ImmutableList<RecommendKeyword>,
    onClick: (RecommendKeyword) -> Unit,
    isVisible: Boolean,
    onImpression: (RecommendKeyword) -> Unit,
    lifecycleOwner: LifecycleOwner
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(2131887255),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .semantics { heading() },
            lineHeight = 20.sp,
            style = GDSDataFactoryImpl.instance.get(GdsTypography::class.java).title()
                .copy(color = colorResource(2131099856))
        )
        Spacer(Modifier.height(10.dp))
        CarouselScrollView(items, onClick, isVisible, onImpression, lifecycleOwner)
    }
}

@Composable
fun SearchBannerItem(
    modifier: Modifier = Modifier,
    banner: SAPDisplayAdBannerData,
    onClick: (SAPDisplayAdBannerData) -> Unit
) {
    // A missing or unparseable bgColor falls back to the color resource, so the banner always has
    // a background.
    val backgroundColor = parseColorOrNull(banner.bgColor) ?: colorResource(2131100704)
    val isInspectionMode = LocalInspectionMode.current

    Column(modifier = modifier) {
        Spacer(Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .clickable { onClick(banner) }
                .background(backgroundColor, RectangleShape)
                .fillMaxWidth()
                .requiredHeight(72.dp),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxSize followed by wrapContentSize lets the image keep its own size while the
            // box's Alignment.Center centres it inside the 72dp area.
            val imageModifier = Modifier
                .fillMaxSize()
                .wrapContentSize()
            // Previews show a flat 325dp-wide block instead of fetching the banner image; at
            // runtime a null imageUrl leaves only the background color.
            if (isInspectionMode) {
                Spacer(
                    imageModifier
                        .width(325.dp)
                        .background(colorResource(2131099862), RectangleShape)
                )
            } else {
                val imageUrl = banner.imageUrl
                if (imageUrl != null) {
                    UrlImage(imageUrl, banner.altText, imageModifier)
                }
            }
        }
    }
}

/**
 * One row of the carousel; [scrollStates] holds the scroll state of every row and [index] picks this row's.
 */
@Composable
fun SyncedScrollPaddedRow(
    scrollStates: List<ScrollState>,
    index: Int,
    onHeightMeasured: (Int) -> Unit,
    items: ImmutableList<RecommendKeyword>,
    minHeight: Dp,
    onClick: (RecommendKeyword) -> Unit,
    isVisible: Boolean,
    onImpression: (RecommendKeyword) -> Unit,
    lifecycleOwner: LifecycleOwner
) {
    // This row picks its own ScrollState by index; with the carousel's two-element list, index
    // must be 0 or 1.
    val scrollState = remember(scrollStates) { scrollStates[index] }
    // Remembered without keys, so this object keeps the index and list it got on the first
    // composition even if later arguments differ.
    val scrollSync = remember { RowScrollSync(index, scrollStates) }
    val selectedKeyword = remember { mutableStateOf<RecommendKeyword?>(null) }
    // Cleared whenever a new item list arrives, so keywords are counted again for each new set of
    // results.
    val impressedKeywords = remember { mutableStateListOf<RecommendKeyword>() }

    LaunchedEffect(items) {
        impressedKeywords.clear()
    }

    AtsImpressionBox(
        items,
        0L,
        isVisible,
        lifecycleOwner,
        // The row's keywords by position, each reported once while the row is shown.
        { items.indices.toList() },
        { position: Int -> position },
        { position: Int -> items.getOrNull(position)?.let(onImpression) }
    ) {
        // nestedScroll is applied before horizontalScroll, so scroll deltas from this row also
        // pass through scrollSync.
        Row(
            modifier = Modifier
                .nestedScroll(scrollSync)
                .horizontalScroll(scrollState)
                .heightIn(min = minHeight)
                .onSizeChanged { onHeightMeasured(it.height) }
        ) {
            items.forEach { keyword ->
                RecommendKeywordChip(
                    modifier = Modifier.clickable {
                        selectedKeyword.value = keyword
                        onClick(keyword)
                    },
                    keyword = keyword
                )
            }
        }
    }
}

/**
 * Keeps the parent view from taking over touches while [scrollableState] can still scroll.
 */
@Composable
fun Modifier.disallowParentTouchIntercept(scrollableState: ScrollableState): Modifier {
    // The touch handler needs the hosting Android View, because it calls that view's parent to
    // control touch interception.
    val view = LocalView.current
    // The handler is rebuilt only when the view or the scrollable state changes, and pointerInput
    // gets the same keys below so the gesture loop restarts under the same conditions.
    val handler = remember(view, scrollableState) {
        PointerInputEventHandler {
            awaitEachGesture {
                // requireUnconsumed = false means the first touch is noticed even if a child has
                // already consumed it.
                awaitFirstDown(requireUnconsumed = false)
                // The parent is asked not to intercept only when the state can scroll in at least
                // one direction; a list that cannot move in either direction leaves the parent
                // free to take the gesture.
                view.parent?.requestDisallowInterceptTouchEvent(
                    scrollableState.canScrollForward || scrollableState.canScrollBackward
                )
                // Events are read until no pointer is still pressed, so the request holds for the
                // whole gesture, including multi-finger touches.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.pressed })
                // Once the gesture ends, interception is always allowed again, so the parent's
                // normal touch handling resumes.
                view.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
    return this.pointerInput(view, scrollableState, handler)
}
