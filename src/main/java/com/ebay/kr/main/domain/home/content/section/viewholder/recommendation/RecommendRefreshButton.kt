package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The recommendation section's "show other items" button: [title] with the page count,
 * [currentRound] (1-based) of [currentIndex] pages; a click runs [onRetry] (the section's
 * PageRefreshButton).
 */
@Composable
fun RecommendRefreshButton(
    title: String,
    currentIndex: Int,
    currentRound: Int,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    PageRefreshButton(
        title = title,
        totalPage = currentIndex,
        currentPage = currentRound,
        modifier = modifier,
        onClick = onRetry,
    )
}
