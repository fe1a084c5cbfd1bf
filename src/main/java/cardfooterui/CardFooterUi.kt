package cardfooterui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.review.model.ReviewItem
import com.ebay.kr.mage.ui.common.toAnnotatedString

/** True when the card has no review line: no review, or none of its texts. */
fun isEmptyFooter(footer: ReviewItem?): Boolean =
    footer == null || (footer.subLabel == null && footer.reviewCount == null && footer.label == null)

/** An item card's review line: the star point, the review count and the buy count, in that order. */
@Composable
fun CardFooterView(footer: ReviewItem, modifier: Modifier?) {
    Row(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        footer.subLabel?.let { Text(it.toAnnotatedString(), maxLines = 1) }
        footer.reviewCount?.let { Text(it.toAnnotatedString(), maxLines = 1) }
        footer.label?.let { Text(it.toAnnotatedString(), maxLines = 1) }
    }
}
