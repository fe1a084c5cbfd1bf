package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import theme.AppTheme

/**
 * One delivery tag of the card info's tag row: its text on one line, read out as
 * [contentDescription] when there is one, followed by a thin vertical divider when another tag
 * ([showDivider]) or the customs information ([isFollowedByCustomsInfo]) comes after it.
 */
@Composable
fun renderDeliveryTag(
    contentDescription: String?,
    text: DisplayText?,
    showDivider: Boolean,
    isFollowedByCustomsInfo: Boolean,
) {
    Row(
        modifier = Modifier.semantics {
            if (contentDescription != null) this.contentDescription = contentDescription
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text.toAnnotatedString(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (showDivider || isFollowedByCustomsInfo) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .width(1.dp)
                    .height(8.dp)
                    .background(AppTheme.dividerColor)
            )
        }
    }
}
