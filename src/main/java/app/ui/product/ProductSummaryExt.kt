@file:JvmName("ProductSummaryKt")

package app.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.display.image.ImageDisplayText
import coil3.compose.AsyncImage

/** True when there is no summary or it has no title entries (delivery tags) to show. */
fun ProductSummary?.isEmptySummary(): Boolean = this?.title.isNullOrEmpty()

/**
 * The delivery tags of an item card's info block, as the card's tag list draws them: each title
 * tag (its image, then its text) in a wrapping row with a divider after every tag but the last,
 * and the badge's text at the end.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DeliveryTags(summary: ProductSummary, modifier: Modifier = Modifier) {
    val tags: List<Any?> = summary.title ?: emptyList<Any?>()
    val textColor = colorResource(2131099856)
    FlowRow(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
        tags.forEachIndexed { index, tag ->
            val item = tag as ImageDisplayText
            Row(verticalAlignment = Alignment.CenterVertically) {
                item.image?.imageUrl?.let {
                    AsyncImage(model = it, contentDescription = null, modifier = Modifier.height(14.dp))
                }
                item.text?.text?.let { Text(it, color = textColor, maxLines = 1) }
                if (index != tags.size - 1) {
                    Box(Modifier.padding(horizontal = 4.dp).height(8.dp).width(1.dp).background(textColor))
                }
            }
        }
        summary.badge?.displayText?.text?.let { Text(it, color = textColor, maxLines = 1) }
    }
}
