/*
 * Draws a tab chip's inside from the TabChipStyle alone; the caller supplies the chip itself, the
 * selection flag and the content colour through LocalContentColor. The start padding and the
 * thumbnail both follow one check of imageUrl, so with a thumbnail the title's start spacing comes
 * from the image's own 4dp horizontal padding. The title prefers the plain string and falls back
 * to the styled texts only when that string is null or empty. When both are missing, the row holds
 * at most the thumbnail.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.homerecommend.TabChipStyle
import coil3.compose.AsyncImage
import com.ebay.kr.mage.ui.common.annotatedTextOf

/**
 * The label inside a rounded tab chip for a [TabChipStyle] tab, as the rounded tab row draws it: the
 * round thumbnail (when the tab has an image; then the row has no start padding) before the title,
 * plain or styled, on one line of at most 160dp. An unselected title is drawn at the tab's
 * unselected alpha.
 */
@Composable
fun TabChipLabel(tab: TabChipStyle, selected: Boolean) {
    // Read once into a local so the padding and the image check see the same value and the null
    // check smart-casts for AsyncImage.
    val imageUrl = tab.imageUrl
    Row(
        modifier = Modifier.padding(
            start = if (!imageUrl.isNullOrEmpty()) 0.dp else tab.startPaddingValue,
            top = 0.dp,
            end = tab.endPaddingValue,
            bottom = 0.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = tab.title,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(tab.thumbnailSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        // The unselected alpha applies only when it is below 1 and the tab is not selected. For
        // example, 0.5 on an unselected tab draws the title at half opacity, while a selected tab,
        // or a value of 1 or more, draws at 1.
        val alpha = if (tab.unselectedLabelAlpha < 1f && !selected) tab.unselectedLabelAlpha else 1f
        val title = tab.title
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .sizeIn(maxWidth = 160.dp)
                    .testTag("TabTitle")
                    .semantics(mergeDescendants = false) { contentDescription = title }
                    .alpha(alpha),
                color = LocalContentColor.current,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            // Only DisplayText entries are kept, so other kinds in titleStyled are dropped; the
            // accessibility description joins these texts with joinToString's default separator.
            val styled = tab.titleStyled?.filterIsInstance<com.ebay.kr.mage.ui.common.DisplayText>()
            if (!styled.isNullOrEmpty()) {
                Text(
                    text = annotatedTextOf(styled),
                    modifier = Modifier
                        .sizeIn(maxWidth = 160.dp)
                        .testTag("TabTitle")
                        .semantics(mergeDescendants = false) { contentDescription = styled.joinToString() }
                        .alpha(alpha),
                    color = LocalContentColor.current,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
