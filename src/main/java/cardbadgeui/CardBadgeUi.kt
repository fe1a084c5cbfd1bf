package cardbadgeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.display.image.ImageDisplayText
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import home.labels.HomeInfoLabelsData

/** True when the card has no info labels. */
fun isEmptyBadge(badge: HomeInfoLabelsData?): Boolean = badge?.infoLabels.isNullOrEmpty()

/**
 * An item card's info labels, each label's text, wrapping onto at most the block's line count,
 * [horizontalSpacing] and [verticalSpacing] (dp) apart and aligned as the block is.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CardBadgeView(
    badge: HomeInfoLabelsData,
    horizontalSpacing: Float,
    verticalSpacing: Float,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier?,
) {
    FlowRow(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp, horizontalAlignment),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing.dp),
        maxLines = badge.maxLines,
    ) {
        badge.infoLabels?.forEach { label ->
            val text = when (label) {
                is DisplayText -> label
                is ImageDisplayText -> label.text
                else -> null
            }
            if (text != null) {
                Text(text.toAnnotatedString(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
