/*
 * Draws a home recommendation section in Jetpack Compose from a HomeRecommendBaseViewData and the
 * current TabState. A tab row appears when the view data lists more than one tab. Below it,
 * IdleTabState gets a titled three-column item grid with a page button, EmptyTabState gets an
 * animated image, and LoadingState gets an error message with an action button. Taps, impressions
 * and item drawing go to lambdas supplied by the caller, which these functions only forward.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import button.ButtonContent
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.compose.arch.layout.LazyGridImpressionTracker
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.ImagePosition
import highlight.HighlightText
import image.AnimatedImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import model.DealTextItemCompact
import app.homerecommend.EmptyTabState
import app.homerecommend.HomeRecommendBaseViewData
import app.homerecommend.IdleTabState
import app.homerecommend.LoadingState
import app.homerecommend.TabState
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.TabData
import typography.GdsTypography
import util.RoundButton
import util.isNotNullOrEmpty
import util.toNonScaledSp

@Composable
fun RecommendationSection(
    modifier: Modifier = Modifier,
    data : HomeRecommendBaseViewData,
    onClick: (Int) -> Unit,
    onDismiss : () -> Unit,
    onRetry: () -> Unit,
    itemContent: @Composable (Int, Any) -> Unit,
    onSelect: (Int) -> Unit,
    selectedIndex: Int,
    content: ImmutableList<DealTextItemCompact>?,
    items: ImmutableList<Any>?,
    state: TabState,
    enabled: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp, bottom = 24.dp)
    ) {
        // Tab
        if (data.tabDataList.size > 1) {
            // The size check counts every tabDataList entry, but only TabData entries reach the
            // row. Three entries show tabs and one hides them.
            TabRowContent(
                tabs = data.tabDataList.filterIsInstance<TabData>().toImmutableList(),
                onTabClick = onClick,
                selectedTabIndex = selectedIndex
            )
        }
        // Selected tab data
        when (state) {
            is IdleTabState -> RecommendationContentGrid(
                modifier,
                data,
                content,
                items,
                enabled,
                itemContent,
                onSelect,
                onDismiss
            )
            is EmptyTabState -> {
                // The empty state's action button is built with visible = false, and its click
                // lambda does nothing.
                RecommendationEmptyIcon()
                RecommendationActionButton(onClick = {}, enabled = true, visible = false)
            }
            is LoadingState -> {
                // LoadingState reuses the error view, and its button is the only place in this
                // file wired to onRetry. It is given enabled = false and visible = true.
                RecommendationErrorView()
                RecommendationActionButton(onClick = onRetry, enabled = false, visible = true)
            }
        }
    }
}

/**
 * Lays out the selected tab's body in one Column: a highlighted title, an optional item grid, then
 * an optional page button.
 */
@Composable
fun RecommendationContentGrid(
    modifier: Modifier,
    data: HomeRecommendBaseViewData,
    content: ImmutableList<DealTextItemCompact>?,
    items: ImmutableList<Any>?,
    enabled: Boolean,
    itemContent: @Composable (Int, Any) -> Unit,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The modifier passed to RecommendationSection is applied again to this inner Column, so
    // caller padding or size affects both levels.
    Column(modifier = modifier) {
        // Texts of highlighted title parts
        val highlightTexts = ArrayList<String>()
        // Each content item's styledText is appended in list order. A null content list yields an
        // empty title with no highlights.
        val title = buildAnnotatedString {
            content?.forEach { item ->
                if (item.isHighlight == true && item.text.isNotNullOrEmpty()) {
                    // Only items with isHighlight == true and text passing isNotNullOrEmpty are
                    // collected, so a null isHighlight counts as not highlighted.
                    highlightTexts.add(item.text)
                }
                append(item.styledText.toAnnotatedString())
            }
        }
        HighlightText(
            title,
            highlightTexts,
            modifier = Modifier.padding(start = 16.dp, top = 14.dp),
            style = TextStyle(
                lineHeight = 22.toNonScaledSp(),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            onTextLayout = {}
        )
        // A null items list skips both the impression tracker and the grid.
        if (items != null) {
            val gridState = LazyGridState()
            // onSelect is attached to no tap here. It is wired only as the impression callback of
            // LazyGridImpressionTracker, which also gets enabled and the grid's own state.
            LazyGridImpressionTracker(items, gridState, enabled, onImpression = onSelect)
            // Three fixed columns are spaced 8dp apart, with 16dp between rows. Height follows the
            // content up to a 1024dp cap.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .heightIn(max = 1024.dp)
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                    .testTag("HomeRecommendedBaseContentGrid"),
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                itemsIndexed(items) { index, item -> itemContent(index, item) }
            }
        }
        // Hidden when there is only one tab with a single page
        if (!(data.tabDataList.size == 1 && data.pageCount.value == 1)) {
            // One tab with three pages, or two tabs with one page, still shows the button.
            // currentPage is zero-based and shown one-based, so currentPage 0 with pageCount 3
            // passes 1 and 3. A tap calls onDismiss.
            RecommendationPageButton(
                stringResource(2131887352),
                data.pageCount.value,
                data.currentPage.intValue + 1,
                Modifier
                    .padding(top = 16.dp)
                    .wrapContentWidth()
                    .size(232.dp, 44.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = { onDismiss() }
            )
        }
    }
}

/**
 * Error block fixed at 430dp tall, with 122dp of top padding above a 104dp-wide image and two
 * centered lines of text.
 */
@Composable
fun RecommendationErrorView() {
    val typography = GDSDataFactoryImpl.create(GdsTypography::class.java)
    Column(
        modifier = Modifier
            .height(430.dp)
            .fillMaxWidth()
            .padding(top = 122.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        Image(
            painter = painterResource(2131231575),
            contentDescription = null,
            modifier = Modifier.width(104.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Both strings are read through the LocalContext Context. Each style copies a GDS
        // typography style with only its color replaced.
        Text(
            text = context.getString(R.string.common_error_message_retry),
            style = typography.title(false).copy(color = colorResource(2131099856))
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = context.getString(R.string.common_error_message_recommend),
            style = typography.body(false).copy(color = colorResource(2131099854))
        )
    }
}
/**
 * Empty-state artwork is a single full-width AnimatedImage with no text.
 */
@Composable
fun RecommendationEmptyIcon() {
    AnimatedImage(2131231456, Modifier.fillMaxWidth())
}
@Composable
fun RecommendationActionButton(
    onClick: () -> Unit,
    enabled: Boolean,
    visible: Boolean
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // enabled goes into ButtonContent, while visible is what RoundButton receives as its own
        // enabled flag, so the two flags reach different places.
        RoundButton(
            Modifier
                .width(232.dp)
                .height(44.dp),
            ButtonContent(LocalContext.current.getString(2131887159), enabled, ImagePosition.LEFT),
            enabled = visible,
            onClick = onClick
        )
    }
}
