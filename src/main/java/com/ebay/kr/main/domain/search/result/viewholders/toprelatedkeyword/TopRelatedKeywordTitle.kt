/*
 * Draws the prefixDes text as a label in a content-width box 32dp tall, styled with the caller's
 * font size and the theme's title color. The whole label is hidden from accessibility services.
 */
package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
fun TopRelatedKeywordTitle(
    prefixDes: String,
    fontSize: TextUnit,
) {
    // The 32dp height matches the keyword chips in TopRelatedKeywordItem, so the label lines up
    // with them. The empty clearAndSetSemantics block drops this node and the Text inside it, so
    // screen readers never read prefixDes.
    Box(
        modifier = Modifier
            .height(32.dp)
            .wrapContentWidth()
            .clearAndSetSemantics {},
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = prefixDes,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 4.dp
                )
                .heightIn(min = 16.dp),
            color = AppTheme.titleTextColor(),
            fontSize = fontSize
        )
    }
}
