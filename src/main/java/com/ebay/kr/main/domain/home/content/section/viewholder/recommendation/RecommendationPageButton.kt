package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The home recommendation's page button: [text] followed by the shown page and the page count
 * ("1/3"), fully rounded; a tap calls [onClick].
 */
@Composable
fun RecommendationPageButton(
    text: String,
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(percent = 50),
    ) {
        Text(text = "$text $currentPage/$pageCount", maxLines = 1)
    }
}
