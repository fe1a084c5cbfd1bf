/*
 * Draws one related keyword as a rounded, clickable chip 32dp tall. The chip shows item.keyword()
 * on one line and cuts long text with an ellipsis. Screen readers hear item.description() in place
 * of the visible text. A tap passes item.resultItem() to onClick, so the caller decides what a
 * selection does.
 */
package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import theme.AppTheme

@Composable
fun TopRelatedKeywordItem(
    item: RelatedKeyword,
    fontSize: TextUnit,
    onClick: (SearchResultItem) -> Unit
) {
    // The order of the modifiers matters. clip comes before background and clickable, so both the
    // fill and the press ripple stay inside the 20dp rounded corners. If clip came after them, the
    // chip would draw square corners.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(color = AppTheme.backgroundColor())
            .clickable(
                onClick = { onClick(item.resultItem()) }
            ),
        contentAlignment = Alignment.Center
    ) {
        // widthIn comes after padding, so the 100dp cap applies to the text alone. The full chip
        // can then be up to 120dp wide, which is 100 + 10 + 10. The semantics contentDescription
        // sets what screen readers announce for this node.
        Text(
            text = item.keyword(),
            modifier = Modifier
                .padding(
                    horizontal = 10.dp
                )
                .widthIn(max = 100.dp)
                .heightIn(min = 16.dp)
                .semantics { contentDescription = item.description() },
            color = AppTheme.itemTextColor(),
            fontSize = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
