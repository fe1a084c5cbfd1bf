/*
 * Draws a horizontally scrolling row of related search keywords, headed by a title cell, inside a
 * fixed-height strip. It draws nothing when there are no keywords. Otherwise every keyword item
 * gets the same font size, and the click callback is passed straight through to
 * TopRelatedKeywordItem.
 */
package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ebay.kr.R
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import dimens.fontSizeOf
import theme.AppTheme

@Composable
internal fun TopRelatedKeywordModule(
    viewData: TopRelatedKeywordViewData,
    onItemClick: (SearchResultItem) -> Unit,
) {
    // A null or empty keyword list means no box, no title and no row are drawn.
    if (viewData.keywords.isNullOrEmpty()) return

    val moduleTitle = stringResource(R.string.top_related_keyword_description)
    // Computed once so the title and every keyword share the same size-12 text.
    val keywordFontSize = fontSizeOf(12)

    // The height is set before the padding, so the 40dp total includes 4dp top and 8dp bottom,
    // leaving 28dp for the row; the background is applied after the padding, so it fills only that
    // inner 28dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(top = 4.dp, bottom = 8.dp)
            .background(AppTheme.backgroundColor)
            .semantics {
                // The whole strip is announced once as a heading using the module title.
                contentDescription = moduleTitle
                heading()
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 2.dp),
            contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item {
                TopRelatedKeywordTitle(
                    title = viewData.title ?: stringResource(R.string.recommend_keyword),
                    fontSize = keywordFontSize,
                )
            }

            // Items are keyed by keyword text, so each keyword keeps its identity across
            // recompositions.
            items(items = viewData.keywords, key = { it.keyword }) {
                // An empty keyword still takes a lazy slot but emits nothing.
                if (it.keyword.isNotEmpty()) {
                    TopRelatedKeywordItem(
                        item = it,
                        fontSize = keywordFontSize,
                        onItemClick = onItemClick,
                    )
                }
            }
        }
    }
}
