/*
 * Draws a full-width padded column with an optional one-line heading above a horizontal carousel
 * of sub-item cards. One LazyListState is handed to both the visibility tracker and the carousel,
 * so the positions reported to onVisibleItem come from the same scroll state the carousel uses.
 * Every card gets the same onClickItem callback, which receives a target, ad info and tracking
 * label. A preview composes the container at a narrow width with provider data.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsInLazyList
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.list.LazyCarouselList
import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.main.domain.search.result.data.Title
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * With every default, only the padded background column is drawn: a null title skips the heading,
 * and null items skip both the tracker and the carousel.
 */
@Composable
internal fun CartRecommenderSubItemCardContainer(
    title: Title? = null,
    isStable: Boolean = false,
    items: List<CartRecommenderSubItem>? = null,
    onClickItem: (target: String?, adContentInfo: AdContentInfo?, trackingLabel: String?) -> Unit = { _, _, _ -> },
    onVisibleItem: ((Int) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.list)
            .padding(
                top = 16.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is cut to one line with an ellipsis and marked as a semantics heading, so
        // accessibility services can jump to it.
        title?.let {
            Text(
                text = it.title.toAnnotatedString(useFontType = true),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    )
                    .semantics { heading() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // A fresh state on every composition; not remembered
        val carouselListState = LazyListState()
        val scope = rememberCoroutineScope()

        // Because the key is Unit, this effect runs once when the container enters composition and
        // does not rerun on recomposition.
        LaunchedEffect(Unit) {
            scope.launch {
                carouselListState.animateScrollToItem(0) // 처음으로 스크롤
            }
        }

        // A null list stays null, so the let block below adds nothing to the column.
        val immutableItems = items?.toImmutableList()

        immutableItems?.let {
            // The tracker shares carouselListState with the carousel below and gets isStable
            // unchanged; the wrapper lambda calls onVisibleItem only when one was passed.
            TrackVisibleItemsInLazyList(
                items = it,
                listState = carouselListState,
                isStable = isStable,
                onVisibleItem = { position -> onVisibleItem?.invoke(position) }
            )

            LazyCarouselList(
                modifier = Modifier.padding(top = 12.dp),
                listState = carouselListState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                arrangement = Arrangement.spacedBy(8.dp),
                componentName = "CartRecommenderSubItemList",
                items = remember(it) {
                    it.map { subItem ->
                        @Composable { CartRecommenderSubItemCard(subItem, onClickItem) }
                    }.toImmutableList()
                },
            )
        }
    }
}

@Composable
@Preview(widthDp = 330)
fun CartRecommenderSubItemCardContainerPreview330(
    @PreviewParameter(CartRecommenderSubItemPreviewProvider::class) cards: List<CartRecommenderSubItem>
) {
    // Uses a two-part title, each part with its own text color, and items from the preview
    // provider; isStable and both callbacks keep their defaults.
    CartRecommenderSubItemCardContainer(
        title = Title(
            title = listOf(
                DisplayText("이 상품과 함께 본", 14, "#2C2C2C", false, DisplayText.FontType.RalmelixSans),
                DisplayText(" 물티슈", 14, "#01A900", false, DisplayText.FontType.RalmelixSans)
            )
        ),
        items = cards.toList()
    )
}
